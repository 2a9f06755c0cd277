package Auxiliar;

/**
 * Base set of vertex indices: the first top slots of vet hold the members and the slots beyond top
 * are stale. Subclasses decide membership through contem(x, m).
 */
public abstract class Conj implements Comparable<Conj> {

	// objetos desta classe tme um Vetor vet de inteiros associados e um
	// inteiro top;
	int[] vet;
	/**
	 * Count of valid entries. The next add writes to vet[top].
	 */
	int top;
	int sizeViz;
	int tipo;

	// contrutor inicia um vetor de inteiros de tamanho n
	public Conj(int n) {
		top = 0;
		// Capacity is fixed at n. Adding more than n elements without limpar throws
		// ArrayIndexOutOfBoundsException.
		vet = new int[n];

	}

	/**
	 * vet stays null here, so add and every loop over vet fail until an array is assigned.
	 */
	public Conj() {
		top = 0;
	}

	// limpar = simula uma lista vazia, colocando top=0
	public void limpar() {
		// Only resets the count, so the array is reused without reallocating.
		top = 0;
	}

	// adiciona um elemento i ao conjunto
	public void add(int i) {
		// There is no capacity check, so the caller must keep top below vet.length.
		vet[top++] = i;
	}

	// retorna o tamanho do conjunto
	public int size() {
		return top;
	}

	// adiciona o conjunto de vertices x ao conjunto
	public void add(Conj x) {
		for (int j = 0; j < x.top; j++)
			this.add(x.vet[j]);
	}

	// remove elementos x caso ache
	public void rm(int x) {
		// Fills the freed slot with the last element, so the order is not kept and a sorted set
		// may no longer suit Busca or Binaria.
		for (int i = 0; i < top; i++) {
			if (vet[i] == x) {
				vet[i] = vet[top - 1];
				top--;
			}
		}
	}

	// true se o conjunto contem o vertice x
	public boolean contem(int x) {
		for (int i = 0; i < top; i++) {
			if (vet[i] == x)
				return true;
		}
		return false;
	}

	// Busca binária
	public int Busca(int x) {
		int ini = 0, end = top, mid;
		while (ini < end) {
			mid = (ini + end) / 2;
			if (vet[mid] == x)
				return mid;
			if (vet[mid] < x)
				ini = mid + 1;
			else
				end = mid - 1;
		}
		if (ini < top && vet[ini] == x)
			return ini;
		return -1;
	}

	// Busca binária
	public boolean Binaria(int x) {
		int ini = 0, end = top, mid;
		while (ini < end) {
			mid = (ini + end) / 2;
			if (vet[mid] == x)
				return true;
			if (vet[mid] < x)
				ini = mid + 1;
			else
				end = mid - 1;
		}
		if (ini < top && vet[ini] == x)
			return true;
		return false;
	}

	// bollean contem(x,m[][]) avalia se o elemnto 'x' esta integrado no
	// conjunto de acordo com a matriz de Adj; por padrao retorna false
	public boolean contem(int x, boolean[][] m) {
		return false;
	}

	// representacao em String do Conjunto
	public String toString() {
		String ret = " {";
		for (int i = 0; i < top; i++) {
			ret += vet[i] + " ";
		}
		ret += "}";

		ret += "size: " + top;
		return ret;
	}

	// retorna o tamanho da interseccao entre este e o conjunto b
	public int interseccaoModulo(Conj b) {
		int cont = 0;
		if (b.size() > this.size()) {
			for (int i = 0; i < top; i++) {
				if (b.Binaria(vet[i]))
					cont++;
			}

		} else {
			for (int i = 0; i < b.size(); i++) {
				if (this.Binaria(b.vet[i]))
					cont++;
			}
		}
		return cont;
	}

	/**
	 * Orders by size only. The subtraction cannot overflow because both counts lie between 0 and
	 * the array length.
	 */
	@Override
	public int compareTo(Conj o) {
		return (top - o.top);
	}

	/**
	 * Returns the backing array itself, including stale slots past size().
	 */
	public int[] getV() {
		return vet;
	}

	// retorna o numero de pares entre este conjunto e o conjunto b
	// ligados por arestas nos dois sentidos
	public int NumArestaTipoA(Conj b, boolean[][] m) {
		int cont = 0;
		for (int i = 0; i < top; i++)
			for (int j = 0; j < b.size(); j++)
				if (m[vet[i]][b.vet[j]] && m[b.vet[j]][vet[i]])
					cont++;
		return cont;
	}

	// retorna o numero de arestas que vao do vertice do conjunto para o vertice do conjunto b
	// sem aresta de volta
	public int NumArestaTipoB(Conj b, boolean[][] m) {
		int cont = 0;
		for (int i = 0; i < top; i++)
			for (int j = 0; j < b.size(); j++)
				if (m[vet[i]][b.vet[j]] && !m[b.vet[j]][vet[i]])
					cont++;
		return cont;
	}

	// retorna o numero de arestas que vao do vertice do conjunto b para o vertice do conjunto
	// sem aresta de volta
	public int NumArestaTipoC(Conj b, boolean[][] m) {
		int cont = 0;
		for (int i = 0; i < top; i++)
			for (int j = 0; j < b.size(); j++)
				if (!m[vet[i]][b.vet[j]] && m[b.vet[j]][vet[i]])
					cont++;
		return cont;
	}

	/**
	 * Needs tamanhos to have a row per vertex with at least three columns. Example: rows {1,2,0}
	 * and {0,0,3} give 6.
	 */
	public void setSizeViz(int[][] tamanhos) {
		sizeViz = 0;
		for (int i = 0; i < top; i++) {
			sizeViz += tamanhos[vet[i]][0] + tamanhos[vet[i]][1]
					+ tamanhos[vet[i]][2];
		}

	}

	public int getSizeViz() {
		return sizeViz;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

}
