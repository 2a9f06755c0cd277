package Auxiliar;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

// escreve um arquivo texto, uma linha por chamada de escrever
public class Arquivo {
	private BufferedWriter out;

	// cria o arquivo, ou o esvazia se ja existir
	public Arquivo(String nome){
		try{
			out = new BufferedWriter(new FileWriter(nome));
		}catch(IOException ex){
			throw new UncheckedIOException(ex);
		}
	}

	public void escrever(String linha){
		try{
			out.write(linha);
			out.newLine();
		}catch(IOException ex){
			throw new UncheckedIOException(ex);
		}
	}

	public void finalizar(){
		try{
			// Written lines stay in the buffer until close flushes them, so a file never finalized
			// can end up short or empty.
			out.close();
		}catch(IOException ex){
			throw new UncheckedIOException(ex);
		}
	}
}
