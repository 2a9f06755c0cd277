/*
 * Builds two motif histograms for the same graph file and subgraph size k and compares them. One
 * comes from exhaustive enumeration in GeradorCombinatorial and is already sorted by key. The
 * other comes from GeradorReal's histogram; its rows with nonzero frequency are compacted and
 * sorted with Comparador_2. Both are printed, then their counts are compared row by row, with a
 * message on a length mismatch or on each differing count.
 */
package Validacao;

import Auxiliar.GeradorReal;
import Auxiliar.Grafo;

import Comparador.Comparador_2;

import java.io.File;
import java.util.Arrays;

public class CheckHisto{
	String grafo;
	int k;
	long [][] histoCorreto;
	long [][] histoSaida;

	public CheckHisto(String grafo, int k){
		this.grafo = grafo;
		this.k = k;
	}
	
	public void check(){
		//histoCorreto
		GeradorCombinatorial c = new GeradorCombinatorial(grafo,k);
		c.ListComb();
		histoCorreto = c.getHisto().getVetOrdenado();
		imprimirHisto(histoCorreto,histoCorreto.length);
		//histoSaida
		File arquivo = new File(grafo);
		Grafo g = new Grafo(arquivo);
		GeradorReal gerador = new GeradorReal(k,g);
		gerador.gerar();
		

		long [] chave = gerador.getHisto().getChave();
		long [] freq =  gerador.getHisto().getFreq();
		int size = chave.length;
		System.out.println("size: "+size);
		// Rows with zero frequency are skipped, so only the first top rows are filled; the
		// trailing zero rows are kept out of sorting, printing and comparison.
		histoSaida = new long[size][2];
		int top = 0;
		for(int i = 0; i < histoSaida.length;i++){
			if(freq[i]>0){
				histoSaida[top][0] = chave[i];
				histoSaida[top++][1] = freq[i];
			}
		}
		System.out.println("top: "+top);
		Comparador_2 comparador = new Comparador_2();
		Arrays.sort(histoSaida,0,top,comparador);
		imprimirHisto(histoSaida,top);
		if(top == histoCorreto.length){
			for(int i = 0;i< top;i++)
				if( histoCorreto[i][1] != histoSaida[i][1] )
					System.out.println("erro");
		}
		else
			System.out.println("tamanho nï¿½o bate");
		System.out.println("certo");
	}

	public void imprimirHisto(long [][] histo,int top){
		String str = "";
		for(int i = 0;i < top;i++){
			str += histo[i][0]+" "+histo[i][1]+"\n";
		}
		System.out.println(str);
		System.out.println("-------------------------------------");
	}

	public static void main(String [] args){
		CheckHisto check = new CheckHisto("validacaoForte.txt",5);
		check.check();
	}
}
