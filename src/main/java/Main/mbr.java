/*
 * Asks on the console for a graph file, a motif size and the randomization settings, then runs one
 * motif search with them and prints the randomization and enumeration times.
 */
package Main;

import Auxiliar.Grafo;

import Motifs.MotifsOtimizado;

import java.io.File;
import java.util.Scanner;

public class mbr {

    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        System.out.println("Enter the file name:\n");
        // scanner.next reads one whitespace-separated token, so a path containing spaces cannot be
        // entered.
        String nome = scanner.next();
        File arquivo = new File(nome);//nome do file manual

        // Keeps asking until the path names an existing file; the file is parsed only after that.
        while (!arquivo.exists()) {
            System.out.println("File not found![" + arquivo.getAbsolutePath()+"]");
            System.out.println("Enter the file name again:\n");
            nome = scanner.next();

            arquivo = new File(nome);//nome do file manual
        }

        Grafo g = new Grafo(arquivo);

        System.out.println("Enter the motif size (3,4,5):\n");
        // Non-numeric input makes Integer.valueOf throw NumberFormatException and ends the
        // program; only sizes 3, 4 and 5 get past the loop below.
        int tamanho = Integer.valueOf(scanner.next());
        while (tamanho != 3 && tamanho != 4 && tamanho != 5) {

            System.out.println("Unsupported size.\nEnter the motif size (3,4,5):\n");
            tamanho = Integer.valueOf(scanner.next());
        }

        System.out.println("Enter the Number of Random Netowrk:\n");
        // These three counts are passed to MotifsOtimizado without any range check.
        int numAle = Integer.valueOf(scanner.next());//quantidade de grafos aleatorios
        System.out.println("Enter the Number of Exchanges per edges:\n");
        int exchanges = Integer.valueOf(scanner.next());//numero de trocas por aresta
        System.out.println("Enter the Number of Exchanges attempts:\n");
        int tentativas = Integer.valueOf(scanner.next());
        MotifsOtimizado m = new MotifsOtimizado(exchanges, tentativas,
                numAle, tamanho, g);

        m.localizarMotifs();
        System.out.println("Randomization = " + m.getTempoAle() + " ms"
                + "\nEnumeration = "+m.getTempoEnu()+" ms");
    }
}
