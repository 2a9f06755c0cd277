/*
 * Holds one benchmark result: a k value, a graph name, and the mean and sample standard deviation
 * of a series of times, which toString prints with four decimals.
 */
package Teste;

import java.text.DecimalFormat;

public class Rodada {
	int k;
	double tempo;
	String grafo;
	double devioPadrao;
	DecimalFormat deci = new DecimalFormat("0.0000");
	
	public Rodada(int k, double[] tempos, String grafo){
		this.k = k;
		
		double soma = 0.0;
		for(int i = 0; i < tempos.length; i++){
			soma += tempos[i];
		}
		this.tempo = soma / tempos.length;
		// Must come after the mean is assigned, since desvioPadrao reads this.tempo; the times
		// array is not kept, so a caller may reuse it for the next result.
		this.devioPadrao = this.desvioPadrao(tempos);
		this.grafo = grafo;
	}

	/**
	 * Divides by n - 1: times 2 and 4 give mean 3 and sqrt(2 / 1) ≈ 1.414; a single time gives 0.0
	 * / 0, which is NaN.
	 */
	public double desvioPadrao(double[] tempos){
		double soma = 0.0;
		for(int i = 0; i < tempos.length; i++){
			soma += Math.pow((tempos[i] - this.tempo), 2.0);
		}
		return Math.sqrt(soma / (tempos.length - 1));
	}
	
	public String toString(){
		return "grafo:\t" + grafo +"\ttempo:\t" + deci.format(tempo) + "\tdp\t" + deci.format(devioPadrao) + "\tk:\t" + k;
	}
}
