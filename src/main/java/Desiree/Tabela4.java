/*
 * Builds lookup tables of pattern ids for four-node directed graphs, each made from a two-node
 * base network (nodes 0 and 1) plus two added nodes X and Y (nodes 2 and 3). For each base, every
 * unordered pair of neighbor codes wires X and Y to the base. Four variants of the X–Y link are
 * then tried, and each resulting adjacency matrix is reduced to a long signature by Isomorfismo.
 * The constructor registers all signatures and numbers them by sorted order, and gerarPadroes then
 * stores those numbers per base and combination. All methods share the scratch matrix m4, so each
 * step relies on the previous one having reset it.
 */
package Desiree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class Tabela4 {

	/**
	 * Scratch adjacency matrix where m4[a][b] true means an edge from a to b; rows 0 and 1 hold
	 * the base, 2 is X and 3 is Y.
	 */
	private boolean m4[][];
	/**
	 * Base networks indexed [base][a][b]; only the first bases entries are read, and only their
	 * 2x2 block.
	 */
	private boolean m2[][][];
	/**
	 * This and the next three tables are indexed [base][i][j] with j >= i, one per X–Y link
	 * variant; cells below the diagonal stay zero.
	 */
	int padroesSemXY[][][];
	int padroesComXY[][][];
	int padroesComYX[][][];
	int padroesComXYYX[][][];
	int divisor[];
	/**
	 * Neighbor codes: A gives edges both ways, B an edge from the base node to X or Y, C the
	 * reverse, N no edge.
	 */
	String tiposViz = "ABCN";
	String conjViz[];
	String Comb[][];
	Isomorfismo iso;
	/**
	 * Maps a signature to its rank in the sorted chave list.
	 */
	HashMap<Long, Integer> id = new HashMap<Long, Integer>();
	// chave guarda as assinaturas ordenadas que servem de chave do HashMap
	ArrayList<Long> chave = new ArrayList<Long>();
	// bases: numero de redes diferentes (matrizes de m2)
	int bases;
	/**
	 * Ids of patterns whose matrix is symmetric, kept free of duplicates by addidUndirected.
	 */
	ArrayList<Integer> idUndirected = new ArrayList<Integer>();

	public Tabela4(boolean m[][][]) {
		// 15 is the 4x4 code pairs minus the excluded pair NN.
		int n = 15;
		bases = 2;
		m2 = m;
		conjViz = new String[n];
		Comb = new String[n][n];
		padroesSemXY = new int[bases][n][n];
		padroesComXY = new int[bases][n][n];
		padroesComYX = new int[bases][n][n];
		padroesComXYYX = new int[bases][n][n];

		divisor = new int[199];
		m4 = new boolean[4][4];

		iso = new Isomorfismo(4);

		// Order matters: Comb is built from conjViz, and setChaveId reads Comb.
		gerarConjViz();
		gerarComb2a2();
		setChaveId();
	}

	// Adiciona um elemento ao vetor chave
	public void addChave(long a) {
		if (!(chave.contains(a))) {
			chave.add(a);
		}
	}

	public void addidUndirected(int id) {
		if (!(idUndirected.contains(id))) {
			idUndirected.add(id);
		}
	}
	
	/**
	 * True when every edge has its reverse; only pairs above the diagonal are compared, so
	 * self-loops are ignored.
	 */
	public boolean checaUndirect(){
		for(int i = 0; i < m4.length; i++){
			for(int j = i+1; j< m4.length; j++){
				if(m4[i][j] != m4[j][i]){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Walks the same combinations as setChaveId but tests only the no-link and two-way-link
	 * variants, since a one-way X–Y edge is never symmetric; collects and prints the ids that
	 * pass.
	 */
	public void getIdPadroesUndirectd(){
		for (int k = 0; k < bases; k++) {
			setM4(k);
			for (int i = 0; i < conjViz.length; i++) {
				for (int j = i; j < conjViz.length; j++) {
					addComb(Comb[i][j]);
					//Sem Arestas XiY
					if(checaUndirect()){
						// The lookup finds a key because setChaveId visited this same matrix in
						// the constructor.
						addidUndirected(id.get(iso.assinatura(m4)));
						System.out.println(iso.assinatura(m4));
					}
					//Com Arestas XiY e YiX
					addXY_YX();
					if(checaUndirect()){
						addidUndirected(id.get(iso.assinatura(m4)));
					}
					
					//Sem Arestas XiY
					limparVizXY(); 
				}
			}
		}
		
		for(int i = 0; i < idUndirected.size(); i++){
			System.out.println(idUndirected.get(i));
		}
	}

	// Gera a chave
	public void setChaveId() {
		// Visits 2 bases × 120 pairs × 4 link variants = 960 matrices; addChave drops repeated
		// signatures.
		for (int k = 0; k < bases; k++) {
			setM4(k);
			for (int i = 0; i < conjViz.length; i++) {
				for (int j = i; j < conjViz.length; j++) {
					addComb(Comb[i][j]);
					addChave(iso.assinatura(m4));
					// Com Ligacao XiY
					addXY();
					addChave(iso.assinatura(m4));
					// Com Ligacao YiX
					addYX();
					addChave(iso.assinatura(m4));
					// Com Ligacao XiY e YiX
					addXY_YX();
					addChave(iso.assinatura(m4));
					limparVizXY(); // Sem Arestas XiY
				}
			}
		}
		// Sorting ties ids to signature order: the smallest signature gets id 0, the next gets 1,
		// and so on.
		Collections.sort(chave);
		for (int i = 0; i < chave.size(); i++) {
			id.put(chave.get(i), i);
		}
	}

	// Configura a matriz 4x4
	public void setM4(int id) {
		// Copies only the 2x2 base block and leaves the X and Y rows untouched, so callers clear
		// them with limparVizXY.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				m4[i][j] = m2[id][i][j];
			}
		}
	}

	// Gera os padroes
	public void gerarPadroes() {
		for (int k = 0; k < bases; k++) {
			setM4(k);
			for (int i = 0; i < conjViz.length; i++) {
				for (int j = i; j < conjViz.length; j++) {
					addComb(Comb[i][j]);
					// The variants reuse m4 in sequence; each add call first clears the X–Y block,
					// so the four variants never overlap.
					padroesSemXY[k][i][j] = getId(iso.assinatura(m4));
					addXY();
					padroesComXY[k][i][j] = getId(iso.assinatura(m4));
					addYX();
					padroesComYX[k][i][j] = getId(iso.assinatura(m4));
					addXY_YX();
					padroesComXYYX[k][i][j] = getId(iso.assinatura(m4));
					limparVizXY();
				}
			}
		}
	}

	// Getter do id de uma assinatura
	private int getId(long a) {
		// Unboxes the mapped value, so the signature must already have been registered by
		// setChaveId.
		return id.get(a);
	}

	public void addViz(int x, int y, char tipo) {
		switch (tipo) {
		case 'A':
			m4[x][y] = true;
			m4[y][x] = true;
			break;
		case 'B':
			m4[x][y] = true;
			break;
		case 'C':
			m4[y][x] = true;
			break;
		case 'N':
			break;
		default:
			break;
		}
	}

	/**
	 * Takes four characters: the first two link base nodes 0 and 1 to X, the last two link them to
	 * Y. For example, "ABCN" gives 0↔X, 1→X, Y→0, and no edge between 1 and Y. Edges are only
	 * added here, never cleared.
	 */
	public void addComb(String c) {
		String v1 = c.substring(0, 2);
		String v2 = c.substring(2, 4);
		for (int i = 0; i < v1.length(); i++) {
			addViz(i, 2, v1.charAt(i));
		}
		for (int i = 0; i < v2.length(); i++) {
			addViz(i, 3, v2.charAt(i));
		}
	}

	public void addXY() {
		limparArestaXY();
		m4[2][3] = true;
	}

	public void addYX() {
		limparArestaXY();
		m4[3][2] = true;
	}

	public void addXY_YX() {
		limparArestaXY();
		m4[2][3] = true;
		m4[3][2] = true;
	}

	/**
	 * Clears the 2x2 block among X and Y, including their diagonal cells, and leaves their edges
	 * to the base intact.
	 */
	public void limparArestaXY() {
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				m4[2 + i][2 + j] = false;
				m4[2 + j][2 + i] = false;
			}
		}
	}

	/**
	 * Clears rows and columns 2 and 3 completely, removing both the neighbor edges and the X–Y
	 * link.
	 */
	public void limparVizXY() {
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < m4.length; j++) {
				m4[2 + i][j] = false;
				m4[j][2 + i] = false;
			}
		}
	}

	// Gera as quinze combinacoes possiveis com A B C e N (exceto NN)
	// Diz quais sao os possiveis vizinhos
	public void gerarConjViz() {
		int top = 0;
		for (int i = 0; i < tiposViz.length(); i++) {
			for (int j = 0; j < tiposViz.length(); j++) {
				// Skips only NN, so X and Y each get at least one edge to the base.
				if (i != 3 || j != 3) {
					conjViz[top++] = "" + tiposViz.charAt(i) + tiposViz.charAt(j);
				}
			}
		}
	}

	// Gera os valores das combinacoes possiveis de 2 a 2
	public void gerarComb2a2() {
		for (int i = 0; i < conjViz.length; i++) {
			// j starts at i, so only 120 unordered pairs are filled; cells below the diagonal stay
			// null.
			for (int j = i; j < conjViz.length; j++) {
				Comb[i][j] = conjViz[i] + conjViz[j];
			}
		}
	}

	// Imprimir divisores
	public String imprimirDivisor() {
		String p = "";
		for (int i = 0; i < divisor.length; i++) {
			p = p + "divisor[" + i + "]=" + divisor[i] + ";\n";
		}
		return p;
	}

	// Imprimir chave
	public String imprimirChave() {
		String p = "";
		for (int i = 0; i < chave.size(); i++) {
			// The L suffix makes each line read as a Java long assignment.
			p = p + "chave[" + i + "]=" + chave.get(i) + "L;\n";
		}
		return p;
	}

	// Imprimir PadroesSemXY
	public String imprimirPadroesSemXY() {
		String p = "";
		for (int k = 0; k < bases; k++) {
			for (int i = 0; i < padroesSemXY[k].length; i++) {
				// Prints only the upper triangle, matching the cells gerarPadroes fills.
				for (int j = i; j < padroesSemXY[k].length; j++) {
					p = p + "padroesSemXY[" + k + "][" + i + "][" + j + "]="
							+ padroesSemXY[k][i][j] + ";\n";
				}
			}
		}
		return p;
	}

	// Imprimir PadroesComXY
	public String imprimirPadroesComXY() {
		String p = "";
		for (int k = 0; k < bases; k++) {
			for (int i = 0; i < padroesComXY[k].length; i++) {
				for (int j = i; j < padroesComXY[k].length; j++) {
					p = p + "padroesComXY[" + k + "][" + i + "][" + j + "]="
							+ padroesComXY[k][i][j] + ";\n";
				}
			}
		}
		return p;
	}

	// Imprimir PadroesComYX
	public String imprimirPadroesComYX() {
		String p = "";
		for (int k = 0; k < bases; k++) {
			for (int i = 0; i < padroesComYX[k].length; i++) {
				for (int j = i; j < padroesComYX[k].length; j++) {
					p = p + "padroesComYX[" + k + "][" + i + "][" + j + "]="
							+ padroesComYX[k][i][j] + ";\n";
				}
			}
		}
		return p;
	}

	// Imprimir PadroesComXYYX
	public String imprimirPadroesComXYYX() {
		String p = "";
		for (int k = 0; k < bases; k++) {
			for (int i = 0; i < padroesComXYYX[k].length; i++) {
				for (int j = i; j < padroesComXYYX[k].length; j++) {
					p = p + "padroesComXYYX[" + k + "][" + i + "][" + j + "]="
							+ padroesComXYYX[k][i][j] + ";\n";
				}
			}
		}
		return p;
	}

	// Imprime as combinacoes existentes
	public String imprimirConjViz() {
		String p = "{ ";
		for (int i = 0; i < conjViz.length; i++) {
			p = p + conjViz[i] + " ";
		}
		p += "}";
		return p;
	}

	// Imprime a matriz de combinacoes
	public String imprimirComb() {
		String p = "";
		for (int i = 0; i < conjViz.length; i++) {
			for (int j = 0; j < conjViz.length; j++) {
				// Cells below the diagonal were never filled by gerarComb2a2, so they print as
				// null.
				if (j >= i) {
					p += Comb[i][j] + "\t";
				} else {
					p += Comb[i][j] + "\t";
				}
			}
			p += "\n";
		}
		return p;
	}

	public String imprimirM4() {
		String p = "";
		for (int i = 0; i < m4.length; i++) {
			for (int j = 0; j < m4.length; j++) {
				if (m4[i][j])
					p += "1 ";
				else
					p += "0 ";
			}
			p += "\n";
		}
		return p;
	}
	
	public static void main(String[] args) {
		// Base 0 has only the edge 0→1, and base 1 has edges both ways; base 0 therefore never
		// passes checaUndirect, so only base 1 adds ids.
		boolean[][][] m = new boolean[2][2][2];
		//Padrao 1
		m[0][0][0] = false; m[0][0][1] = true;
		m[0][1][0] = false; m[0][1][1] = false;
		//Padrao 2
		m[1][0][0] = false; m[1][0][1] = true;
		m[1][1][0] = true; m[1][1][1] = false;
		
		Tabela4 t = new Tabela4(m);
		t.getIdPadroesUndirectd();
	}
}
