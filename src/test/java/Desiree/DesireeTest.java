/*
 * Runs the Desiree programs in a temporary folder on small random undirected networks. Each
 * profile line must have one value per class and sum to 1. The Eclipse variant must print exactly
 * what the other variant wrote, and the Tabela programs must list fixed class ids.
 */
package Desiree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Auxiliar.Apoio;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DesireeTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	// os ultimos n numeros impressos, em ordem
	static int[] ultimos(String saida, int n) {
		// The last n lines are parsed and then sorted, so the result ignores print order; e.g.
		// output ending in "9\n3" with n=2 gives {3, 9}.
		String[] linhas = saida.trim().split("\n");
		int[] ids = new int[n];
		for (int i = 0; i < n; i++) ids[i] = Integer.parseInt(linhas[linhas.length - n + i].trim());
		Arrays.sort(ids);
		return ids;
	}

	// rede nao dirigida: cada aresta e um par de arcos reciprocos
	private void naoDirigida(String nome, long semente) throws Exception {
		Random r = new Random(semente);
		boolean[][] m = new boolean[9][9];
		for (int i = 0; i < 14; i++) {
			int u = r.nextInt(9), v = r.nextInt(9);
			// Self-loops are skipped and repeated draws set the same cells, so there are at most
			// 14 edges, each stored as two reciprocal arcs.
			if (u != v) m[u][v] = m[v][u] = true;
		}
		Apoio.escrever(pasta.getRoot(), "Grafos/accMotifs/" + nome, Apoio.rede(m));
	}

	// TCCDesiree grava Dados.txt, TCCDesireeEclipse imprime o mesmo perfil para Roget e levedura
	void perfis(String tcc, String eclipse, int classes) throws Exception {
		naoDirigida("Roget.txt", 1);
		naoDirigida("levedura.txt", 2);
		Apoio.rodar(pasta.getRoot(), tcc, "Roget.txt", "levedura.txt");
		String dados = Apoio.ler(new File(pasta.getRoot(), "Dados.txt"));
		String[] linhas = dados.split("\n");
		// One profile line for each of the two networks named on the command line.
		assertEquals(2, linhas.length);
		for (String linha : linhas) {
			String[] valores = linha.trim().split(" ");
			// The 6 and 21 classes match the number of ids that the Tabela4 and Tabela5 tests
			// expect.
			assertEquals(classes, valores.length);
			double soma = 0;
			for (String v : valores) soma += Double.parseDouble(v);
			assertEquals(1.0, soma, 1e-6);
		}
		// Run with no arguments, the Eclipse variant must print this same text exactly.
		assertEquals(dados, Apoio.rodar(pasta.getRoot(), eclipse));
	}

	@Test
	public void tccDesiree4PerfilSomaUm() throws Exception {
		perfis("Desiree.TCCDesiree4", "Desiree.TCCDesireeEclipse4", 6);
	}

	@Test
	public void tabela4ListaAsClassesNaoDirigidas() throws Exception {
		String saida = Apoio.main(Tabela4.class, "");
		assertArrayEquals(new int[] {160, 162, 163, 180, 182, 191}, ultimos(saida, 6));
	}

	@Test
	public void tccDesiree5PerfilSomaUm() throws Exception {
		// Size 5 needs the tables copied from the build root before the programs run.
		Apoio.tabelas(pasta.getRoot());
		perfis("Desiree.TCCDesiree5", "Desiree.TCCDesireeEclipse5", 21);
	}

	@Test
	public void tabela5ListaAsClassesNaoDirigidasEGravaAsTabelasQueHisto5Le() throws Exception {
		// This runs before Tabela5, while the folder holds no tables, so Histo5 must exit with an
		// error that names PadroesSemXY.txt and never print its timing line.
		String semTabelas = Apoio.rodar(pasta.getRoot(), true, "Gerador5.Histo5");
		assertTrue(semTabelas, semTabelas.contains("PadroesSemXY.txt") && !semTabelas.contains("full time"));
		String saida = Apoio.rodar(pasta.getRoot(), "Desiree.Tabela5");
		assertArrayEquals(new int[] {7706, 7754, 7768, 7803, 7833, 7920, 8023, 8028, 8039, 8623, 8674, 8742, 8791,
				9012, 9027, 9200, 9247, 9294, 9308, 9351, 9363}, ultimos(saida, 21));
		// After Tabela5 has written the tables, Histo5 must succeed and print only its timing
		// line.
		String histo5 = Apoio.rodar(pasta.getRoot(), "Gerador5.Histo5");
		assertTrue(histo5, histo5.matches("full time: \\d+\n"));
	}
}
