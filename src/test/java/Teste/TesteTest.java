/*
 * Runs the Teste measuring programs as child processes and checks one result line per network.
 * Each network is written under the fixed file name that the program reads below Grafos/accMotifs.
 */
package Teste;

import static org.junit.Assert.assertTrue;

import Auxiliar.Apoio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TesteTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void numSubgrafosContaOsDe4() throws Exception {
		String[] nomes = {"1000", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "90000", "100000"};
		for (String nome : nomes)
			Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/Aleatorio/5000_" + nome + ".txt", Apoio.ciclo(5));
		String saida = Apoio.rodar(pasta.getRoot(), "Teste.NumSubgrafos");
		for (String nome : nomes)
			assertTrue(saida, saida.contains("5000_" + nome + ".txt\t5\n"));
	}

	@Test
	public void testeGrafosMedeCadaRede() throws Exception {
		String[] nomes = {"e_coli.txt", "levedura.txt", "Roget.txt", "CSphd.txt", "Epa.txt", "California.txt", "ODLIS.txt",
				"facebook.txt", "airport.txt", "PairsFSG.txt", "Foldoc.txt"};
		for (String nome : nomes)
			Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/" + nome, Apoio.rede(8, 14, nome.length()));
		String saida = Apoio.rodar(pasta.getRoot(), "Teste.TesteGrafos");
		for (String nome : nomes)
			assertTrue(saida, saida.matches("(?s).*grafo:\t" + nome + "\ttempo:\t[\\d.,]+\tdp\t[\\d.,]+\tk:\t3\n.*"));
	}

	@Test
	public void testeGrafosTotalMedeCadaRedeNoTamanho5() throws Exception {
		String[] nomes = {"e_coli.txt", "CSphd.txt", "levedura.txt", "Roget.txt", "Epa.txt"};
		for (String nome : nomes)
			Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/" + nome, Apoio.rede(8, 14, nome.length()));
		// Size 5 needs the tables copied from the build root.
		Apoio.tabelas(pasta.getRoot());
		String saida = Apoio.rodar(pasta.getRoot(), "Teste.TesteGrafosTotal");
		for (String nome : nomes)
			assertTrue(saida, saida.matches("(?s).*grafo:\t" + nome + "\ttempo:\t[\\d.,]+\tdp\t[\\d.,]+\tk:\t5\n.*"));
	}
}
