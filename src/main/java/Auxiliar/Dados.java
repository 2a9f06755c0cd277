/*
 * Holds one key's observed count beside its mean and standard deviation over random samples. After
 * setPorcentagens is given both totals, it derives the shares, a deviation score and the isMotifs
 * flag. toString then formats these values.
 */
package Auxiliar;

import java.text.DecimalFormat;

public class Dados  {
	private long chave;
	private long valorOriginal;

	private double valorEsperado;
	private double desvioPadrao;
	private double porcentReal;
	private double porcentEsperada;
	private double NumDesvioPadrao;
	private boolean isMotifs;

	public Dados(long chave, long valOri, double valEsp, double DP) {
		this.chave = chave;
		this.valorOriginal = valOri;
		this.valorEsperado = valEsp;
		this.desvioPadrao = DP;
		
	}

	public void setPorcentagens(double totalOriginal, double totalEsperado) {

		// For example, original 30 of 200 gives 15%; expected 10 of 100 gives 10%. The score
		// rescales the 5-point gap to the expected total, which is 5, then divides by the
		// deviation of 2, giving 2.5. isMotifs needs a strictly higher real share, so equal shares
		// give false.
		this.porcentReal = (this.valorOriginal * 100) / totalOriginal;
		this.porcentEsperada = (this.valorEsperado * 100) / totalEsperado;
		if (this.desvioPadrao > 0 && totalEsperado > 0)
			this.NumDesvioPadrao = (((this.porcentReal - this.porcentEsperada)/100)*totalEsperado) / (this.desvioPadrao);
		else
			this.NumDesvioPadrao = 0;

		if (porcentReal > porcentEsperada)
			this.isMotifs = true;
		else
			this.isMotifs = false;

	}

	public boolean isMotifs() {
		return isMotifs;
	}

	public String toString() {

		DecimalFormat deci1 = new DecimalFormat("0.00000");
		DecimalFormat deci2 = new DecimalFormat("0.00");
		return "key = " + this.chave + "\nFrequency (original) = "
				+ this.valorOriginal + " (" + deci1.format(this.porcentReal)
				+ "%)" + "\nMean Frequency (random) = "
				+ deci2.format(this.valorEsperado) + " ("
				+ deci1.format(this.porcentEsperada) + "%)"
				+ "\nStandard deviation = " + deci1.format(this.desvioPadrao)
				+ "\nNumber of Standard deviations = "
				+ deci2.format(this.NumDesvioPadrao)
				+ "\n------------------------------------";
	}

}
