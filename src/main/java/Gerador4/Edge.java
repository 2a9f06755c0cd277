/*
 * Runs the same pair classification as Vertice.calcular, but over fifteen edge-neighbour sets. It
 * adds into a Histo4 whose pattern tables carry an extra leading index chosen by the tipo
 * argument. The caller fills the set array for one edge and passes it with its tipo. calcular
 * keeps a reference to that array and to tipo, so toString reports the last edge processed.
 */
package Gerador4;

import Auxiliar.ConjE;
import Auxiliar.Grafo;

public class Edge {
	int id;
	private ConjE[] Viz=new ConjE[15];
	/**
	 * Fixed at 15, so every array passed to calcular needs at least 15 non-null sets.
	 */
	private int[] VizSize = new int[15];

	public void calcular(Grafo grafo, Histo4 his, int tipo, ConjE[] viz) {
		this.Viz = viz;
		// id selects which layer of the Histo4 pattern tables receives the counts.
		this.id = tipo;
		for (int i = 0; i < VizSize.length; i++) {
			VizSize[i] = Viz[i].size();
		}
		for (int i = 0; i < Viz.length; i++) {
			if (VizSize[i] > 0) {
				for (int k = i; k < Viz.length; k++) {
					if (VizSize[k] > 0) {
						// Scans the smaller of the two sets. In the other branch the roles swap,
						// so there B hits go to doriKI and C hits to doriIK, which keeps both sums
						// tied to the (i,k) order.
						if (VizSize[i] < VizSize[k]) {
							ConjE menor = Viz[i];
							ConjE maior = Viz[k];
							int[] vm = menor.getV();
							int doriIK = 0;
							int doriKI = 0;
							int dsemOri = 0;
							for (int j = 0; j < menor.size(); j++) {
								int v = vm[j];

								doriIK+= grafo.getViz(v).getB().interseccaoModulo(maior, grafo.getMatriz());
								if(i != k) {doriKI+= grafo.getViz(v).getC().interseccaoModulo(maior, grafo.getMatriz());
								}
								dsemOri += grafo.getViz(v).getA().interseccaoModulo(maior, grafo.getMatriz());
							}
							if(i==k) {
								dsemOri =dsemOri/2; 
								his.freq[his.padroesSemXY[this.id][i][i]] += VizSize[i]*(VizSize[i]-1)/2-doriIK-dsemOri;
								his.freq[his.padroesComXY[this.id][i][i]] += doriIK;
								his.freq[his.padroesComXYYX[this.id][i][i]] += dsemOri;
							}else {
								// Takes the |i|·|k| candidate pairs minus the linked ones: 3·2 = 6
								// pairs with 2 linked leaves 4 for the no-link pattern.
								his.freq[his.padroesSemXY[this.id][i][k]] += VizSize[i] * VizSize[k] - doriIK - doriKI - dsemOri;
								his.freq[his.padroesComXY[this.id][i][k]] += doriIK;
								his.freq[his.padroesComYX[this.id][i][k]] += doriKI;
								his.freq[his.padroesComXYYX[this.id][i][k]] += dsemOri;
							}
						}else {
							ConjE menor = Viz[k];
							ConjE maior = Viz[i];
							int[] vm = menor.getV();
							int doriIK = 0;
							int doriKI = 0;
							int dsemOri = 0;
							for (int j = 0; j < menor.size(); j++) {
								int v = vm[j];
								doriKI += grafo.getViz(v).getB().interseccaoModulo(maior, grafo.getMatriz());
								if(i != k) {
									doriIK+= grafo.getViz(v).getC().interseccaoModulo(maior, grafo.getMatriz());
								}
								dsemOri += grafo.getViz(v).getA().interseccaoModulo(maior, grafo.getMatriz());
							}
							if(i==k) {
								dsemOri =dsemOri/2; 
								his.freq[his.padroesSemXY[this.id][i][i]] +=  VizSize[i]*(VizSize[i]-1)/2 - doriKI-dsemOri;
								his.freq[his.padroesComXY[this.id][i][i]] += doriKI;
								his.freq[his.padroesComXYYX[this.id][i][i]] += dsemOri;
							}else {
								his.freq[his.padroesSemXY[this.id][i][k]] += VizSize[i] * VizSize[k] - doriIK - doriKI - dsemOri;
								his.freq[his.padroesComXY[this.id][i][k]] += doriIK;
								his.freq[his.padroesComYX[this.id][i][k]] += doriKI;
								his.freq[his.padroesComXYYX[this.id][i][k]] += dsemOri;
							}
						}
					}
				}
			}
		}
	}

	public String toString() {
		String str = new String();
		str+=" Tipo: "+id;
		str+="\nA1: "+Viz[0]+"\nB1: "+Viz[1]+"\nC1: "+Viz[2]
				+"\nA2: "+Viz[3]+"\nB2: "+Viz[4]+"\nC2: "+Viz[5]
						+"\nAA: "+Viz[6]+"\nAB: "+Viz[7]+"\nAC: "+Viz[8]
								+"\nBA: "+Viz[9]+"\nBB: "+Viz[10]+"\nBC: "+Viz[11]
										+"\nCA: "+Viz[12]+"\nCB: "+Viz[13]+"\nCC: "+Viz[14];
		str+="\n";
		return str;
	}

	/**
	 * Walks both dimensions by m.length, so m is expected to be square.
	 */
	public String ImprimirMatriz(int[][] m) {
		String str = "";
		for (int i = 0; i < m.length; i++) {
			for (int j = 0; j < m.length; j++) {
				str += m[i][j] + " ";
			}
			str += "\n";
		}
		return str;
	}
}
