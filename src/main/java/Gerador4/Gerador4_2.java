package Gerador4;

import Auxiliar.ConjE;
import Auxiliar.ConjV;
import Auxiliar.Gerador;
import Auxiliar.Grafo;
import Auxiliar.Histograma;

public class Gerador4_2 implements Gerador {
	private Histo4 histo;
	private Grafo g;
	private Edge edge;
	private int[][] edges;
	
	private ConjE[] Viz;
	private ConjV Au, Bu, Cu, Av, Bv, Cv, Du, Dv;
	
	private long tempoViz = 0;
	private long tempoInterseccao = 0;
	private long tempoSetHisto = 0;


	/**
	 * The 15 edge sets are allocated once with room for n-1 vertices and refilled for every edge.
	 */
	public Gerador4_2(Grafo g) {
		this.g = g;
		this.edges = g.getEdges();
		histo = new Histo4();
		Viz = new ConjE[15];
		for (int i = 0; i < Viz.length; i++) Viz[i] = new ConjE(g.getN()-1);
		edge = new Edge();
	}

	/**
	 * edges[k] holds u, v and a type. Type 1 gives id 1; any other value gives id 0.
	 */
	public void setEdges(int k) {
		int u = edges[k][0];
		int v = edges[k][1];
		int id;
		if (edges[k][2] == 1)
			id = 1;
		else
			id = 0;
		Au = g.getViz(u).getA(); // viz. em Au
		Bu = g.getViz(u).getB(); // viz. em Bu
		Cu = g.getViz(u).getC(); // viz. em Cu
		Du = g.getViz(u).getDelta(); // vizinhos indiferentes de u
		Av = g.getViz(v).getA(); // viz. em Av
		Bv = g.getViz(v).getB(); // viz. em Bv
		Cv = g.getViz(v).getC(); // viz. em Cv
		Dv = g.getViz(v).getDelta(); // vizinhos indiferentes de v
		boolean[][] m = g.getMatriz();
		// Slots 3, 7 and 11 hold u's A, B and C neighbours outside v's, and 12, 13 and 14 the
		// reverse. The other nine hold the class pairs shared by both. Each old set is passed in
		// to be reused.
		Viz[3] = Au.menos(Dv,m,u,v,1,4,Viz[3]);// vizinhos em u e nao em v
		Viz[7] = Bu.menos(Dv,m,u,v,2,4,Viz[7]);
		Viz[11] = Cu.menos(Dv,m,u,v,3,4,Viz[11]);
		
		Viz[12] = Av.menos(Du,m,u,v,4,1,Viz[12]);// vizinhos em v e nao em u
		Viz[13] = Bv.menos(Du,m,u,v,4,2,Viz[13]);
		Viz[14] = Cv.menos(Du,m,u,v,4,3,Viz[14]);
		
		Viz[0] = Au.interseccao(Av,m,u,v,1,1,Viz[0]);// intersecao de vizinhos em u e v
		Viz[1] = Au.interseccao(Bv,m,u,v,1,2,Viz[1]);
		Viz[2] = Au.interseccao(Cv,m,u,v,1,3,Viz[2]);
		Viz[4] = Bu.interseccao(Av,m,u,v,2,1,Viz[4]);
		Viz[5] = Bu.interseccao(Bv,m,u,v,2,2,Viz[5]);
		Viz[6] = Bu.interseccao(Cv,m,u,v,2,3,Viz[6]);
		Viz[8] = Cu.interseccao(Av,m,u,v,3,1,Viz[8]);
		Viz[9] = Cu.interseccao(Bv,m,u,v,3,2,Viz[9]);
		Viz[10] = Cu.interseccao(Cv,m,u,v,3,3,Viz[10]);

		// Each endpoint appears in the other's set for the edge's own class. Removing it stops u
		// and v from counting as third vertices. The asserts check this only when assertions are
		// enabled.
		if (id == 1) {
			assert (Viz[3].contem(v));// se id =1 deve conter v
			assert (Viz[12].contem(u));// se id =1 deve conter u
			Viz[3].rm(v);
			Viz[12].rm(u);
		} else {
			assert (Viz[7].contem(v));// se id =0 deve conter v
			assert (Viz[14].contem(u));// se id=0 deve conter u
			Viz[7].rm(v);
			Viz[14].rm(u);
		}
		// Must come after the removals, since counting reads the sets as they stand.
		edge.calcular(g, histo, id, Viz);
	}
	
	/**
	 * Post-processing runs once, after all edges.
	 */
	public void gerar() {
		for (int i = 0; i < edges.length; i++) {
			setEdges(i);
		}
		histo.posProcessamento();
	}

	public Histograma getHisto() {
		return histo;
	}
	
	public String toString() {
		String str = "tempoViz: "+tempoViz+"\n"
			+"tempoInterseccao: "+tempoInterseccao+"\n"
			+"tempoSetHisto: "+tempoSetHisto+"\n";
		return str;
	}
	
	public long getTempoViz() {
		return tempoViz;
	}
	
	public long getTempoInterseccao() {
		return tempoInterseccao;
	}
	
	public long getTempoSetHisto() {
		return tempoSetHisto;
	}
	
	public Edge getEdge() {
		return edge;
	}
	
}
