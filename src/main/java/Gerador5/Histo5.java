/*
 * Holds the subgraph counts for 9364 indices, along with lookup tables read from text files in the
 * working directory during construction. freq grows through add, is divided by divisor once in
 * posProcessamento, and is then printed by toString or copied out and zeroed by passaFreqPrinc or
 * passaFreqAle. chave gives the key printed for each index. The three pattern tables are indexed
 * by one of 54 bases and a pair of neighbour types labelled by tipo, and within this class
 * mostraID is their only reader.
 */
package Gerador5;

import Auxiliar.Histograma;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Histo5 implements Histograma {

    long[] freq;
    /**
     * Only entries with column index at least the row index are loaded; the rest stay 0.
     */
    short[][][] padroesSemXY;
    short[][][] padroesComXY;
    short[][][] padroesComXYYX;
    short[] divisor;
    long[] chave;
    /**
     * Labels match the slot indices used by Gerador5_2.setTri, index 0 for AAA through 62 for NNC.
     */
    String[] tipo = new String[]{
            "AAA", "AAB", "AAC", "AAN",
            "ABA", "ABB", "ABC", "ABN",
            "ACA", "ACB", "ACC", "ACN",
            "ANA", "ANB", "ANC", "ANN",
            "BAA", "BAB", "BAC", "BAN",
            "BBA", "BBB", "BBC", "BBN",
            "BCA", "BCB", "BCC", "BCN",
            "BNA", "BNB", "BNC", "BNN",
            "CAA", "CAB", "CAC", "CAN",
            "CBA", "CBB", "CBC", "CBN",
            "CCA", "CCB", "CCC", "CCN",
            "CNA", "CNB", "CNC", "CNN",
            "NAA", "NAB", "NAC", "NAN",
            "NBA", "NBB", "NBC", "NBN",
            "NCA", "NCB", "NCC", "NCN",
            "NNA", "NNB", "NNC"
    };

    public Histo5() {
        int n = 63;
        int bases = 54;
        // Each table has 54 * 63 * 63 = 214,326 entries.
        padroesSemXY = new short[bases][n][n];
        padroesComXY = new short[bases][n][n];
        padroesComXYYX = new short[bases][n][n];
        freq = new long[9364];
        divisor = new short[9364];
        chave = new long[9364];
        // Loading happens on every construction; a missing file surfaces as UncheckedIOException.
        carregarMatrizes();
    }

    public void add(int i, long n) {
        freq[i] += n;
    }

    //Divide cada frequencia pelo seu divisor
    public void posProcessamento() {
        for (int i = 0; i < freq.length; i++) {
            if (freq[i] > 0) {

                freq[i] = freq[i] / divisor[i];
            }
        }
    }

    @Override
    public String toString() {
        // Emits one key, tab, count line per nonzero index, then a blank line and the total of the
        // printed counts.
        String str = "";
        long total = 0;
        for (int i = 0; i < freq.length; i++) {
            if (freq[i] > 0) {
                total += freq[i];
                str += chave[i] + "\t" + freq[i] + "\n";
            }
        }
        str += "\n" + total + " subgraphs.";
        return str;
    }

    public void limpar() {
        for (int i = 0; i < freq.length; i++) {
            freq[i] = 0;
        }
    }

    @Override
    public long[] getFreq() {
        return freq;
    }

    /**
     * Prints the dimensions to standard output and returns the table, with a header taken from the
     * third dimension; any dimension above 63 indexes past tipo and throws.
     */
    public String imprimirMatriz(int[][][] matriz) {
        String str = "";

        System.out.println("Matriz [" + matriz.length + "][" + matriz[0].length + "][" + matriz[0][0].length + "]");
        //imprime linha inicial dos Tipos
        for (int j = 0; j < matriz[0][0].length; j++) {
            str += tipo[j] + "\t";
        }
        str += "\n";
        for (int k = 0; k < matriz.length; k++) {
            for (int i = 0; i < matriz[k].length; i++) {
                str += tipo[i] + "\t";
                for (int j = 0; j < matriz[k][i].length; j++) {
                    str += matriz[k][i][j] + "\t";

                }
                str += "\n";
            }
            str += "\n";

        }
        return str;
    }

    /**
     * A label matching no entry of tipo leaves its index at 0. For the two triangular tables, a
     * row label after the column label reads an unloaded 0.
     */
    public void mostraID(int id, String a, String b) {
        int linha = 0;
        int coluna = 0;
        for (int i = 0; i < tipo.length; i++) {
            if (tipo[i].equals(a)) {
                linha = i;
            }
            if (tipo[i].equals(b)) {
                coluna = i;
            }
        }
        System.out.println("padroesSemXY: " + padroesSemXY[id][linha][coluna]);
        System.out.println("padroesComXY: " + padroesComXY[id][linha][coluna]);
        System.out.println("padroesComXYYX: " + padroesComXYYX[id][linha][coluna]);
        System.out.println();
    }

    /**
     * Each file holds one integer per line, read layer by layer, row by row: 108,864 lines for
     * each triangular table, 214,326 for PadroesComXY and 9364 each for Chave and Divisor. Too few
     * lines hand null to valueOf, which throws NumberFormatException.
     */
    public void carregarMatrizes() {
        File f;
        BufferedReader in;
        String linha;
        try {
            f = new File("PadroesSemXY.txt");
            in = new BufferedReader(new FileReader(f));
            linha = in.readLine();
            for (int k = 0; k < padroesSemXY.length; k++) {
                for (int i = 0; i < padroesSemXY[k].length; i++) {
                    for (int j = i; j < padroesSemXY[k].length; j++) {
                        padroesSemXY[k][i][j] = Short.valueOf(linha);
                        linha = in.readLine();
                    }
                }
            }
            in.close();

            f = new File("PadroesComXY.txt");
            in = new BufferedReader(new FileReader(f));
            linha = in.readLine();
            for (int k = 0; k < padroesComXY.length; k++) {
                for (int i = 0; i < padroesComXY[k].length; i++) {
                    for (int j = 0; j < padroesComXY[k].length; j++) {
                        padroesComXY[k][i][j] = Short.valueOf(linha);
                        linha = in.readLine();
                    }
                }
            }
            in.close();

            f = new File("PadroesComXYYX.txt");
            in = new BufferedReader(new FileReader(f));
            linha = in.readLine();
            for (int k = 0; k < padroesComXYYX.length; k++) {
                for (int i = 0; i < padroesComXYYX[k].length; i++) {
                    for (int j = i; j < padroesComXYYX[k].length; j++) {
                        padroesComXYYX[k][i][j] = Short.valueOf(linha);
                        linha = in.readLine();
                    }
                }
            }
            in.close();

            f = new File("Chave.txt");
            in = new BufferedReader(new FileReader(f));
            linha = in.readLine();
            for (int i = 0; i < chave.length; i++) {
                chave[i] = Long.valueOf(linha);
                linha = in.readLine();
            }
            in.close();

            f = new File("Divisor.txt");
            in = new BufferedReader(new FileReader(f));
            linha = in.readLine();
            for (int i = 0; i < divisor.length; i++) {
                divisor[i] = Short.valueOf(linha);

                linha = in.readLine();
            }
            in.close();


        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public long[] getChave() {
        return chave;
    }

    public long[] cloneFreq() {
        long[] novoFreq = new long[this.freq.length];
        for (int i = 0; i < novoFreq.length; i++) {
            novoFreq[i] = this.freq[i];
        }
        return novoFreq;
    }

    public long[] cloneChave() {
        long[] novoChave = new long[this.chave.length];
        for (int i = 0; i < novoChave.length; i++) {
            novoChave[i] = this.chave[i];
        }
        return novoChave;
    }

    public static void main(String[] args) {
        // The constructor already loads every file, so the measured time covers two full loads.
        long ini = System.currentTimeMillis();
        Histo5 histo = new Histo5();
        histo.carregarMatrizes();
        long fim = System.currentTimeMillis();
        System.out.println("full time: " + (fim - ini));
    }

    @Override
    public long[] passaFreqPrinc(long[] histoPrincipal) {
        // histoPrincipal must hold at least 9364 entries; zeroing freq makes the next run start
        // from empty counts.
        for (int i = 0; i < freq.length; i++) {
            histoPrincipal[i] = freq[i];
            freq[i] = 0;
        }
        return histoPrincipal;
    }

    @Override
    public long[] passaFreqAle(int index, long[] histoAle, double[] valorEsperado) {
        for (int i = 0; i < freq.length; i++) {
            histoAle[i] = freq[i];
            // valorEsperado keeps a running sum of the counts across calls, while histoAle
            // receives only this call's counts.
            valorEsperado[i] += freq[i];
            freq[i] = 0;
        }
        return histoAle;
    }
}
