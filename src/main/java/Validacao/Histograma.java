/*
 * Counts subgraphs by isomorphism class. add turns each adjacency matrix into a signature with
 * Isomorfismo. For a new key it stores a Padrao holding a copy of the matrix; for a known key it
 * increments that key's count. merge folds another histogram's counts into this one.
 * getVetOrdenado returns key/count rows in Padrao's order.
 */
package Validacao;

import java.util.Arrays;
import java.util.Hashtable;

public class Histograma{

	Hashtable <Long,Padrao> histo;
	int nMotifis = 0;
	long totalAdd = 0;
	Isomorfismo iso;

	public Histograma(int n){
		histo = new Hashtable <Long,Padrao>();
		this.iso = new Isomorfismo(n);
	}

	public void add(boolean [][] m){
		totalAdd++;
		long chave = this.iso.assinatura(m);
		if((totalAdd)%1000000 == 0){
			System.out.println("totalAdd = "+totalAdd/1000000+".10^6");
		}
		// A new Padrao starts with count 1, so the first occurrence needs no incrementa call.
		if(!histo.containsKey(chave)){
			this.nMotifis++;
			Padrao no = new Padrao(chave);
			no.copia(m);
			histo.put(chave,no);
		}
		else{
			Padrao motifs = histo.get(chave);
			motifs.incrementa(1);
		}
	}

	public void merge(Histograma x){
		long chave;
		// For a key absent here, the other histogram's Padrao object itself is stored, not a copy,
		// so later increments here also change that object.
		for(Padrao p: x.histo.values()){
			chave = p.getChave();
			if(!histo.containsKey(chave)){
				this.nMotifis++;
				this.totalAdd+= p.getN();
				histo.put(chave,p);
			}
			else{
				Padrao motifs = histo.get(chave);
				this.totalAdd+= p.getN();
				motifs.incrementa(p.getN());
			}
		}
	}

	public String MtoString(int [][]m){
		int n = m.length;
		String str = new String("\n");
		for(int i = 0;i < n;i++){
			for(int j = 0;j < n;j++){
				str+=m[i][j]+" ";
			}
			str+="\n";
		}
		return str;
	}

	public long [][] getVetOrdenado(){
		int top = 0;
		Padrao [] vet = new Padrao[histo.size()];
		for(Padrao o : histo.values()){
			vet[top++] = o;
		}
		Arrays.sort(vet);
		long [][] histoSaida = new long [histo.size()][2];
		for(int i = 0;i<histoSaida.length;i++){
			histoSaida[i][0] = vet[i].getChave();
			histoSaida[i][1] = vet[i].getN();
		}
		return histoSaida;
	}

	public void imprimir(){
		int motifis = 1;
		int top = 0;

		String str = new String("");
		Padrao [] vet = new Padrao[histo.size()];
		for(Padrao o : histo.values()){
			vet[top++] = o;
		}

		Arrays.sort(vet);

		for(int i = 0;i < vet.length;i++){
			
			str =vet[i].toString()+"";
			motifis++;
			System.out.println(str);
		}
		System.out.println(
			"Motifis encontrados = "+this.nMotifis+"\n"+
			"Total de Subgrafos = "+this.totalAdd+"\n");
	}
}
