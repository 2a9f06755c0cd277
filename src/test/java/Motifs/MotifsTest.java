/*
 * Runs three variants of the motif program in this JVM on the same network and arguments. They
 * must differ in how much they print: full histograms and motifs, only the two timing lines, or
 * nothing.
 */
package Motifs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Auxiliar.Apoio;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MotifsTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private String[] args;

	@Before
	public void rede() throws Exception {
		String rede = Apoio.escrever(pasta.getRoot(), "rede.txt", Apoio.rede(12, 30, 3)).getPath();
		// The network path comes first; the other four values are passed unchanged to every
		// variant.
		args = new String[] {rede, "4", "3", "3", "10"};
	}

	@Test
	public void motifsOtimizadoImprimeHistogramasEMotifs() throws Exception {
		String saida = Apoio.main(MotifsOtimizado.class, "", args);
		assertTrue(saida, saida.contains("Original Network\n"));
		assertTrue(saida, saida.contains("Enumerating Random 3"));
		assertTrue(saida, saida.contains("Motifs:\n\nkey = "));
		assertTrue(saida, saida.contains("Randomization = "));
	}

	@Test
	public void motifsOSemPrintSoImprimeOsTempos() throws Exception {
		String saida = Apoio.main(MotifsOSemPrint.class, "", args);
		// matches needs the whole output to be exactly these two lines, with numbers in place of
		// the times.
		assertTrue(saida, saida.matches("Randomization = \\d+ ms\nEnumeration = \\d+ ms\n"));
	}

	@Test
	public void motifsOSemPrintSemTempoNaoImprimeNada() throws Exception {
		assertEquals("", Apoio.main(MotifsOSemPrintSemTempo.class, "", args));
	}
}
