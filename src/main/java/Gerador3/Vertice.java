/*
 * Classifies pairs of a vertex's neighbours by how they are linked and adds the counts to a
 * Histo3. calcular takes the vertex's three neighbour sets and visits every pair of non-empty
 * sets, including a set with itself. For each pair it scans the smaller set, takes each member's
 * own A, B and C sets from the graph, and counts how many of those fall in the larger set. The
 * three sums, plus the pairs left over, are routed into freq through the padroes tables.
 */
package Gerador3;

import Auxiliar.ConjV;
import Auxiliar.Grafo;
import Auxiliar.Vizinhos;

public class Vertice {
    private ConjV[] Viz;
    private int[][] dori;
    private int[][] dsemori;
    /**
     * Sizes of the three sets for the current call, cached before the pair loops.
     */
    private int[] VizSize = new int[3];

    public void calcular(Grafo grafo, Histo3 his, Vizinhos vizinhos) {
        this.Viz = vizinhos.getViz();
        for (int i = 0; i < VizSize.length; i++) {
            VizSize[i] = vizinhos.getViz()[i].size();
        }
        for (int i = 0; i < Viz.length; i++) {
            if (VizSize[i] > 0) {
                // k starts at i, so each unordered pair of sets is visited once and the padroes
                // tables are only read at [i][k] with i ≤ k.
                for (int k = i; k < Viz.length; k++) {
                    if (VizSize[k] > 0) {
                        // Scanning the smaller set limits the intersection calls to its size: sets
                        // of 2 and 5 members cost 2 scans, not 5.
                        if (VizSize[i] < VizSize[k]) {
                            ConjV menor = Viz[i];
                            ConjV maior = Viz[k];
                            int[] vm = menor.getV();
                            int doriIK = 0;
                            int doriKI = 0;
                            int dsemOri = 0;
                            for (int j = 0; j < menor.size(); j++) {
                                int v = vm[j];
                                doriIK += grafo.getViz(v).getB().interseccaoModulo(maior, grafo.getMatriz());
                                if (i != k)
                                    doriKI += grafo.getViz(v).getC().interseccaoModulo(maior, grafo.getMatriz());
                                dsemOri += grafo.getViz(v).getA().interseccaoModulo(maior, grafo.getMatriz());
                            }
                            if (i == k) {
                                dsemOri = dsemOri / 2;
                                // A set paired with itself has n(n-1)/2 member pairs, e.g. 4
                                // members give 6. The pairs counted as linked are subtracted, and
                                // the rest go to the no-link pattern.
                                his.freq[his.padroesSemXY[i][i]] += VizSize[i] * (VizSize[i] - 1) / 2 - doriIK - dsemOri;
                                his.freq[his.padroesComXY[i][i]] += doriIK;
                                his.freq[his.padroesComXYYX[i][i]] += dsemOri;
                            } else {
                                // Across two sets there are |i|·|k| pairs, e.g. 2 and 3 members
                                // give 6. The linked counts are subtracted to get the unlinked
                                // rest.
                                his.freq[his.padroesSemXY[i][k]] += VizSize[i] * VizSize[k] - doriIK - doriKI - dsemOri;
                                his.freq[his.padroesComXY[i][k]] += doriIK;
                                his.freq[his.padroesComYX[i][k]] += doriKI;
                                his.freq[his.padroesComXYYX[i][k]] += dsemOri;
                            }
                        } else {
                            // Here set k is scanned against set i, so B hits found from a member
                            // of k go to doriKI and C hits go to doriIK. This mirrors the first
                            // branch and keeps both sums tied to the (i,k) order. Equal sizes,
                            // including i == k, land here.
                            ConjV menor = Viz[k];
                            ConjV maior = Viz[i];
                            int[] vm = menor.getV();
                            int doriIK = 0;
                            int doriKI = 0;
                            int dsemOri = 0;
                            for (int j = 0; j < menor.size(); j++) {
                                int v = vm[j];
                                doriKI += grafo.getViz(v).getB().interseccaoModulo(maior, grafo.getMatriz());
                                if (i != k)
                                    doriIK += grafo.getViz(v).getC().interseccaoModulo(maior, grafo.getMatriz());
                                dsemOri += grafo.getViz(v).getA().interseccaoModulo(maior, grafo.getMatriz());
                            }
                            if (i == k) {
                                dsemOri = dsemOri / 2;
                                his.freq[his.padroesSemXY[i][i]] += VizSize[i] * (VizSize[i] - 1) / 2 - doriKI - dsemOri;
                                his.freq[his.padroesComXY[i][i]] += doriKI;
                                his.freq[his.padroesComXYYX[i][i]] += dsemOri;
                            } else {
                                his.freq[his.padroesSemXY[i][k]] += VizSize[i] * VizSize[k] - doriIK - doriKI - dsemOri;
                                his.freq[his.padroesComXY[i][k]] += doriIK;
                                his.freq[his.padroesComYX[i][k]] += doriKI;
                                his.freq[his.padroesComXYYX[i][k]] += dsemOri;
                            }
                        }
                    }
                }
            }
        }
    }

    public String toString() {
        return Viz.toString() + "\nDori:\n" + ImprimirMatriz(dori) + "\nDsemori:\n" + ImprimirMatriz(dsemori);
    }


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

    public int[][] getUnico() {
        return dori;
    }


    public int[][] getDuplo() {
        return dsemori;
    }

    public ConjV getA() {
        return Viz[0];
    }

    public ConjV getB() {
        return Viz[1];
    }

    public ConjV getC() {
        return Viz[2];
    }
}
