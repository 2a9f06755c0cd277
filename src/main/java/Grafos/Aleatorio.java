/*
 * Builds a random directed graph of n vertices and m distinct edges without self-loops and writes
 * it as a header line "n m" plus one "u v" line per edge. It then reloads that file, renumbers the
 * vertices so those with no edges are dropped, and overwrites the file with the compacted graph.
 */
package Grafos;

import Auxiliar.Arquivo;
import Auxiliar.Grafo;

import java.io.File;
import java.util.Random;

public class Aleatorio {

    String nome;
    int n;
    int m;
    boolean[][] matriz;

    public Aleatorio(String nome, int n, int m) {
        this.nome = nome;
        this.n = n;
        matriz = new boolean[n][n];
        this.m = m;
        Arquivo arq = new Arquivo(nome);
        arq.escrever(n + " " + m);
        Random r = new Random();
        for (int i = 0; i < m; i++) {
            int u = r.nextInt(n);
            int v = r.nextInt(n);

            // Redraws until the pair is new and is not a loop, so an m above n(n-1) never
            // finishes.
            while (matriz[u][v] || u == v) {
                u = r.nextInt(n);
                v = r.nextInt(n);
            }
            matriz[u][v] = true;
        }
        for (int i = 0; i < matriz.length; i++) {
            for (int j = 0; j < matriz.length; j++) {
                if (matriz[i][j]) {
                    arq.escrever(i + " " + j);
                }
            }
        }
        arq.finalizar();

        // Remove Null Vertices
        Grafo g1 = new Grafo(new File(nome));
        arq = new Arquivo(nome);

        matriz = g1.getMatriz();

        int ultvet = matriz.length - 1;
        System.out.println("ultvet: " + ultvet);

        int[][] edges = g1.getEdges();
        int[] vet = new int[matriz.length];
        for (int i = 0; i < edges.length; i++) {
            vet[edges[i][0]]++;
            vet[edges[i][1]]++;
        }
        // Each edgeless vertex i is filled by copying the row and column of the highest-numbered
        // vertex that still has edges; e.g. degrees 0,2,1,0 drop vertex 3, move vertex 2 into slot
        // 0 and leave two vertices.
        for (int i = 0; i <= ultvet; i++) {
            if (vet[i] == 0) {
                System.out.println("i: " + i);
                while (vet[ultvet] == 0 && i != ultvet) {
                    ultvet--;
                }
                System.out.println("ultvet da troca: " + ultvet);

                for (int j = 0; j < matriz.length; j++) {
                    matriz[i][j] = matriz[ultvet][j];
                    matriz[j][i] = matriz[j][ultvet];
                }
                ultvet--;
                System.out.println("ultvet: " + ultvet);

            }
        }

        // The edge count in the header adds the value returned by getDupla to the number of loaded
        // edges.
        arq.escrever((ultvet + 1) + " " + (edges.length + g1.getDupla()));

        for (int i = 0; i <= ultvet; i++) {

            for (int j = 0; j <= ultvet; j++) {
                if (matriz[i][j]) {
                    arq.escrever(i + " " + j);
                }
            }
        }
        arq.finalizar();

    }

    public static void main(String[] args) {
        new Aleatorio("5000_1000.txt", 5000, 1000);

    }
}
