/*
 * Runs one motif search on a fixed graph file with 3 exchanges, 3 attempts, no random graphs and
 * motif size 5, then prints the timings.
 */
package Main;

import Auxiliar.Grafo;

import Motifs.MotifsOtimizado;

import java.io.File;

public class TesteMainSimples {

    public static void main(String[] args) {
        System.out.println("AHTFOM");
        String nome = "ODLIS.txt";
        File arquivo = new File("Grafos"+"//"+"accMotifs"+"//"+nome);//nome do file manual

        Grafo g = new Grafo(arquivo);

        // The full time covers only localizarMotifs, because the graph is loaded before ini is
        // taken.
        long ini = System.currentTimeMillis();
        MotifsOtimizado m = new MotifsOtimizado(3, 3, //exchanges, tentativas,
                0, 5, g);//numero de grafos aleatórios, tamanho do motif

        m.localizarMotifs();
        long fim = System.currentTimeMillis();

        System.out.println("Randomization = " + m.getTempoAle() + " ms"
                + "\nEnumeration = "+m.getTempoEnu()+" ms");
        System.out.println("full time: "+(fim-ini));

    }
}
