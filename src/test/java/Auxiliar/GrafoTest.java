/*
 * Tests two parts of Grafo. After aleatorio rewires the matrix, every vertex must keep its
 * out-only, in-only and reciprocal degrees, and its neighbour lists must agree with them. Run as a
 * program, Grafo's main must print only its single line for a network whose delta list is out of
 * order.
 */
package Auxiliar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GrafoTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	// por vertice: arcos so de saida, so de entrada e reciprocos
	private int[][] graus(boolean[][] m) {
		int[][] g = new int[m.length][3];
		for (int i = 0; i < m.length; i++)
			for (int j = 0; j < m.length; j++) {
				// Reciprocal arcs are tested first, so an arc with a return arc isn't also counted
				// as out-only; e.g. arcs 0->1, 1->0 and 0->2 give vertex 0 the counts {1, 0, 1}.
				if (m[i][j] && m[j][i]) g[i][2]++;
				else if (m[i][j]) g[i][0]++;
				else if (m[j][i]) g[i][1]++;
			}
		return g;
	}

	@Test
	public void aleatorioMantemOsGrausDeCadaVertice() throws Exception {
		Grafo g = new Grafo(Apoio.escrever(pasta.getRoot(), "rede.txt", Apoio.rede(15, 45, 5)));
		assertTrue(g.getDupla() > 0);
		boolean[][] antes = new boolean[15][];
		// Each row is cloned so the snapshot stays intact if aleatorio changes the matrix rows in
		// place.
		for (int i = 0; i < 15; i++) antes[i] = g.getMatriz()[i].clone();

		g.aleatorio(5, 10);

		assertArrayEquals(graus(antes), graus(g.getMatriz()));
		// Same degrees but a different matrix, so the rewiring really moved arcs.
		assertFalse(Arrays.deepEquals(antes, g.getMatriz()));
		int[][] graus = graus(g.getMatriz());
		for (int v = 0; v < 15; v++) {
			Vizinhos viz = g.getViz(v);
			// Lists A, B and C must be as long as the reciprocal, out-only and in-only counts, and
			// every entry of B must be an arc leaving v.
			assertEquals(graus[v][2], viz.getA().size());
			assertEquals(graus[v][0], viz.getB().size());
			assertEquals(graus[v][1], viz.getC().size());
			for (int i = 0; i < viz.getB().size(); i++)
				assertTrue(g.m(v, viz.getB().getV()[i]));
		}
	}

	@Test
	public void mainMostraOsVerticesQueFalhamCheca() throws Exception {
		// o vertice 0 recebe o vizinho 2 antes do 1: a lista delta fica fora de ordem, mas esta certa
		Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/e_coli.txt", "3 2\n0 2\n1 0\n");
		String saida = Apoio.rodar(pasta.getRoot(), "Auxiliar.Grafo");
		// Only that single line is expected, so no vertex is reported as failing.
		assertEquals("PESADO5\n", saida);
	}
}
