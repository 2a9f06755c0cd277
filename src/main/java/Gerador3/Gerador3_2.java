/*
 * Counts neighbour-pair patterns for every vertex: gerar passes each vertex's neighbour sets to
 * one shared Vertice, which adds into the Histo3, and the timing getters return 0.
 */
package Gerador3;

import Auxiliar.Gerador;
import Auxiliar.Grafo;
import Auxiliar.Histograma;

public class Gerador3_2 implements Gerador {
    Histo3 histo = new Histo3();
    Grafo grafo;
    Vertice v;

    public Gerador3_2(Grafo g3) {
        grafo = g3;
        v = new Vertice();
    }

    public void gerar() {
        for (int i = 0; i < grafo.getN(); i++) {
            v.calcular(grafo, histo, grafo.getViz(i));
        }
        // Runs once after all vertices. freq is not cleared here, so a second gerar adds to the
        // earlier counts and divides them again.
        histo.posProcessamento();
    }

    public Histograma getHisto() {
        return histo;
    }

    public long getTempoInterseccao() {
        return 0;
    }

    public long getTempoSetHisto() {
        return 0;
    }

    public long getTempoViz() {
        return 0;
    }
}
