package Motifs;

import Auxiliar.Dados;
import Auxiliar.GeradorReal;
import Auxiliar.Grafo;

import java.io.File;
import java.util.ArrayList;

/**
 * 
 * Classe que executa o algoritmo de busca de motifs. Essa versão gera a RED e
 * as ALEATÓRIAS, depois seleciona o conjunto de MOTIFS.
 * 
 */
public class MotifsOtimizado {
	private long[] histoPrincipal;
	private long[][] histoAleatorio;
	private double[] valorEsperado;
	private double[] desvioPadrao;
	private ArrayList<Dados> tabela = new ArrayList<Dados>();
	private long tempoAle, tempoEnu;
	private long totalSubAle = 0;
	private long totalOriginal = 0;
	private int numAle;

	/**
	 * Construtor.
	 * 
	 * @param trocasArestas
	 *            - numero de trocas realizadas nas arestas no aleatorio
	 * @param tentativas
	 *            - número de tentativas de substituições
	 * @param numAle
	 *            - numero de grafos aletórios a ser criado
	 * @param tamSubGraph
	 *            - tamanho do subgrafo a ser gerado
	 * @param g
	 *            - o grafo que vai ter os motifs localizados
	 */
	public MotifsOtimizado(int trocasArestas, int tentativas, int numAle,
			int tamSubGraph, Grafo g) {
		this.tempoAle = 0;
		this.tempoEnu = 0;

		// gerar a rede
		this.numAle = numAle;

		long ini = System.nanoTime();
		GeradorReal gerador = new GeradorReal(tamSubGraph, g);
		gerador.gerar();
		this.tempoEnu += (System.nanoTime() - ini);
		// This rereads the clock after tempoEnu was updated, so the printed figure includes the
		// time spent after the subtraction.
		System.out.println("Tempo:"
				+ ((System.nanoTime() - ini) / 1000000));
		System.out.println("Original Network\n" + gerador.getHisto());

		// The original histogram fixes the length of every array; the random rounds must match it.
		int size = gerador.getHisto().getFreq().length;
		this.histoPrincipal = new long[size];
		this.histoAleatorio = new long[numAle][size];
		this.valorEsperado = new double[size];
		this.desvioPadrao = new double[size];

		this.histoPrincipal = gerador.getHisto().passaFreqPrinc(
				this.histoPrincipal);

		// Each round calls aleatorio on the same g and reruns the same generator, so the original
		// counts are copied before this loop.
		for (int i = 0; i < numAle; i++) {
			System.out.println("Enumerating Random " + (i + 1));
			ini = System.nanoTime();
			g.aleatorio(trocasArestas, tentativas);
			this.tempoAle += (System.nanoTime() - ini);

			ini = System.nanoTime();
			gerador.gerar();
			this.tempoEnu += (System.nanoTime() - ini);
			System.out.println("Tempo:"
					+ ((System.nanoTime() - ini) / 1000000));
			System.out.println(gerador.getHisto());

			// valorEsperado accumulates per-class sums across random graphs until localizarMotifs
			// divides it by numAle.
			this.histoAleatorio[i] = gerador.getHisto().passaFreqAle(i,
					this.histoAleatorio[i], this.valorEsperado);

		}

		// Integer division to milliseconds truncates any sub-millisecond remainder.
		this.tempoAle = this.tempoAle / 1000000;
		this.tempoEnu = this.tempoEnu / 1000000;
	}

	/**
	 * Método que exibe a lista de motifs.
	 */
	public void localizarMotifs() {
		// At least two random graphs are needed because the spread divides by numAle - 1.
		if (this.numAle > 1) {
			// verificar quais freqüencias do histograma principal é diferente
			// de 0.
			this.totalOriginal = 0;
			this.totalSubAle = 0;

			for (int i = 0; i < this.histoPrincipal.length; i++) {
				this.totalOriginal += this.histoPrincipal[i];
				// Summed before the division, so totalSubAle is the total over all random graphs.
				this.totalSubAle += this.valorEsperado[i];
				// In-place division: a second call to this method would divide again and duplicate
				// rows.
				this.valorEsperado[i] = this.valorEsperado[i] / this.numAle;
				if (this.histoPrincipal[i] > 0) {
					// calcular o valor esperado e o desvio padrão
					for (int j = 0; j < this.numAle; j++) {
						this.desvioPadrao[i] += ((this.histoAleatorio[j][i] - this.valorEsperado[i]) * (this.histoAleatorio[j][i] - this.valorEsperado[i]));
					}
					// Here the square root is taken. Counts 4 and 6 give mean 5 and result sqrt(2
					// / 1), about 1.414.
					this.desvioPadrao[i] = Math.sqrt(this.desvioPadrao[i]
							/ (this.numAle - 1));
					// Adicionar as informações do padrão na lista
					tabela.add(new Dados(i, this.histoPrincipal[i],
							this.valorEsperado[i], this.desvioPadrao[i]));
				}
			}

			System.out.println("\n" + this.totalSubAle
					+ " subgraphs in the Random networks.");
			// setar as % e exibir os resultados
			System.out.println("\nMotifs:\n");
			// Percentages use a truncated long mean per random graph. Only rows for which isMotifs
			// holds are printed.
			for (int i = 0; i < this.tabela.size(); i++) {
				this.tabela.get(i).setPorcentagens(this.totalOriginal,
						this.totalSubAle / this.numAle);
				if (this.tabela.get(i).isMotifs()) {
					System.out.println(this.tabela.get(i));
				}
			}

		} else if (this.numAle == 1) {
			// With one random graph no rows are built; only the total is reported.
			for (int i = 0; i < this.valorEsperado.length; i++) {
				totalSubAle += this.valorEsperado[i];
			}
			System.out.println("\n" + this.totalSubAle
					+ " subgraphs in the Random networks.");
		} else {
			return;
		}
	}

	/**
	 * @return o tempo do processo de gerar os grafos aleatorios
	 */
	public long getTempoAle() {
		return this.tempoAle;
	}

	/**
	 * @return o tempo do processo de enumerar o grafo original e os aleatorios
	 */
	public long getTempoEnu() {
		return this.tempoEnu;
	}

	/**
	 * Main de teste.
	 * 
	 * @param args
	 *            (arquivoArestas, tamSubGraph, numAle, trocasArestas,
	 *            tentativas)
	 */
	public static void main(String[] args) {
		File arquivo = new File(args[0]);
		Grafo g = new Grafo(arquivo);

		// Arguments are reordered: args[3] and args[4] are the swap counts, args[2] numAle,
		// args[1] tamSubGraph.
		MotifsOtimizado m = new MotifsOtimizado(Integer.valueOf(args[3]),
				Integer.valueOf(args[4]), Integer.valueOf(args[2]),
				Integer.valueOf(args[1]), g);
		m.localizarMotifs();
		System.out.println("Randomization = " + m.tempoAle + " ms"
				+ "\nEnumeration = " + m.tempoEnu + " ms");

	}
}
