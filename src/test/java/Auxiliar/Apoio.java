package Auxiliar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

// apoio dos testes: escreve redes numa pasta temporaria e roda os mains como o README
public class Apoio {

	/**
	 * Copied from the working directory, where the build leaves them; if any one is missing,
	 * Files.copy throws.
	 */
	private static final String[] TABELAS = {"PadroesSemXY.txt", "PadroesComXY.txt", "PadroesComXYYX.txt", "Chave.txt", "Divisor.txt"};

	// escreve o arquivo, criando as pastas
	public static File escrever(File pasta, String nome, String conteudo) throws IOException {
		File f = new File(pasta, nome);
		// Lets nested names such as "Grafos/accMotifs/x.txt" be written into a fresh temporary
		// folder.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	public static String ler(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	// rede de n vertices e m arcos sorteados (sem repetir), no formato de Grafo.carrega
	public static String rede(int n, int m, long semente) {
		Random r = new Random(semente);
		TreeSet<Long> arcos = new TreeSet<Long>();
		// Ends only when m distinct ordered pairs exist, so m must not exceed n*(n-1); otherwise
		// this loop never returns.
		while (arcos.size() < m) {
			int u = r.nextInt(n), v = r.nextInt(n);
			// Each arc is one number, u*n+v, decoded below by / and %. For n=10 the arc 3->7 is
			// 37. The set drops repeats and keeps arcs sorted by source, then target.
			if (u != v) arcos.add((long) u * n + v);
		}
		StringBuilder s = new StringBuilder(n + " " + m + "\n");
		for (long a : arcos) s.append(a / n).append(" ").append(a % n).append("\n");
		return s.toString();
	}

	// a rede da matriz, no formato de Grafo.carrega
	public static String rede(boolean[][] matriz) {
		StringBuilder s = new StringBuilder();
		int m = 0;
		for (int i = 0; i < matriz.length; i++)
			for (int j = 0; j < matriz.length; j++)
				if (matriz[i][j]) {
					s.append(i).append(" ").append(j).append("\n");
					m++;
				}
		// The arc count is known only after the scan, so the header is put in front at the end.
		return matriz.length + " " + m + "\n" + s;
	}

	// ciclo dirigido 0->1->...->n-1->0
	public static String ciclo(int n) {
		StringBuilder s = new StringBuilder(n + " " + n + "\n");
		// (i + 1) % n closes the cycle: for n=6 the last arc is "5 0".
		for (int i = 0; i < n; i++) s.append(i).append(" ").append((i + 1) % n).append("\n");
		return s.toString();
	}

	// copia as tabelas do tamanho 5 (geradas pelo build na raiz) para a pasta
	public static void tabelas(File pasta) throws IOException {
		for (String t : TABELAS)
			Files.copy(new File(t).toPath(), new File(pasta, t).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	// roda o main da classe nesta JVM, com a entrada dada, e devolve o que ele imprime
	public static String main(Class<?> classe, String entrada, String... args) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// System.out and System.in are swapped for the whole JVM, and the finally below puts them
		// back even when main throws.
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(entrada.getBytes(StandardCharsets.UTF_8)));
		try {
			// The cast passes args as the one String[] parameter instead of spreading it as
			// varargs.
			classe.getMethod("main", String[].class).invoke(null, (Object) args);
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		return saida.toString("UTF-8");
	}

	// roda "java -cp target/classes CLASSE args" com a pasta como diretorio de trabalho
	public static String rodar(File pasta, String classe, String... args) throws Exception {
		return rodar(pasta, false, classe, args);
	}

	// o mesmo, conferindo se o main termina com erro (comErro) ou sem
	public static String rodar(File pasta, boolean comErro, String classe, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + "/bin/java", "-cp", new File("target/classes").getAbsolutePath(), classe));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(pasta).redirectErrorStream(true).start();
		// stderr is merged into stdout and read to the end before waitFor, so the child cannot
		// block on a full pipe.
		String saida = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// A nonzero exit counts as an error. A mismatch with comErro fails in either direction.
		if ((p.waitFor() != 0) != comErro) throw new AssertionError(classe + " terminou " + (comErro ? "sem" : "com") + " erro:\n" + saida);
		return saida;
	}
}
