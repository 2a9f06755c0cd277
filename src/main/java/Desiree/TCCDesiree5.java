/*
 * Same pipeline as TCCDesiree4 but with Gerador5_2 and 21 fixed histogram slots: each graph file
 * named in args is loaded and counted, and the selected counts divided by the total are written as
 * one line to Dados.txt.
 */
package Desiree;

import Auxiliar.Arquivo;
import Auxiliar.Grafo;

import Gerador5.Gerador5_2;

import java.io.File;
import java.text.DecimalFormat;

public class TCCDesiree5 
{
  public static void main(String[] args)
  {
    double[] freqNormalizada = new double[21];
    int[] posicoesValidas={7706, 7754, 7768, 7803, 7833, 7920, 8023, 8028, 8039, 8623, 8674, 8742, 8791, 9012, 9027, 9200, 9247, 9294, 9308, 9351, 9363};

    DecimalFormat deci = new DecimalFormat("0.00000000");
    long soma=0;
    Arquivo arq = new Arquivo("Dados.txt");
    String str="";

    for(int i = 0; i < args.length; i++){
      File arquivo = new File("Grafos//accMotifs//"+args[i]);
      Grafo g = new Grafo(arquivo);
      Gerador5_2 gerador = new Gerador5_2(g);
      gerador.gerar();
      long[] freq=gerador.getHisto().getFreq();
      soma=0;
      // The total covers every slot, not only the 21 selected ones, so the written values need not
      // sum to 1; an all-zero histogram yields NaN.
      for(int j =0; j<freq.length; j++){ 
        soma+=freq[j];
      }
      str="";
      for(int j=0; j<freqNormalizada.length; j++){
        freqNormalizada[j] = (double)freq[posicoesValidas[j]]/soma;
        str+=deci.format(freqNormalizada[j])+" "; 
      } 
      arq.escrever(str);
    }
    arq.finalizar();
  }
}
