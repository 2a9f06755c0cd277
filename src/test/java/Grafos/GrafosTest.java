/*
 * Tests the network tools in Grafos: both format converters on one fixed 4-vertex network, the
 * converter's failure on output it can't write, and that Aleatorio and RemoveVertNull write files
 * that reload as a Grafo with a correct header and no isolated vertex.
 */
package Grafos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Auxiliar.Apoio;
import Auxiliar.Grafo;

import java.io.File;
import java.io.UncheckedIOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GrafosTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * Header "4 5" and five arcs, with 3 1 before 2 3; the expected outputs put the arcs in order
	 * of source vertex.
	 */
	private static final String REDE = "4 5\n0 1\n1 0\n1 2\n3 1\n2 3\n";

	@Test
	public void converteParaFANMOD() throws Exception {
		File acc = Apoio.escrever(pasta.getRoot(), "acc.txt", REDE);
		File saida = new File(pasta.getRoot(), "fanmod.txt");
		new Converte_Acc_FANMOD(acc.getPath(), saida.getPath());
		// The FANMOD output has no header line.
		assertEquals("0 1\n1 0\n1 2\n2 3\n3 1\n", Apoio.ler(saida));
	}

	// pasta de saida que nao existe, disco cheio: o erro de escrita chega a quem converte
	@Test
	public void converteFalhaQuandoNaoConsegueEscrever() throws Exception {
		File acc = Apoio.escrever(pasta.getRoot(), "acc.txt", REDE);
		// The first path's folder doesn't exist, so opening it fails; /dev/full, a Linux device,
		// opens but every write to it fails for lack of space.
		for (String saida : new String[] {new File(pasta.getRoot(), "FANMOD/fanmod.txt").getPath(), "/dev/full"}) {
			try {
				new Converte_Acc_FANMOD(acc.getPath(), saida);
				// fail throws AssertionError, which this catch doesn't take, so the test fails
				// unless an UncheckedIOException comes out.
				fail(saida);
			} catch (UncheckedIOException e) {
			}
		}
	}

	@Test
	public void converteParaKavosh() throws Exception {
		File acc = Apoio.escrever(pasta.getRoot(), "acc.txt", REDE);
		File saida = new File(pasta.getRoot(), "kavosh.txt");
		new Converte_Acc_Kavosh(acc.getPath(), saida.getPath());
		// The Kavosh output keeps only the vertex count as its header and numbers vertices from 1,
		// so arc 0 1 becomes 1 2.
		assertEquals("4\n1 2\n2 1\n2 3\n3 4\n4 2\n", Apoio.ler(saida));
	}

	// o cabecalho conta as linhas de arcos, a rede carrega de novo e nao tem vertice isolado
	private void confereSemIsolados(File f, int n, int m, int duplas) throws Exception {
		String[] linhas = Apoio.ler(f).split("\n");
		assertEquals(n + " " + m, linhas[0]);
		// split drops the trailing empty string, so the final newline isn't counted and the
		// remaining lines must be exactly the m arcs.
		assertEquals(m, linhas.length - 1);
		Grafo g = new Grafo(f);
		assertEquals(duplas, g.getDupla());
		for (int v = 0; v < g.getN(); v++)
			assertTrue("vertice " + v + " isolado", g.getViz(v).getDelta().size() > 0);
	}

	@Test
	public void aleatorioEscreveRedeQueCarregaComArcosReciprocos() throws Exception {
		File f = new File(pasta.getRoot(), "aleatoria.txt");
		new Aleatorio(f.getPath(), 8, 30);
		Grafo g = new Grafo(f);
		assertTrue(g.getDupla() > 0);
		// n and the reciprocal count come from the reloaded graph itself, so only the 30 arc lines
		// and the lack of isolated vertices are fixed checks.
		confereSemIsolados(f, g.getN(), 30, g.getDupla());
	}

	@Test
	public void removeVertNullTiraOsIsolados() throws Exception {
		// os vertices 1 e 3 sao isolados; 0-2 e 4-6 sao pares reciprocos
		Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/aeroportosEUA.txt", "7 6\n0 2\n2 0\n2 4\n4 6\n6 4\n5 6\n");
		Apoio.rodar(pasta.getRoot(), "Grafos.RemoveVertNull");
		// Removing isolated vertices 1 and 3 leaves 5 vertices, all 6 arcs and both reciprocal
		// pairs.
		confereSemIsolados(new File(pasta.getRoot(), "Grafos/accMotifs/NewaeroportosEUA.txt"), 5, 6, 2);
	}
}
