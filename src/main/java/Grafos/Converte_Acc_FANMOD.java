/*
 * Reads a graph file through Grafo and rewrites its adjacency matrix as a plain edge list, with
 * one zero-based "i j" line per set cell and no header line.
 */
package Grafos;

import Auxiliar.Arquivo;
import Auxiliar.Grafo;

import java.io.File;

/* 
ESSA CLASSE SERVE PARA CONVERTER ACCmotifs PARA O FORMATO FANMOD
*/

public class Converte_Acc_FANMOD{
   public Converte_Acc_FANMOD(String nomeAcc,String nomeFANMOD){
       File arquivo = new File(nomeAcc);
       Grafo g = new Grafo(arquivo);
       boolean [][] m= g.getMatriz();
       
       Arquivo arq = new Arquivo(nomeFANMOD);
       for(int i=0;i<m.length;i++){
           for(int j=0;j<m.length;j++){
               if(m[i][j]){
                   arq.escrever(i +" "+j);
               }
           }
       }

       arq.finalizar();
   }
   public static void main(String[] args){
       // The input and output files keep the same name and differ only in their folder under
       // Grafos.
       String EndAcc = "Grafos//accMotifs//";
       String EndFANMOD = "Grafos//FANMOD//";
       String [] nomes = {"aeroportosEUA.txt"};
       for(int i=0;i<nomes.length;i++){
           System.out.println("Convertendo: "+nomes[i]);
           
           new Converte_Acc_FANMOD(EndAcc+nomes[i], EndFANMOD+nomes[i]);
       }
   }

   
}
