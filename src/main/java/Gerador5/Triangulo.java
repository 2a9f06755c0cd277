/*
 * Counts how the pairs of one vertex's grouped neighbours are linked, and adds each count to a
 * histogram bin chosen by the types of the groups involved. calcular first caches every group size
 * in VizSize. It then visits each group pair (i, k) with k ≥ i and walks the smaller group. For
 * each vertex in that group it sums how many members of the larger group appear in the vertex's A,
 * B and C sets. Pairs with none of those links are found by subtracting the linked ones from the
 * total pair count.
 */
package Gerador5;

import Auxiliar.ConjT;
import Auxiliar.Grafo;

public class Triangulo {
    /**
     * Sized for at most 63 groups, so a top above 63 fails with an index error; entries past top
     * keep values from earlier calls and are not read.
     */
    private int[] VizSize = new int[63];
    
    public void calcular(Grafo grafo,Histo5 his,int id,ConjT[] Viz, int top){
        for(int i=0;i<top;i++){
            VizSize[i]=Viz[i].size();
        }
        for (int i = 0; i < top; i++) {
            for (int k = i; k < top; k++) {
                // The loop over j always walks the smaller group; on equal sizes the else branch
                // is taken, and that includes the case i == k.
                if (VizSize[i] < VizSize[k]) {
                    ConjT menor = Viz[i];//considerando o mr menor
                    ConjT maior = Viz[k];
                    int doriIK = 0;
                    int doriKI = 0;
                    int dsemOri = 0;

                    for (int j = 0; j < menor.size(); j++) {
                        int v = menor.getV()[j];
                        doriIK += grafo.getViz(v).getB().interseccaoModulo(maior, grafo.getMatriz());
                        if (i != k) {
                            doriKI += grafo.getViz(v).getC().interseccaoModulo(maior, grafo.getMatriz());
                        }
                        dsemOri += grafo.getViz(v).getA().interseccaoModulo(maior, grafo.getMatriz());
                    }
                    if (i == k) {
                        // no mesmo conjunto cada par e contado duas vezes
                        dsemOri /= 2;
                        int tipoI = Viz[i].getTipo();
                        his.freq[his.padroesSemXY[id][tipoI][tipoI]] += VizSize[i] * (VizSize[i] - 1) / 2 - doriIK - dsemOri;
                        his.freq[his.padroesComXY[id][tipoI][tipoI]] += doriIK;
                        his.freq[his.padroesComXYYX[id][tipoI][tipoI]] += dsemOri;
                    } else {
                        int tipoI = Viz[i].getTipo();
                        int tipoK = Viz[k].getTipo();
                        his.freq[his.padroesSemXY[id][tipoI][tipoK]] += VizSize[i] * VizSize[k] - doriIK - doriKI - dsemOri;
                        his.freq[his.padroesComXY[id][tipoI][tipoK]] += doriIK;
                        his.freq[his.padroesComXY[id][tipoK][tipoI]] += doriKI;
                        his.freq[his.padroesComXYYX[id][tipoI][tipoK]] += dsemOri;
                    }

                } else {
                    ConjT menor = Viz[k];
                    ConjT maior = Viz[i];
                    int doriIK = 0;
                    int doriKI = 0;
                    int dsemOri = 0;

                    for (int j = 0; j < menor.size(); j++) {
                        int v = menor.getV()[j];
                        // Here the walked group is Viz[k], so a hit in a B set counts toward
                        // doriKI and a hit in a C set toward doriIK, keeping both tallies tied to
                        // the (i, k) order used below.
                        doriKI += grafo.getViz(v).getB().interseccaoModulo(maior, grafo.getMatriz());
                        if (i != k) {
                            doriIK += grafo.getViz(v).getC().interseccaoModulo(maior, grafo.getMatriz());
                        }
                        dsemOri += grafo.getViz(v).getA().interseccaoModulo(maior, grafo.getMatriz());
                    }
                    if (i == k) {
                        // no mesmo conjunto cada par e contado duas vezes
                        dsemOri /= 2;
                        int tipoI = Viz[i].getTipo();
                        // Unlinked pairs inside one group are all n(n-1)/2 pairs minus the linked
                        // ones; e.g. a group of 4 with 1 and 2 linked pairs gives 6 - 1 - 2 = 3.
                        his.freq[his.padroesSemXY[id][tipoI][tipoI]] += VizSize[i] * (VizSize[i] - 1) / 2 - doriKI - dsemOri;
                        his.freq[his.padroesComXY[id][tipoI][tipoI]] += doriKI;
                        his.freq[his.padroesComXYYX[id][tipoI][tipoI]] += dsemOri;
                    } else {
                        int tipoI = Viz[i].getTipo();
                        int tipoK = Viz[k].getTipo();
                        // Each cross pair is counted once, so unlinked pairs are the product of
                        // the sizes minus all linked ones; e.g. sizes 4 and 3 with 2, 1 and 3
                        // links give 12 - 6 = 6.
                        his.freq[his.padroesSemXY[id][tipoI][tipoK]] += VizSize[i] * VizSize[k] - doriIK - doriKI - dsemOri;
                        his.freq[his.padroesComXY[id][tipoI][tipoK]] += doriIK;
                        his.freq[his.padroesComXY[id][tipoK][tipoI]] += doriKI;
                        his.freq[his.padroesComXYYX[id][tipoI][tipoK]] += dsemOri;
                    }
                }
            }
        }
    }
}
