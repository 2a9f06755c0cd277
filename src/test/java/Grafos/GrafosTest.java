package Grafos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Auxiliar.Apoio;
import Auxiliar.Grafo;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GrafosTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private static final String REDE = "4 5\n0 1\n1 0\n1 2\n3 1\n2 3\n";

	@Test
	public void converteParaFANMOD() throws Exception {
		File acc = Apoio.escrever(pasta.getRoot(), "acc.txt", REDE);
		File saida = new File(pasta.getRoot(), "fanmod.txt");
		new Converte_Acc_FANMOD(acc.getPath(), saida.getPath());
		assertEquals("0 1\n1 0\n1 2\n2 3\n3 1\n", Apoio.ler(saida));
	}

	@Test
	public void converteParaKavosh() throws Exception {
		File acc = Apoio.escrever(pasta.getRoot(), "acc.txt", REDE);
		File saida = new File(pasta.getRoot(), "kavosh.txt");
		new Converte_Acc_Kavosh(acc.getPath(), saida.getPath());
		assertEquals("4\n1 2\n2 1\n2 3\n3 4\n4 2\n", Apoio.ler(saida));
	}
}
