/*
 * Loads a directed graph from a text file into an adjacency matrix, an edge list and per-vertex
 * neighbor sets, and can randomize it by swapping edge endpoints while keeping each vertex's
 * degrees. carrega reads the file twice: the first pass fills matriz and counts each vertex's
 * links in tamanhos so the Vizinhos sets can be sized, and the second pass fills edges and those
 * sets. troca changes only matriz and edges, so aleatorio and aleatorioRapido finish with
 * setVizinhos to rebuild the neighbor sets.
 */
package Auxiliar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;

public class Grafo {
	private int n;
	private int m;
	private boolean[][] matriz;
	/**
	 * Each row is {source, target, type}; type 1 stands for a mutual pair, stored once, and type 0
	 * for a one-way link.
	 */
	private int edges[][];
	private int topEdges = 0;
	public Vizinhos[] e;
	/**
	 * Per vertex, [0] counts mutual links, [1] outgoing-only links and [2] incoming-only links, as
	 * filled by carrega.
	 */
	private int[][] tamanhos;
	/**
	 * Number of lines whose reverse had already been read, i.e. mutual pairs.
	 */
	private int dupla=0;
	public File input;
	
	public Grafo(File diretorio){
		input = diretorio;
		carrega(input);
	}
	
	private void inicializa(int n, int m){
		this.n=n;
		this.m=m;
		matriz=new boolean[n][n];
		e = new Vizinhos[n];
		tamanhos = new int[n][3];
	}
	
	/**
	 * Rebuilds every neighbor set from edges: mutual rows go into A of both ends, one-way rows
	 * into B of the source and C of the target, and every row into delta of both ends.
	 */
	private void setVizinhos(){		
		for(int i = 0; i < n; i++){
			e[i].limpar();
		}

		for(int k = 0; k < topEdges; k++){
			int v1 = edges[k][0];
			int v2 = edges[k][1];
			if(edges[k][2] == 1){
				e[v2].getA().add(v1); 
				e[v1].getA().add(v2);
				e[v2].getDelta().add(v1);
				e[v1].getDelta().add(v2);
			}else{
				e[v1].getB().add(v2);
				e[v2].getC().add(v1);
				e[v1].getDelta().add(v2);
				e[v2].getDelta().add(v1);
			}
		}
	}
	
	/**
	 * Allows a swap only between two distinct rows of the same type with four different endpoints,
	 * and only if neither new link a0->b1 nor b0->a1 exists in either direction; e.g. rows (1,2)
	 * and (3,4) may become (1,4) and (3,2).
	 */
	public boolean podeTrocar(int a, int b){
		if(b==a || edges[a][2]!=edges[b][2] || edges[a][0]==edges[b][0] || edges[a][1] == edges[b][1]
				|| edges[a][0] == edges[b][1] || edges[b][0] == edges[a][1]){
			return false;
		}
		
		if(!matriz[edges[a][0]][edges[b][1]] && !matriz[edges[b][0]][edges[a][1]]
				&& !matriz[edges[b][1]][edges[a][0]] && !matriz[edges[a][1]][edges[b][0]])
			return true;
		
		return false;
	}
	
	/**
	 * Exchanges the targets of rows a and b, so every vertex keeps its degrees; mutual rows move
	 * both matrix directions, one-way rows only the forward one. Neighbor sets are left stale
	 * here.
	 */
	public void troca(int a, int b){
		if(edges[a][2] == 1){
			assert edges[b][2] == 1: "edges[b][2]: " + edges[b][2] + " esta permetindo trocas entre arestas diferentes";
			matriz[edges[a][0]][edges[a][1]] = false;
			matriz[edges[b][0]][edges[b][1]] = false;
			matriz[edges[a][1]][edges[a][0]] = false;
			matriz[edges[b][1]][edges[b][0]] = false;

			matriz[edges[a][0]][edges[b][1]] = true;
			matriz[edges[b][0]][edges[a][1]] = true;
			matriz[edges[a][1]][edges[b][0]] = true;
			matriz[edges[b][1]][edges[a][0]] = true;
			
			int aux = edges[a][1];
			edges[a][1] = edges[b][1];
			edges[b][1] = aux;
		}else{
			assert edges[b][2] == 0 && edges[a][2] == 0: "esta permetindo trocas entre arestas diferentes";
			matriz[edges[a][0]][edges[a][1]] = false;
			matriz[edges[b][0]][edges[b][1]] = false;

			matriz[edges[a][0]][edges[b][1]] = true;
			matriz[edges[b][0]][edges[a][1]] = true;

			int aux = edges[a][1];
			edges[a][1] = edges[b][1];
			edges[b][1] = aux;
		}
		
	}
	
	/**
	 * Runs fator times the row count swap rounds; each round picks a random row a and checks up to
	 * tentativas random partners b, swapping only if one passes podeTrocar.
	 */
	public void aleatorio(int fator, int tentativas){
		Random r = new Random();
		int trocas = fator*edges.length;
		for(int i = 0; i < trocas; i++){
			int a = r.nextInt(edges.length);
			int b = r.nextInt(edges.length);
			int t = 0;
			while(t < tentativas && !podeTrocar(a, b)){
				b = r.nextInt(edges.length);
				t++;
			}
			// t stays below tentativas only when the loop stopped on a valid partner.
			if(t < tentativas)
				troca(a, b);
		}
		setVizinhos();
	}
	
	/**
	 * Like aleatorio but with a single partner draw per round, so a rejected pair just skips that
	 * round.
	 */
	public void aleatorioRapido(int fator){
		Random r = new Random();
		int trocas = fator*edges.length;
		for(int i = 0; i < trocas; i++){
			int a = r.nextInt(edges.length);
			int b = r.nextInt(edges.length);
			if(podeTrocar(a, b))
				troca(a, b);
		}
		setVizinhos();
	}
	
	public Vizinhos getViz(int v){ return e[v]; }
	
	public int size(){ return n; }
	
	public void carrega(File f){
		BufferedReader in = null;
		try{
			in = new BufferedReader(new FileReader(f));
			// The header line holds the vertex count n and the line count m used to size edges.
			String linha = in.readLine();
			String[] v = linha.split(" ");
			int v1 = Integer.parseInt(v[0]);
			int v2 = Integer.parseInt(v[1]);
			inicializa(v1, v2);
					
			linha = in.readLine();
			// An empty line or end of file stops reading.
			while(linha != null && linha.length() > 0){
				v = linha.split(" ");
				v1 = Integer.parseInt(v[0]);
				v2 = Integer.parseInt(v[1]);
				matriz[v1][v2] = true;
				
				// Reverse already read: the earlier line was counted as outgoing for v2 and
				// incoming for v1, so those counts are undone and both ends count a mutual link
				// instead.
				if(matriz[v2][v1]){
					dupla++;
					tamanhos[v1][0]++;
					tamanhos[v2][0]++;
					tamanhos[v2][1]--;
					tamanhos[v1][2]--;
				}else{
					tamanhos[v1][1]++;
					tamanhos[v2][2]++;
				}
				
				linha = in.readLine();
			}
			
			for(int i = 0; i < n; i ++){
				e[i]=new Vizinhos(i, tamanhos[i][0], tamanhos[i][1], tamanhos[i][2]);
			}
			
			// One row per one-way link plus one per mutual pair, e.g. 10 lines holding 2 mutual
			// pairs give 8 rows.
			edges = new int[m-dupla][3];
			
			in.close();
			in = new BufferedReader(new FileReader(f));
			linha = in.readLine();
			// Skips the header line.
			linha = in.readLine();
			while(linha != null && linha.length() > 0){
				 v = linha.split(" ");
				 v1 = Integer.parseInt(v[0]);
				 v2 = Integer.parseInt(v[1]);
				 
				 if(!matriz[v2][v1]){
					 edges[topEdges][0] = v1; edges[topEdges][1] = v2; edges[topEdges++][2] = 0;
					 e[v1].getB().add(v2);
					 e[v2].getC().add(v1);
					 e[v1].getDelta().add(v2);
					 e[v2].getDelta().add(v1);
				 }else{
					// Only the line with the smaller source records the mutual pair, so the pair
					// gets exactly one row.
					if(v1<v2){
						edges[topEdges][0] = v1; edges[topEdges][1] = v2; edges[topEdges++][2] = 1;
						e[v2].getA().add(v1); 
						e[v1].getA().add(v2);
						e[v2].getDelta().add(v1);
						e[v1].getDelta().add(v2);
					}
				 }
				
				 linha = in.readLine();
			}
			in.close();
		}catch(IOException ex){
			throw new UncheckedIOException(ex);
		}finally{
			try{
				if(in != null) in.close();
			}catch(IOException ex){}
		}
	}
	
	/**
	 * Lists each vertex's neighbor sets, then prints matriz as rows of 0s and 1s.
	 */
	public String toString(){
		String str = "";
		for(int i = 0; i < n; i++){
			str += e[i].toString();
		}
		str += "\n\n";
		for(int i = 0; i < n; i++){
			for(int j = 0; j < n; j++){
				str += inteiro(matriz[i][j])+" ";
			}
			str+="\n";
		}
		return str;
	}
	
	public int inteiro(boolean x){
		if(x) return 1;
		else return 0;
	}
	
	public boolean m(int i, int j){ return matriz[i][j]; }
	
	public Vizinhos[] getE(){ return e; }
	
	public boolean[][] getMatriz(){ return matriz; }
	
	public int getN(){ return n; }
	
	public int[][] getEdges() { return edges; }
	
	public int[][] getTamanhos(){ return tamanhos; }
	
	public int getDupla(){ return dupla; }

	/**
	 * Loads one fixed graph file and prints each vertex whose neighbor sets fail checa.
	 */
	public static void main(String[] args) {
		System.out.println("PESADO5");
		
		String nome = "e_coli.txt";
		
		File arquivo = new File("Grafos//accMotifs//"+nome);
		
		Grafo g = new Grafo(arquivo);
		
		for(int i = 0; i < g.n; i++){
			if(!g.e[i].checa())
				System.out.println(g.e[i]);
		}
	}
}
