/*
 * Computes a long key for a small directed graph given as an n×n matrix. geraGrau ranks vertices
 * by degree code; if codes tie, gradienteInicial refines them by neighbor hashing, and if all
 * codes then differ, permutar relabels vertices by rank and packs the matrix into bits, otherwise
 * the sorted codes are concatenated. The Grau arrays, aux and v are reused across calls, so m must
 * be n×n for the n given to the constructor.
 */
package Desiree;

import java.util.Arrays;
import java.util.Comparator;

public class Isomorfismo {
	private long chave = 0;
	private Grau[] graus, graus2;
	private int igual;
	private boolean[][] aux;
	private int[] v;
	
	public Isomorfismo(int n){
		graus = new Grau[n];
		graus2 = new Grau[n];
		for(int i = 0; i < n; i++){
			graus[i] = new Grau(0, 0);
			graus2[i] = new Grau(0, 0);
		}
		igual = 0;
		aux = new boolean[n][n];
		v=new int[n];
	}
	
	public long assinatura(boolean[][] m){
		chave = 0;
		geraGrau(m);
		
		// Graphs of three or fewer vertices always get the concatenated codes.
		if(m.length>3){
			setIgual();
			if(igual == 0){
				permutar(m);
			}else{
				// Runs as many refinement rounds as there were tied neighboring codes.
				gradienteInicial(igual, m);
				setIgual();
				if(igual == 0){
					permutar(m);
				}else{
					escreverDireto();
				}
			}
		}else{
			escreverDireto();
		}

		return chave;
	}
	
	/**
	 * Sorting by vertex first makes graus[i] the code of vertex i, which CalculaHash2 relies on
	 * when it looks up neighbors by index.
	 */
	public void gradienteInicial(int igual, boolean[][] m){
		Comparator criterio = new Comparator<Grau>() {
	         public int compare(Grau a, Grau b) {
	        	 return a.getVertice() - b.getVertice();
	         }
	     };
		
		Arrays.sort(graus, criterio);
		
		for(int i = 0; i < igual; i++){
			gradiente(i, m);
		}
		
		// With an odd number of rounds the last one wrote graus2, so its values are copied back
		// into graus.
		if(igual%2 == 1){
			for(int i = 0; i < graus.length; i++){
				graus[i].setGrau(graus2[i].getGrau(), graus2[i].getVertice());
			}
		}
		
		Arrays.sort(graus);
	}
	
	/**
	 * Double buffering: each round reads only the previous round's codes and writes the other
	 * array, even rounds into graus2 and odd ones into graus.
	 */
	public void gradiente(int index, boolean[][] m){
		if(index%2 == 0){
			for(int i = 0; i < graus2.length; i++){
				graus2[i].setGrau(graus[i].getGrau(), graus[i].getVertice());
				graus2[i].CalculaHash2(m, graus);
			}
		}else{
			for(int i = 0; i < graus.length; i++){
				graus[i].setGrau(graus2[i].getGrau(), graus2[i].getVertice());
				graus[i].CalculaHash2(m, graus2);
			}
		}
	}
	
	/**
	 * Counts adjacent equal codes in sorted order; zero means every code is distinct.
	 */
	public void setIgual(){
		igual = 0;
		for(int i = 0; i < graus.length-1; i++){
			if(graus[i].equals(graus[i+1])){
				igual++;
			}
		}
	}
	
	public void escreverDireto(){
		for(int i = 0; i < graus.length; i++){
			add(graus[i].getGrau());
		}
	}
	
	/**
	 * Packs off-diagonal entries row by row into bits after a leading 1 that keeps leading zeros;
	 * n = 2 with only m[0][1] set goes 1, 3, 6.
	 */
	public long EscreveMatriz(boolean[][] m){
		long chave = 1;
		int n = m.length;
		
		for(int i = 0; i < n; i++){
			for(int j = 0; j < n; j++){
				if(i != j){
					if(m[i][j]){
						chave = chave*2 + 1;
					}else{
						chave = chave*2;
					}
				}
			}
		}
		return chave;
	}
	
	/**
	 * v maps each vertex to its rank, so aux is m relabeled by rank, then packed like
	 * EscreveMatriz.
	 */
	public void permutar(boolean[][] m){
		
		int n = m.length;
		
		for(int i = 0; i < n; i++){
			v[graus[i].getVertice()] = i;
		}
		for(int i = 0; i < n; i++){
			int index = v[i];
			for(int j = 0; j < n; j++){
				int jindex = v[j];
				aux[index][jindex] = m[i][j];
			}
		}
		
		chave = 1;
		for(int i = 0; i < n; i++){
			for(int j = 0; j < n; j++){
				if(i != j){
					if(aux[i][j])
						chave = chave*2 + 1;
					else
						chave = chave*2;
				}
			}
		}
	}
	
	public void imprimirGraus(int index){
		if(index%2 == 0){
			for(int i = 0; i < graus2.length; i++){
				System.out.print(graus2[i].getGrau() + " ");
			}
		}else{
			for(int i = 0; i < graus.length; i++){
				System.out.print(graus[i].getGrau() + " ");
			}
		}
		System.out.println();
	}
	
	/**
	 * The first value starts the key; later ones are appended by digit count, for values up to
	 * three digits.
	 */
	public void add(int x){
		if(chave == 0){
			chave = x;
		}else if(x > 99){
			chave = chave*1000 + x;
		}else if(x > 9){
			chave = chave*100 + x;
		}else{
			chave = chave*10 + x;
		}
	}
	
	public void geraGrau(boolean[][] m){
		int n = m.length;
		for(int i = 0; i < n; i++){
			graus[i].setGrau(i, m);
		}
		
		Arrays.sort(graus);
	}
	
	public long getChave(){
		return chave;
	}
}
