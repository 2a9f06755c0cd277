/*
 * Pairs a vertex with an integer code used to rank vertices of a small graph: setGrau(int,
 * boolean[][]) sets an initial code from out- and in-degree, and CalculaHash2 refines it from the
 * neighbors' current codes. compareTo orders by code, then by vertex, while equals compares codes
 * only.
 */
package Desiree;

import java.util.Arrays;

public class Grau implements Comparable<Grau>{
	private int grau = 0;
	private int vertice;
	
	/**
	 * The code is out-degree times ten plus in-degree, ignoring the diagonal; 2 out and 1 in give
	 * 21.
	 */
	public void setGrau(int vertice, boolean[][] m){
		this.vertice = vertice;
		
		int pos = 0;
		int neg = 0;
		for(int i = 0; i < m.length; i++){
			if(vertice != i){
				if(m[vertice][i])
					pos++;
				if(m[i][vertice])
					neg++;
			}
		}
		this.grau = pos;
		this.grau = this.grau*10 + neg;
	}
	
	public Grau(int grau, int vertice){
		this.grau = grau;
		this.vertice = vertice;
	}

	public void setGrau(int grau, int vertice){
		this.grau = grau;
		this.vertice = vertice;
	}

	public int compareTo(Grau t) {
		if(grau != t.grau)
			return grau - t.grau;
		
		return vertice - t.vertice;
	}
	
	public boolean equals(Grau b){
		if(grau == b.grau)
			return true;
		
		return false;
	}
	
	/**
	 * Takes each neighbor's code plus 3 for a mutual link, 2 for outgoing only or 1 for incoming
	 * only, sorts these values, joins their digits and hashes the result into grau. The vertex
	 * needs at least one neighbor, since vizinhos[0] is read.
	 */
	public void CalculaHash2(boolean[][] m, Grau[] graus){
		long key = 0;
		int n = m.length;
		
		int cont = 0;
		for(int i = 0; i < n; i++){
			if((i != vertice && m[vertice][i]) || m[i][vertice]){
				cont++;
			}
		}
		int[] vizinhos = new int[cont];
		int top = 0;
		int alfa;
		for(int i = 0; i < n; i++){
			if((i != vertice && m[vertice][i]) || m[i][vertice]){
				if(m[vertice][i] && m[i][vertice]){
					alfa = 3;
				}else if(m[vertice][i]){
					alfa = 2;
				}else{
					alfa = 1;
				}
				vizinhos[top++] = graus[i].grau + alfa;
			}
		}
		
		Arrays.sort(vizinhos);
		key = vizinhos[0];
		for(int i = 1; i < cont; i++){
			key = add(key, vizinhos[i]);
		}
		
		this.grau = F(key);
	}
	
	/**
	 * Appends x's decimal digits to key, e.g. key 12 and x 305 give 12305.
	 */
	public long add(long key, int x){
		if(x > 999){
			key = key*10000 + x;
		}else if(x>99){
			key = key*1000 + x;
		}else if(x>9){
			key = key*100 + x;
		}else{
			key = key*10 + x;
		}
		
		return key;
	}
	
	/**
	 * Multiplicative hashing by the golden-ratio fraction maps non-negative n into 50..949; n = 1
	 * gives 50 + 556 = 606.
	 */
	public int F(long n){
		int m = 900;
		double c = (Math.sqrt(5)-1)/2;
		return 50 + (int)(m*(n*c - (long)(n*c)));
	}

	public int getGrau() {
		return grau;
	}

	public void setGrau(int grau) {
		this.grau = grau;
	}

	public int getVertice() {
		return vertice;
	}

	public void setVertice(int vertice) {
		this.vertice = vertice;
	}
}
