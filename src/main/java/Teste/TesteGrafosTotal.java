/*
 * Measures the wall-clock time of a full MotifsOSemPrintSemTempo run, including loading the graph
 * file, for each k and each graph. Two discarded warm-up runs come first, then numRodadas timed
 * runs, and a Rodada summary is printed per pair.
 */
package Teste;

import Auxiliar.Grafo;

import Motifs.MotifsOSemPrintSemTempo;

import java.io.File;

/**
 * Classe para fazer os testes de tempo total do algoritmo AHTFOM.
 */
public class TesteGrafosTotal {

	public static void main(String[] args) {
		System.out.println("AHTFOM");
		int numRodadas = 5;
		int numAle[] = { 10, 10, 10 };
		int kIni = 5;
		int kFim = 5;

		double tempos[] = new double[numRodadas];
		String nomes[] = { "e_coli.txt", "CSphd.txt", "levedura.txt", "Roget.txt", "Epa.txt"};

		int top = 0;
		Rodada rodadas[] = new Rodada[(kFim - kIni + 1) * nomes.length];

		// para cada k
		for (int k = kIni; k <= kFim; k++) {

			// para cada grafo
			for (int i = 0; i < nomes.length; i++) {

				File arquivo = new File("Grafos//accMotifs//" + nomes[i]);
				System.out.println("\nGRAFO: " + nomes[i] + "\n");

				// rodar uma vez para aquecer o java
				Grafo g = new Grafo(arquivo);
				// numAle is indexed by k - 3, so its three entries cover k from 3 to 5 only.
				MotifsOSemPrintSemTempo m = new MotifsOSemPrintSemTempo(3, 3, numAle[k - 3], k, g);
				m.localizarMotifs();

				g = new Grafo(arquivo);
				m = new MotifsOSemPrintSemTempo(3, 3, numAle[k - 3], k, g);
				m.localizarMotifs();

				for (int j = 0; j < numRodadas; j++) {

					System.out.println("Rodada: " + (j + 1));

					long ini = System.nanoTime();

					// A fresh Grafo is needed because the constructor randomizes g in place.
					g = new Grafo(arquivo);
					m = new MotifsOSemPrintSemTempo(3, 3, numAle[k - 3], k, g);
					m.localizarMotifs();

					// The nanosecond difference becomes milliseconds and is then divided by numAle
					// + 1, the number of networks enumerated; for example, 1100 ms with numAle 10
					// gives 100 ms.
					double tempo = System.nanoTime() - ini;
					tempo = tempo / 1000000; // milisegundos

					tempos[j] = tempo / (numAle[k - 3] + 1);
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
