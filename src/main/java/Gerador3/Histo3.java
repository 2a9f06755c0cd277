/*
 * Holds thirteen pattern counters and the tables that route a pair of neighbour-set indices to a
 * counter. Vertice.calcular writes into freq through the padroes tables, and posProcessamento
 * divides each counter by its divisor. toString or the passaFreq methods then read the result; the
 * passaFreq methods also zero freq for the next run.
 */
package Gerador3;

import Auxiliar.Histograma;

public class Histo3 implements Histograma {
    /**
     * Indexed 0..12, the same positions as divisor and chave.
     */
    long[] freq = new long[13];
    /**
     * Only entries with row ≤ column are set. calcular only reads [i][k] with i ≤ k, and the other
     * entries stay 0.
     */
    int[][] padroesSemXY = new int[3][3];
    int[][] padroesComXY = new int[3][3];
    int[][] padroesComYX = new int[3][3];
    int[][] padroesComXYYX = new int[3][3];
    int[] divisor = new int[13];
    long[] chave = new long[13];

    public void add(int i, long n) {
        freq[i] += n;
    }


    /**
     * Uses integer division, so remainders are dropped: a count of 10 with divisor 3 becomes 3.
     * Zero counters are skipped.
     */
    public void posProcessamento() {
        for (int i = 0; i < freq.length; i++) {
            if (freq[i] > 0) {
                freq[i] /= divisor[i];
            }
        }
    }

    /**
     * Writes one line per counter as chave, a tab, then the count, followed by the sum of all
     * counters.
     */
    public String toString() {
        String str = "";
        long total = 0;
        for (int i = 0; i < freq.length; i++) {
            total += freq[i];
            str += chave[i] + "\t" + freq[i] + "\n";
        }
        str += "\n" + total + " subgraphs.";
        return str;
    }

    public void limpar() {
        for (int i = 0; i < freq.length; i++) {
            freq[i] = 0;
        }
    }

    public long[] getChave() {
        return chave;
    }

    public long[] getFreq() {
        return freq;
    }

    

    public Histo3() {
        padroesSemXY[0][0] = 8;
        padroesSemXY[0][1] = 2;
        padroesSemXY[0][2] = 6;
        padroesSemXY[1][1] = 0;
        padroesSemXY[1][2] = 1;
        padroesSemXY[2][2] = 3;
        padroesComXY[0][0] = 11;
        padroesComXY[0][1] = 5;
        padroesComXY[0][2] = 9;
        padroesComXY[1][1] = 4;
        padroesComXY[1][2] = 7;
        padroesComXY[2][2] = 4;
        padroesComYX[0][0] = 11;
        padroesComYX[0][1] = 9;
        padroesComYX[0][2] = 10;
        padroesComYX[1][1] = 4;
        padroesComYX[1][2] = 4;
        padroesComYX[2][2] = 4;
        padroesComXYYX[0][0] = 12;
        padroesComXYYX[0][1] = 11;
        padroesComXYYX[0][2] = 11;
        padroesComXYYX[1][1] = 10;
        padroesComXYYX[1][2] = 9;
        padroesComXYYX[2][2] = 5;
        divisor[0] = 1;
        divisor[1] = 1;
        divisor[2] = 1;
        divisor[3] = 1;
        divisor[4] = 3;
        divisor[5] = 3;
        divisor[6] = 1;
        divisor[7] = 3;
        divisor[8] = 1;
        divisor[9] = 3;
        divisor[10] = 3;
        divisor[11] = 3;
        divisor[12] = 3;
        chave[0] = 1120;
        chave[1] = 11011;
        chave[2] = 11121;
        chave[3] = 21010;
        chave[4] = 21120;
        chave[5] = 22121;
        chave[6] = 101112;
        chave[7] = 111111;
        chave[8] = 111122;
        chave[9] = 111221;
        chave[10] = 121220;
        chave[11] = 122122;
        chave[12] = 222222;
    }

    /**
     * Copies all 13 counters into histoPrincipal, which must hold at least 13 entries, and resets
     * freq to zero.
     */
    public long[] passaFreqPrinc(long[] histoPrincipal) {
        for (int i = 0; i < freq.length; i++) {
            histoPrincipal[i] = freq[i];
            freq[i] = 0;
        }
        return histoPrincipal;
    }

    /**
     * Works like passaFreqPrinc, but also adds each counter to valorEsperado, so repeated calls
     * build a running sum there.
     */
    public long[] passaFreqAle(int index, long[] histoAle, double[] valorEsperado) {
        for (int i = 0; i < freq.length; i++) {
            histoAle[i] = freq[i];
            valorEsperado[i] += freq[i];
            freq[i] = 0;
        }
        return histoAle;
    }
}
