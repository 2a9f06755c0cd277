/*
 * Averages a series of total times and three series of partial times, then toString reports each
 * partial mean as a whole percentage of the total mean.
 */
package Teste;

import java.text.DecimalFormat;

public class RodadaDetalhes {
	int k;
	double tempo, tempoViz, tempoInterseccao, tempoSetHisto;
	String grafo;
	double devioPadrao;
	DecimalFormat deci = new DecimalFormat("0.0000");

	public RodadaDetalhes(int k, double[] tempos, double[] tempoViz, double[] tempoInterseccao,
			double[] tempoSetHisto, String grafo) {
		this.k = k;

		double soma = 0.0;
		double SomatempoViz = 0.0;
		double SomatempoInterseccao = 0.0;
		double SomatempoSetHisto = 0.0;

		// Loops up to tempos.length, so the three partial arrays must be at least that long or an
		// ArrayIndexOutOfBoundsException is thrown.
		for (int i = 0; i < tempos.length; i++) {
			soma += tempos[i];
			SomatempoViz += tempoViz[i];
			SomatempoInterseccao += tempoInterseccao[i];
			SomatempoSetHisto += tempoSetHisto[i];
		}

		this.tempo = soma / tempos.length;
		this.tempoViz = SomatempoViz / tempos.length;
		this.tempoInterseccao = SomatempoInterseccao / tempos.length;
		this.tempoSetHisto = SomatempoSetHisto / tempos.length;

		this.devioPadrao = this.desvioPadrao(tempos);
		this.grafo = grafo;
	}

	public double desvioPadrao(double[] tempos) {
		double soma = 0.0;
		for (int i = 0; i < tempos.length; i++) {
			soma += Math.pow((tempos[i] - this.tempo), 2.0);
		}
		return Math.sqrt(soma / (tempos.length - 1));
	}

	public String toString() {
		// The int cast truncates rather than rounds: tempoViz 2.59 against tempo 10.0 gives 25.9,
		// printed as 25.
		return "grafo:\t" + grafo + "\t" + (int) (tempoViz / tempo * 100) + "\t"
		+ (int) (tempoInterseccao / tempo * 100) + "\t" + (int) (tempoSetHisto / tempo * 100);
		
	}
}
