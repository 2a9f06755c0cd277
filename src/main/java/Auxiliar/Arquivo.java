package Auxiliar;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

// escreve um arquivo texto, uma linha por chamada de escrever
public class Arquivo {
	private BufferedWriter out;

	// cria o arquivo, ou o esvazia se ja existir
	public Arquivo(String nome){
		try{
			out = new BufferedWriter(new FileWriter(nome));
		}catch(IOException ex){
			Logger.getLogger(Arquivo.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	public void escrever(String linha){
		try{
			out.write(linha);
			out.newLine();
		}catch(IOException ex){
			Logger.getLogger(Arquivo.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	public void finalizar(){
		try{
			out.close();
		}catch(IOException ex){
			Logger.getLogger(Arquivo.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
