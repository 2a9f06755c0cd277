/*
 * Runs the Validacao programs and checks their output: the subgraph count on a cycle, the
 * union-find demo, that Padrao's signatures tell two matrices apart yet ignore relabelling, and
 * that CheckHisto finds no error at size 5.
 */
package Validacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import Auxiliar.Apoio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidacaoTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void geradorCombinatorialContaOsSubgrafosDe5() throws Exception {
		// no ciclo de 6 vertices, cada subgrafo conexo de 5 e um caminho: 6, todos da mesma classe
		Apoio.escrever(pasta.getRoot(), "teste.txt", Apoio.ciclo(6));
		String saida = Apoio.rodar(pasta.getRoot(), "Validacao.GeradorCombinatorial");
		assertTrue(saida, saida.contains("Motifis encontrados = 1\nTotal de Subgrafos = 6\n"));
	}

	@Test
	public void findUneTodos() throws Exception {
		String[] linhas = Apoio.main(Find.class, "").split("\n");
		assertEquals(13, linhas.length);
		for (int i = 0; i < 6; i++) {
			assertEquals("id = " + i + " pai = " + i + " size = 1", linhas[i]);
			assertEquals(linhas[7], linhas[7 + i]);
		}
		assertTrue(linhas[7].endsWith("size = 6"));
	}

	@Test
	public void padraoDaAssinaturasDiferentesAMatrizesNaoIsomorfas() throws Exception {
		// Trimming and splitting on runs of newlines drops blank lines, leaving one signature per
		// matrix.
		String[] linhas = Apoio.main(Padrao.class, "").trim().split("\n+");
		assertEquals(2, linhas.length);
		assertNotEquals(linhas[0], linhas[1]);
		// a primeira matriz do main, com os vertices renomeados (v -> 4-v), tem a mesma assinatura
		int[][] arcos = {{0, 3}, {0, 4}, {1, 3}, {1, 4}, {2, 0}, {2, 1}, {3, 2}, {3, 4}, {4, 1}, {4, 0}, {4, 2}};
		boolean[][] m = new boolean[5][5];
		// The renaming is applied while filling m; e.g. arc {0, 3} sets m[4][1].
		for (int[] a : arcos) m[4 - a[0]][4 - a[1]] = true;
		assertEquals(linhas[0], "" + new Isomorfismo(5).assinatura(m));
	}

	@Test
	public void checkHistoNaoAchaErroNoTamanho5() throws Exception {
		Apoio.escrever(pasta.getRoot(), "validacaoForte.txt", Apoio.rede(10, 30, 4));
		Apoio.tabelas(pasta.getRoot());
		String saida = Apoio.rodar(pasta.getRoot(), "Validacao.CheckHisto");
		// The run must end with the "certo" line and print neither "erro" nor "tamanho" anywhere.
		assertTrue(saida, saida.endsWith("certo\n"));
		assertFalse(saida, saida.contains("erro") || saida.contains("tamanho"));
	}
}
