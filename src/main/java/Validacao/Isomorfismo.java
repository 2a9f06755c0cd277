/*
 * Computes a long signature for a small directed adjacency matrix, used as the histogram key.
 * geraGrau labels the vertices with degree codes and sorts them. For n>3 with all labels distinct,
 * permutar reorders the vertices by label and packs the off-diagonal bits into the key. If labels
 * tie, rounds of neighbour hashing refine them before a second try, and if ties remain the labels
 * are concatenated. graus and graus2 are reused buffers, so calls on one instance must not
 * overlap.
 */
package Validacao;

import java.util.Arrays;
import java.util.Comparator;

public class Isomorfismo{
	private long chave;
	private Grau [] graus;
	private Grau [] graus2;
	private int igual;
	private boolean [][] aux;
	private int [] v;

	public Isomorfismo(int n){
		this.chave = 0;
		this.graus = new Grau[n];
		this.graus2 = new Grau[n];
		for(int i = 0; i < n;i++){
			this.graus[i] = new Grau(0,0);
			this.graus2[i] = new Grau(0,0);
		}
		igual = 0;
		aux = new boolean[n][n];
		v = new int[n];
	}
	/*
	n<=3 -> a chave é escrita direto a partir dos graus
	n > 3 -> permuta pela ordem dos graus; havendo graus iguais, refina antes com o gradiente
	*/

	public long assinatura(boolean [][] m){
		this.chave = 0;
		geraGrau(m);
		if(m.length > 3){
			setIgual();
			if(igual == 0){
				permutar(m);
				return this.chave;
			}
			gradienteInicial(igual,m);
			setIgual();
			if(igual == 0){
				permutar(m);
				return this.chave;
			}
			escreverDireto();
		}
		else escreverDireto();
		return this.chave;
	}	
	
	public void gradienteInicial(int igual, boolean [][] m){
		Comparator criterio = new Comparator<Grau>(){
			public int compare(Grau a,Grau b){
				return a.getVertice() - b.getVertice();
			}
		};
		Arrays.sort(graus,criterio);
		// Rounds alternate buffers: even rounds write graus2 from graus, and odd rounds write
		// graus from graus2. After an odd number of rounds the newest labels sit in graus2 and are
		// copied back. Sorting by vertex first makes index i equal vertex i, which CalculaHash2
		// relies on when it reads graus[i].
		for(int i = 0;i < igual; i++){
			gradiente(i,m);
		}
		if(igual % 2==1)for(int i = 0;i < graus.length; i++)graus[i].setGrau(graus2[i].getGrau(), graus2[i].getVertice());
		Arrays.sort(graus);
	}
	
	public void gradiente(int index,boolean [][] m){
		if(index % 2 ==0){
			for(int i = 0;i < graus2.length; i++){
				graus2[i].setGrau(graus[i].getGrau(),graus[i].getVertice());
				graus2[i].CalculaHash2(m,graus);
			}
		}
		else{
			for(int i = 0;i < graus.length; i++){
				graus[i].setGrau(graus2[i].getGrau(),graus2[i].getVertice());
				graus[i].CalculaHash2(m,graus2);
			}
		}
	}
	
	public void setIgual(){
		this.igual = 0;
		for(int i = 0; i < graus.length-1; i++){
			if(graus[i].equals(graus[i+1]))this.igual++;
		}
	}

	public void escreverDireto(){
		for(int i = 0; i < graus.length;i++)add(graus[i].getGrau());
	}

	public void permutar(boolean [][] m){
		int n = m.length;
		for (int i = 0; i < n;i++)
			v[graus[i].getVertice()] = i;
		
		for(int i =0;i<n;i++){
			int index = v[i];
			for(int j = 0;j<n;j++){
				int jindex = v[j];
				aux[index][jindex] = m[i][j];
			}
		}
		// The leading 1 keeps leading zero bits from vanishing. For n=4 the key is 1 followed by
		// 12 edge bits.
		this.chave = 1;//assume chave == 1		
		for(int i = 0;i < n;i++)
			for(int j = 0;j<n;j++)
				if(i != j)//diagonal ignorada
					if(aux[i][j])chave = chave*2+1;
					else chave = chave*2;
	}

	public void imprimirGraus(int index){
		if(index % 2 ==0){
			for(int i = 0;i<graus2.length; i++){
				System.out.print(graus2[i].getGrau()+" ");
			}
		}
		else{
			for(int i = 0;i<graus.length; i++){
				System.out.print(graus[i].getGrau()+" ");
			}
		}
		System.out.println();
	}

	public void add(int x){
		if(this.chave == 0)this.chave = x;
		else if(x > 99){
			this.chave =  chave*1000+x;
		}
		else if(x > 9){
			this.chave =  chave*100+x;
		}
		else{
			this.chave =  chave*10+x;
		}
	}

	public void geraGrau(boolean[][] m){
		int n = m.length;
		for(int i = 0; i < n; i++){
			this.graus[i].setGrau(i,m);
		}
		Arrays.sort(this.graus);
	}
}
