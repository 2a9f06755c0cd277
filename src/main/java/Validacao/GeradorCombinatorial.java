/*
 * Enumerates every k-vertex subset of a graph read from a file and keeps the subsets that form one
 * connected group when edge direction is ignored. For each kept subset it copies the induced
 * adjacency submatrix into m and adds it to a Histograma. ListComb fills str with 0..n-1 and
 * starts RecursiveComb, which writes each combination into R. conexoZero, setM and histo.add all
 * read R, so they run only after every slot of R is set. busca3SemViz does the same for
 * three-vertex subsets using nested loops.
 */
package Validacao;

import Auxiliar.Grafo;

import java.io.File;

public class GeradorCombinatorial implements Runnable{
	private int [] str;
	private int [] R;
	private boolean [][] m;
	private Histograma histo;
	private long totalAdd = 0;
	private Grafo grafo;
	private boolean [][] grafoM;

	public GeradorCombinatorial(String nome, int k){
		File f = new File(nome);
		this.grafo = new Grafo(f);
		int n = this.grafo.size();
		this.histo = new Histograma(k);
		this.str = new int[n];
		this.R = new int[k];
		this.m = new boolean[k][k];
		this.grafoM = this.grafo.getMatriz();
	}

	

	public void imprimirStr(){
		for(int i = 0;i < this.str.length;i++){
			System.out.print(this.str[i]+" ");
		}
		System.out.println();
	}

	/*
		RecursiveComb(str, k, t, m, n)
		k = posição de R sendo preenchida
		t = deslocamento acumulado em str
		m = tamanho de str
		n = tamanho da combinação (R)
	*/

	public void ListComb(){
		int n = this.R.length;
		int m = this.str.length;
		for(int i = 0;i < m;i++)this.str[i] = i;
		RecursiveComb(this.str, 0, 0, m, n);
	}

	public void busca3SemViz(int n){
		for	(int i = 0;i < this.grafo.size()-2;i++)
			for	(int j = i+1;j < this.grafo.size()-1;j++)
				for	(int k = j+1;k < this.grafo.size()   ;k++){
					this.setR(i,j,k);
					if(conexoZero()){
						totalAdd++;
						if((totalAdd)%1000 == 0)System.out.println(this.imprimirComb());
						setM();//setando a matriz
						histo.add(this.m);
					}
				}
	}

	public void setR(int i, int j, int k){
		this.R[0] = i;
		this.R[1] = j;
		this.R[2] = k;
	}

	/**
	 * Picks R[k] from str positions k+t through k+t+(m-n-t), so chosen positions keep increasing
	 * and enough remain for the later slots. For example, m=5 and n=3 give R[0] choices 0, 1 and
	 * 2. If t=2, only str[3] and then str[4] remain for the later slots.
	 */
	public void RecursiveComb( int[] str, int k, int t, int m, int n){
       if(k != n){
       		for(int i = 0;i  <= m - n - t;i++){//preenche enquanto pode
       			this.R[k] = str[k + t + i];
       			RecursiveComb( str, k + 1, t + i, m, n);
			}
       }
       else {
       		if(conexoZero()){
				totalAdd++;
				System.out.println(this.imprimirComb());
				setM();
				histo.add(this.m);
				
			}

       }
   }

	public boolean conhece(int a, int b){
		if(this.grafoM[a][b] || this.grafoM[b][a])return true;
		return false;
	}

	/**
	 * Unions slots i and j whenever conhece finds an edge either way between R[i] and R[j]. It
	 * then counts how many of slots 1..k-1 share slot 0's root, and k-1 matches means the subset
	 * is connected. Example: R=(0,1,2) with edges 0-1 and 1-2 gives acc=2, so the result is true.
	 */
	public boolean conexoZero(){
		int n = this.m.length;
		int acc = 0;

		Find vet[] = new Find[n];
		for(int i=0;i<n;i++)vet[i] = new Find(i);
		for(int i=0;i<n;i++){
			for(int j = 0;j<n;j++){
				if(conhece(R[i],R[j])){
					vet[i].uniao(vet[j]);
				}		
			}
		}
		Find pai = vet[0].find();
		for(int i = 1;i<n;i++){
			if(vet[i].find() == pai)acc++;
		}
		if(acc == n-1)return true;
		return false;
	}
	

	public boolean conexo1(int k, int inserido){
		for(int i = 0;i < k;i++){
			if(conhece(R[i],inserido))
				return true;
		}
		
		return false;
	}

	public boolean conexo2(int k, int inserido){
		if(k == 1){
			if(conhece(this.R[0],inserido))return false;
			return true;
		}
		if(k == 2){
			if(conhece(this.R[1],inserido))return true;
			return false;
		}

		if( 	(!conhece(this.R[2],inserido))   &&   ( conhece(this.R[0],inserido) )&&
				(       conhece(this.R[1],inserido)|| conhece(this.R[2],this.R[0]))
			)
			return true;
		return false;
	}


	public boolean conexoInv(int k, int inserido){
		if(k == this.R.length-1){
			if(conhece(this.R[this.R.length-2],inserido))return false;
			for(int i = 0;i < k;i++){
				if(conhece(R[i],inserido))
					return true;
			}
			return false;
		}
		for(int i = 0;i < k;i++){
			if(conhece(R[i],inserido))
				return true;
		}
		return false;
	}

	public String imprimirComb(){
		String str = new String("");
		for(int i = 0;i < this.R.length; i++)
			str+=this.R[i]+" ";
		return str;
	}

	/**
	 * Clears m first because the same matrix is reused for every combination. Then m[i][j] copies
	 * the directed edge from R[i] to R[j], so direction is kept here, unlike in conhece.
	 */
	public void setM(){
		boolean [][] mg = this.grafoM;
		int n = this.R.length;

		for(int i = 0;i < n;i++){
			for(int j = 0;j < n;j++){
				this.m[i][j] = false;
			}
		}
		
		for(int i = 0;i < n;i++){
			for(int j = 0;j < n;j++){
				if(mg[R[i]][R[j]])this.m[i][j] = true;
			}
		}
	}

	public Histograma getHisto(){
		return this.histo;
	}

	public void run(){
		long inicio = System.currentTimeMillis();
		this.ListComb();
		long termino = System.currentTimeMillis();
		System.out.println("Tempo = " + (termino-inicio) + "  milisegundos");
	}

	public static void main(String[] args) throws InterruptedException{

		GeradorCombinatorial c1	= new GeradorCombinatorial("teste.txt",5);
		long inicio = System.currentTimeMillis();
		c1.ListComb();
		long termino = System.currentTimeMillis();
		c1.histo.imprimir();
		System.out.println("Tempo = " + (termino-inicio) + "  milisegundos");
	}
}
