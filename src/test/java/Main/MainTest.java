/*
 * Feeds mbr its answers through standard input and runs TesteMainSimples as a child process,
 * checking for key lines in their output.
 */
package Main;

import static org.junit.Assert.assertTrue;

import Auxiliar.Apoio;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private String mbr(int tamanho, int numAle) throws Exception {
		// The same seed gives the same 12-vertex, 30-arc network on every call.
		File rede = Apoio.escrever(pasta.getRoot(), "rede.txt", Apoio.rede(12, 30, 7));
		String nada = new File(pasta.getRoot(), "nada.txt").getPath();
		// Answer order: a missing file (must bring "File not found!"), the real network, size 6
		// (must bring "Unsupported size."), then the accepted size, the number of random networks
		// and two more values; each rejected answer is followed by a new one.
		return Apoio.main(mbr.class, nada + "\n" + rede.getPath() + "\n6\n" + tamanho + "\n" + numAle + "\n3\n10\n");
	}

	@Test
	public void mbrPerguntaDeNovoEListaOsMotifsDe3e4() throws Exception {
		for (int tamanho = 3; tamanho <= 4; tamanho++) {
			String saida = mbr(tamanho, 5);
			assertTrue(saida, saida.contains("File not found!"));
			assertTrue(saida, saida.contains("Unsupported size."));
			assertTrue(saida, saida.contains("Original Network\n"));
			assertTrue(saida, saida.contains("Enumerating Random 5"));
			assertTrue(saida, saida.contains("Motifs:\n\nkey = "));
			assertTrue(saida, saida.contains("Number of Standard deviations = "));
		}
	}

	@Test
	public void mbrDe5ComDuasAleatoriasListaOsMotifs() throws Exception {
		String saida = mbr(5, 2);
		assertTrue(saida, saida.contains("Enumerating Random 2"));
		assertTrue(saida, saida.contains("Motifs:\n\nkey = "));
	}

	@Test
	public void testeMainSimplesContaOsSubgrafosDe5() throws Exception {
		// no ciclo de 6 vertices ha 6 subgrafos conexos de 5
		Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/ODLIS.txt", Apoio.ciclo(6));
		Apoio.tabelas(pasta.getRoot());
		String saida = Apoio.rodar(pasta.getRoot(), "Main.TesteMainSimples");
		// Each 5-vertex subset of a 6-cycle leaves out one vertex and forms a path, so 6 subsets,
		// all connected.
		assertTrue(saida, saida.contains("\n6 subgraphs.\n"));
		assertTrue(saida, saida.contains("full time: "));
	}
}
