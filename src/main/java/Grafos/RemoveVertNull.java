/*
 * Loads a fixed graph file, renumbers its vertices so those touching no edge are dropped, and
 * writes the compacted graph to the same folder under the name prefixed by New.
 */
package Grafos;

import Auxiliar.Arquivo;
import Auxiliar.Grafo;

import java.io.File;

public class RemoveVertNull {
    public static void main(String[] args){
       String nome = "aeroportosEUA.txt";
       Grafo g1 = new Grafo(new File("Grafos//accMotifs//"+nome));
       Arquivo arq = new Arquivo("Grafos//accMotifs//New"+nome);

       boolean [][]m= g1.getMatriz();
       int ultvet = m.length-1;
       System.out.println("ultvet: "+ultvet);
       
       int [][] edges = g1.getEdges();
       int [] vet = new int[m.length];
       // Both ends of each edge are counted, so a vertex is edgeless exactly when its count stays
       // 0.
       for(int i=0;i<edges.length;i++){
           vet[edges[i][0]]++;
           vet[edges[i][1]]++;
       }
       for(int i=0;i<=ultvet;i++){
           if(vet[i]==0){
               System.out.println("i: "+i);
               // Skips trailing edgeless vertices so the vertex moved into slot i has edges,
               // stopping at i itself when none remain above it.
               while(vet[ultvet]==0 && i!=ultvet){
               ultvet--;}
               System.out.println("ultvet da troca: "+ultvet);
               
               for(int j=0;j<m.length;j++){
                   m[i][j]=m[ultvet][j];
                   m[j][i]=m[j][ultvet];
               }
               ultvet--;
               System.out.println("ultvet: "+ultvet);
               
           }
       }
       
       
       arq.escrever((ultvet+1)+" "+(edges.length+g1.getDupla()));

       for(int i=0;i<=ultvet;i++){

           for(int j=0;j<=ultvet;j++){
               if(m[i][j]){
                   arq.escrever(i+" "+j);
               }
           }
       }
       arq.finalizar();
    }
}
