/*
 * Benchmarks the enumeration time of MotifsOSemPrint for each graph file and each k from kIni to
 * kFim. Each pair gets one discarded warm-up run and then numRodadas timed runs, and one Rodada
 * summary per pair is printed at the end.
 */
package Teste;

import Auxiliar.Grafo;

import Motifs.MotifsOSemPrint;

import java.io.File;

/*
 * Classe para fazer os testes de tempo de enumeração com o MotifsOSemPrint.
 */
public class TesteGrafos {

	public static void main(String[] args) {
		int numRodadas = 5;		// número de vezes que se roda o algoritmo de cada grafo
		int numAle = 10;
		int kIni = 3;
		int kFim = 3;

		double tempos[] = new double[numRodadas];
		String nomes[] = { "e_coli.txt", "levedura.txt", "Roget.txt", "CSphd.txt", "Epa.txt", "California.txt", "ODLIS.txt",
				"facebook.txt", "airport.txt", "PairsFSG.txt", "Foldoc.txt"};

		int top = 0;
		// One slot per graph and k pair; top advances once per pair, so the array is filled
		// exactly.
		Rodada rodadas[] = new Rodada[(kFim - kIni + 1) * nomes.length];

		for (int i = 0; i < nomes.length; i++) {
			File arquivo = new File("Grafos//accMotifs//" + nomes[i]);
			System.out.println("\nGRAFO: " + nomes[i] + "\n");
			for (int k = kIni; k <= kFim; k++) {

				// rodar uma vez para aquecer o java
				Grafo g = new Grafo(arquivo);
				MotifsOSemPrint m = new MotifsOSemPrint(3, 3, numAle, k, g);
				m.localizarMotifs();
				System.out.println("tempo: " + m.getTempoEnu() / (numAle + 1));
				
				for (int j = 0; j < numRodadas; j++) {
					System.out.println("Rodada: " + (j + 1));

					// The graph is reloaded on every run because the MotifsOSemPrint constructor
					// randomizes g in place.
					g = new Grafo(arquivo);
					m = new MotifsOSemPrint(3, 3, numAle, k, g);
					m.localizarMotifs();

					// Enumeration runs on the original graph and on each of the numAle random
					// graphs, hence the division by numAle + 1. The cast keeps the fraction that
					// the long division in the warm-up print drops.
					tempos[j] = (double) m.getTempoEnu() / (numAle + 1);
					System.out.println("tempo: " + tempos[j]);
				}

				for (int j = 0; j < numRodadas; j++) {
					System.out.println("tempo: " + tempos[j]);
				}
				rodadas[top++] = new Rodada(k, tempos, nomes[i]);
			}
		}

		for (int i = 0; i < rodadas.length; i++) {
			System.out.println(rodadas[i]);
		}

	}
}
