/*
 * Reads a graph file through Grafo and writes it as a vertex-count line followed by one "i j" line
 * per edge, with indices shifted to start at 1.
 */
package Grafos;

import Auxiliar.Arquivo;
import Auxiliar.Grafo;

import java.io.File;

/* 
ESSA CLASSE SERVE PARA CONVERTER ACCmotifs PARA O FORMATO KAVOSH
*/

public class Converte_Acc_Kavosh {
   public Converte_Acc_Kavosh(String nomeAcc,String nomeKavosh){
       File arquivo = new File(nomeAcc);
       Grafo g = new Grafo(arquivo);
       boolean [][] m= g.getMatriz();
       
       Arquivo arq = new Arquivo(nomeKavosh);
       arq.escrever(m.length+"");
       for(int i=0;i<m.length;i++){
           for(int j=0;j<m.length;j++){
               if(m[i][j]){
                   // Each index is shifted up by one, so matrix vertex 0 is written as 1 and the
                   // last vertex as the count on the header line.
                   arq.escrever((i+1) +" "+(j+1));
               }
           }
       }

       arq.finalizar();
   }
   public static void main(String[] args){
       String EndAcc = "Grafos//accMotifs//";
       String EndKavosh = "Grafos//Kavosh//";
       String [] nomes = {"aeroportosEUA.txt"};
       for(int i=0;i<nomes.length;i++){
           System.out.println("Convertendo: "+nomes[i]);
           
           new Converte_Acc_Kavosh(EndAcc+nomes[i], EndKavosh+nomes[i]);
       }
   }

   
}
