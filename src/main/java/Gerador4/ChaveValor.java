/*
 * Pairs a key with its count; toString prints them tab-separated.
 */
package Gerador4;

public class ChaveValor {
    public long chave;
    public long valor;

    public String toString() {
        return chave + "\t" +  valor;
    }
}
