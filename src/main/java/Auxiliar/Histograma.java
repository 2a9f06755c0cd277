/*
 * Interface for a histogram exposing long frequency and key arrays.
 */
package Auxiliar;

public interface Histograma {
	long[] getFreq();
	long[] getChave();
	long[] passaFreqPrinc(long[] freq);
	long[] passaFreqAle(int fator, long[] freq, double[] prob);
}
