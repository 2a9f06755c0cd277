/*
 * Wraps one Gerador chosen by subgraph size at construction. Every other method delegates to that
 * instance, so gerar must run before histogram or timing results mean anything.
 */
package Auxiliar;

import Gerador3.Gerador3_2;

import Gerador4.Gerador4_2;

import Gerador5.Gerador5_2;

public class GeradorReal {

	Gerador gerador;

	public GeradorReal(int size, Grafo g){
		// Only sizes 3, 4 and 5 are built; any other size throws IllegalArgumentException.
		switch (size) {
		case 3:
			gerador = new Gerador3_2(g);
			break;
		case 4: gerador = new Gerador4_2(g);
			break;
		case 5: gerador = new Gerador5_2(g);
			break;
		default:
			throw new IllegalArgumentException("Tamanho n\u00e3o implementado");
		}

	}

	public void gerar(){
		gerador.gerar();
	}
	
	public long getTempoViz(){
		return gerador.getTempoViz();
	}
	
	public long getTempoInterseccao(){
		return gerador.getTempoInterseccao();
	}
	
	public long getTempoSetHisto(){
		return gerador.getTempoSetHisto();
	}

	public String toString(){
		return gerador.toString();
	}
	public Histograma getHisto(){
		return gerador.getHisto();
	}
}
