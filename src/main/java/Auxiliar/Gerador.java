/*
 * Common contract: call gerar, then read the histogram and timings.
 */
package Auxiliar;

public interface Gerador {
	
	public void gerar();
	
	public Histograma getHisto();
	
	public long getTempoViz();
	public long getTempoInterseccao();
	public long getTempoSetHisto();

}
