/*
 * Counts, for each graph file in a fixed list, the total of the histogram produced by Gerador4_2
 * and prints the file name and that total separated by a tab.
 */
package Teste;

import Auxiliar.Grafo;

import Gerador4.Gerador4_2;

import java.io.File;

public class NumSubgrafos {
	public static void main(String[] args) {
		String[] nomes = { "5000_1000.txt", "5000_10000.txt", "5000_20000.txt", "5000_30000.txt",
				"5000_40000.txt", "5000_50000.txt", "5000_60000.txt", "5000_70000.txt", "5000_80000.txt",
				"5000_90000.txt", "5000_100000.txt" };

		for (int i = 0; i < nomes.length; i++) {
			File arquivo = new File("Grafos//accMotifs//Aleatorio//" + nomes[i]);
			Grafo g = new Grafo(arquivo);
			Gerador4_2 gerador = new Gerador4_2(g);
			gerador.gerar();

			// The printed total is the sum of all histogram entries; a graph whose histogram is
			// all zeros prints 0.
			long freq[] = gerador.getHisto().getFreq();
			long totalSubGrafos = 0;
			for (int j = 0; j < freq.length; j++) {
				totalSubGrafos += freq[j];
			}

			System.out.println(nomes[i] + "\t" + totalSubGrafos);

		}
	}
}
