/*
 * Checks, key by key, that the histogram GeradorReal builds equals the one GeradorCombinatorial
 * builds by brute force on the same network file. Both sides become sorted maps from key to count,
 * so only the keys with nonzero counts and their counts are compared, not array layout or order.
 */
package Auxiliar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Validacao.GeradorCombinatorial;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// as contagens de GeradorReal conferidas, chave a chave, com a forca bruta de Validacao
public class GeradorRealTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * Reads the parallel key and frequency arrays and keeps only positive counts, so unused zero
	 * slots can't make the two maps differ.
	 */
	private Map<Long, Long> contagem(GeradorReal gerador) {
		Map<Long, Long> m = new TreeMap<Long, Long>();
		long[] chave = gerador.getHisto().getChave();
		long[] freq = gerador.getHisto().getFreq();
		for (int i = 0; i < freq.length; i++)
			if (freq[i] > 0) m.put(chave[i], freq[i]);
		return m;
	}

	private Map<Long, Long> forcaBruta(File rede, int k) {
		PrintStream out = System.out;
		// GeradorCombinatorial prints while it lists combinations, so its output goes to a
		// discarding stream until System.out is put back.
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		GeradorCombinatorial c = new GeradorCombinatorial(rede.getPath(), k);
		c.ListComb();
		System.setOut(out);
		Map<Long, Long> m = new TreeMap<Long, Long>();
		for (long[] linha : c.getHisto().getVetOrdenado()) m.put(linha[0], linha[1]);
		return m;
	}

	private void confere(File rede, Grafo g, int k) {
		GeradorReal gerador = new GeradorReal(k, g);
		gerador.gerar();
		assertEquals("tamanho " + k, forcaBruta(rede, k), contagem(gerador));
	}

	@Test
	public void tamanhos3e4IguaisAForcaBruta() throws Exception {
		File rede = Apoio.escrever(pasta.getRoot(), "rede.txt", Apoio.rede(10, 30, 1));
		Grafo g = new Grafo(rede);
		// The seeded network must have at least one reciprocal arc pair, which getDupla counts, so
		// mutual arcs are part of the comparison.
		assertTrue(g.getDupla() > 0);
		confere(rede, g, 3);
		confere(rede, g, 4);
	}

	@Test
	public void tamanho5IgualAForcaBrutaTambemAposAleatorio() throws Exception {
		File rede = Apoio.escrever(pasta.getRoot(), "rede.txt", Apoio.rede(10, 30, 2));
		Grafo g = new Grafo(rede);
		assertTrue(g.getDupla() > 0);
		confere(rede, g, 5);
		g.aleatorio(3, 10);
		// aleatorio rewires g in place, so its new matrix is written out again and the brute force
		// reads the same graph GeradorReal is given.
		confere(Apoio.escrever(pasta.getRoot(), "aleatoria.txt", Apoio.rede(g.getMatriz())), g, 5);
	}
}
