/*
 * Treats the stored elements as neighbours of one vertex and builds derived sets from them. It
 * writes each result into a caller-supplied ConjE or ConjT after resetting it, and tags that
 * result with its new anchors and codes. Membership of the other operand is judged through that
 * operand's contem against the adjacency matrix m, not by scanning its stored elements.
 */
package Auxiliar;

public class ConjV extends Conj {
	//1-bidiretional
	//2- in
	//3-out
	//outro - qualquer ligacao
	
	int vertice;

	public ConjV(int n, int vertice, int tipo) {

		super(n);
		this.vertice = vertice;
		this.tipo = tipo;
	}

	/**
	 * Reading m[a][b] as an edge from a to b: 2 means only vertice to x, 3 means only x to
	 * vertice, 1 means both, and any other code means at least one edge.
	 */
	@Override
	public boolean contem(int x, boolean[][] m) {
		if(tipo == 2){
			if(m[vertice][x] && !m[x][vertice])
				return true;
			else return false;
		}
			
		else if(tipo == 3){
			if(m[x][vertice] && !m[vertice][x])
				return true;
			else
				return false;
		}
		else if(tipo ==1){
			if(m[vertice][x] && m[x][vertice])
				return true;
			else return false;
		}
		else{
			if(!m[vertice][x]&&!m[x][vertice])
				return false;
			else return true;
		}
		
	}
	
	// retorna o tamanho da interseccao entre este e o conjunto b
		public int interseccaoModulo(Conj b,boolean[][] m) {
			int cont = 0;
			// Walks the smaller side and tests each element with the other side's contem; when the
			// sizes are equal, b's elements are walked.
			if (b.top > top) {
				for (int i = 0; i < top; i++) {
					if (b.contem(vet[i],m))
						cont++;
				}

			} else {
				for (int i = 0; i < b.top; i++) {
					if (contem(b.vet[i],m))
						cont++;
				}
			}
			return cont;
		}
		
		// preenche c com this - b e o retorna
		public ConjE menos(ConjV b, boolean[][] m,int u,int v, int tipoU,int tipoV,ConjE c) {
			
			// Resetting c first discards its previous elements, so the result holds only this
			// run's matches.
			c.set(u,v,tipoU,tipoV);
			for (int i = 0; i < top; i++) {
				if (!b.contem(vet[i],m)){
					c.add(vet[i]);
				}
					
			}
			return c;
		}
	
		

		// preenche c com a interseccao entre este e o conjunto b e o retorna
		public ConjE interseccao(ConjV b,boolean[][] m,int u,int v, int tipoU,int tipoV,ConjE c) {
			c.set(u,v,tipoU,tipoV);
			if (b.size() > this.size()) {
				for (int i = 0; i < top; i++) {
					if (b.contem(vet[i],m))
						c.add(vet[i]);
				}

			} else {
				for (int i = 0; i < b.size(); i++) {
					if (this.contem(b.vet[i],m))
						c.add(b.vet[i]);
				}
			}
			return c;
		}
		
	public 	ConjT interseccao(ConjV b,ConjV c,boolean[][] m, int[] v, int tipoV1, int tipoV2, int tipoV3,ConjT d){
		// The scan base must be strictly smallest, and ties fall to c. For example, sizes 3, 3 and
		// 5 match neither strict test, so c's five elements are walked.
		d.set(v[0],v[1],v[2],tipoV1,tipoV2,tipoV3);
			//deve escoher o menos pois o pior caso eh percorrer todoo elementos de uma outra lista.. escolho
			//como base uma lista com menor size.
			if(this.size() < b.size()&&this.size()<c.size()){
				for(int i=0 ; i < top; i++){
					if(b.contem(vet[i], m)&&c.contem(vet[i], m))
						d.add(vet[i]);
				}
			}
			else if(b.top < this.top&& b.top <c.top){
				for(int i=0 ; i < b.top ; i++){
					if(this.contem(b.vet[i], m)&&c.contem(b.vet[i], m))
						d.add(b.vet[i]);
				}
			}
			else{
				for(int i=0 ; i < c.top; i++){
					if(b.contem(c.vet[i], m)&&this.contem(c.vet[i], m))
						d.add(c.vet[i]);
				}
			}
			return d;
	}
	
		
		/**
		 * Keeps elements accepted by both this and b, rejected by c, and different from x. The
		 * scan runs over this only when it is strictly smaller than b, otherwise over b.
		 */
		public ConjT interseccaoMenos(ConjV b,ConjV c,int x,boolean[][] m, int[] v, int tipoV1, int tipoV2, int tipoV3,ConjT d){
			d.set(v[0],v[1],v[2],tipoV1,tipoV2,tipoV3);
				
				if(this.top < b.top){
					for(int i=0 ; i < top ; i++){
						if(b.contem(vet[i], m)&&!c.contem(vet[i], m)&&x!=vet[i])
							d.add(vet[i]);
					}
				}
				else{
					for(int i=0 ; i < b.top; i++){
						if(this.contem(b.vet[i], m)&&!c.contem(b.vet[i], m)&&x!=b.vet[i])
							d.add(b.vet[i]);
					}
				}
				return d;
		}
		
		/**
		 * Keeps elements of this rejected by both b and c and equal to neither x nor y.
		 */
		public 	ConjT menos(ConjV b,ConjV c,int x,int y, boolean[][] m, int[] v, int tipoV1, int tipoV2, int tipoV3,ConjT d){
			d.set(v[0],v[1],v[2],tipoV1,tipoV2,tipoV3);
				for(int i=0 ; i < this.top; i++){
						if(!b.contem(vet[i], m)&&!c.contem(vet[i], m)&&x!=vet[i]&&y!=vet[i])
							d.add(vet[i]);
				}
			return d;	
				
		}

		/**
		 * The result takes b's anchors u and v with code 5 on both.
		 */
		public ConjE menos(ConjE b, int x, boolean[][] m, ConjE d){
			d.set(b.u, b.v, 5, 5);
			for (int i = 0; i < top; i++){
				if (!b.contem(vet[i], m)&& x!=vet[i]){
					d.add(vet[i]);
				}
			}
			return d;
		}
	
		public ConjE interseccao(ConjV b, int u, int v,boolean[][] m, ConjE c){
			// The result is tagged with code 5 for both anchors, which means any edge.
			c.set(u,v,5,5);
			if (b.size() > this.size()) {
				for (int i = 0; i < top; i++) {
					if (b.contem(vet[i],m))
						c.add(vet[i]);
				}

			} else {
				for (int i = 0; i < b.size(); i++) {
					if (this.contem(b.vet[i],m))
						c.add(b.vet[i]);
				}
			}
			return c;
				
		}
		
}
