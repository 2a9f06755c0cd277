/*
 * Pairs a vertex index with an integer label used to order vertices while a graph signature is
 * built. setGrau(vertex, m) encodes out-degree and in-degree. CalculaHash2 replaces the label with
 * a hash of the neighbours' labels. compareTo sorts by label, then by vertex.
 */
package Validacao;

import java.util.Arrays;

public class Grau implements Comparable <Grau>{
	private int grau = 0;
	private int vertice;

	public void setGrau(int vertice, boolean [][] m ){
		this.vertice = vertice;
		int pos = 0;
		int neg = 0;
		for(int i = 0; i < m.length;i++){
			if(vertice != i){
				if(m[vertice][i]){
					pos ++;
				}
				if(m[i][vertice]){
					neg ++;
				}
			}
		}
		this.grau = pos;
		// Example: 2 outgoing and 1 incoming edge give 21. The two degrees stay separate only
		// while the in-degree is below 10.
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

	public int compareTo(Grau t){
		if(this.grau != t.grau) 
			return this.grau - t.grau;
		return this.vertice - t.vertice;
	}

	public boolean equals(Grau b){
		if(this.grau == b.grau)return true;
		else return false;
	}

	public void CalculaHash2(boolean [][] m, Grau[] graus){//n*logn
		long key = 0;
		int n = m.length;
		
		int cont = 0;
		for(int i = 0;i < n;i++)if((i != this.vertice && m[this.vertice][i]) || m[i][this.vertice])cont++;
		int vizinhos[] = new int[cont];
		int top = 0;
		for(int i = 0;i < n;i++)
			if(
					(i != this.vertice  &&  m[this.vertice][i] )
				||	m[i][this.vertice]	
			){
				int alfa;
				if(m[this.vertice][i] && m[i][this.vertice])alfa = 3;
				else if(m[this.vertice][i])alfa = 2;
				else alfa = 1;	
				// Each neighbour contributes its label plus 3 for an edge both ways, 2 for
				// outgoing only and 1 for incoming only. The sorted values are concatenated
				// digit-wise by add. F then folds the key into 50..949 for a positive key.
				vizinhos[top++] = graus[i].grau + alfa; 
			}
		Arrays.sort(vizinhos);
		key = vizinhos[0];
		for(int i=1;i < cont;i++)key = add(key,vizinhos[i]);
		this.grau = F(key);
	}
	
	public long add(long key, int x){
		if(x > 999){
			key = key*10000+x;
		}
		else if(x > 99){
			key = key*1000+x;
		}
		else if(x > 9){
			key = key*100+x;
		}
		else{
			key = key*10+x;
		}
		return key;
	}

	public int F(long n){
        int m = 900;
        double c = (Math.sqrt(5) - 1)/2;
        return 50+(int)(m*(n*c-(long)(n * c)));
    }


	public int getGrau(){
		return this.grau;
	}

	public void setGrau(int grau){
		this.grau = grau;
	}

	public int getVertice(){
		return this.vertice;	
	}

	public void setVertice(int vertice){
		this.vertice = vertice;
	}
}
