package Comparador;

import java.util.Comparator;

// ordena as linhas {chave, frequencia} do histograma pela chave, em ordem crescente
public class Comparador_2 implements Comparator<long[]> {

	public int compare(long[] a, long[] b){
		return Long.compare(a[0], b[0]);
	}
}
