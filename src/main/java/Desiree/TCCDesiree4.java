/*
 * For each graph file named in args, resolved under Grafos/accMotifs, loads the graph, runs
 * Gerador4_2, divides six fixed histogram counts by the histogram's total and writes them as one
 * line of eight-decimal values to Dados.txt.
 */
package Desiree;

import Auxiliar.Arquivo;
import Auxiliar.Grafo;

import Gerador4.Gerador4_2;

import java.io.File;
import java.text.DecimalFormat;

public class TCCDesiree4 {
	public static void main(String[] args){
		double[] freqNormalizada = new double[6];
		int[] posicoesValidas4={163, 191, 160, 182, 180, 162};
		DecimalFormat deci = new DecimalFormat("0.00000000");
		long soma=0;
		Arquivo arq = new Arquivo("Dados.txt");
		String str="";

		for(int i = 0; i < args.length; i++){
			File arquivo = new File("Grafos//accMotifs//"+args[i]);
			Grafo g = new Grafo(arquivo);
			Gerador4_2 gerador = new Gerador4_2(g);
			gerador.gerar();
			long[] freq=gerador.getHisto().getFreq();
			soma=0;
			// If every count is zero the ratios are NaN; freq must be longer than the largest
			// listed index.
			for(int j=0; j<freq.length; j++){ 
				soma+=freq[j];
			}
			str="";
			for(int j=0; j<freqNormalizada.length; j++){
				freqNormalizada[j] = (double)freq[posicoesValidas4[j]]/soma;
				str+=deci.format(freqNormalizada[j])+" "; 
			}	
			arq.escrever(str);   
		}
		arq.finalizar();
	}
}
