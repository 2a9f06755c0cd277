/*
 * Holds candidate vertices tied to three fixed vertices v1, v2 and v3. contem accepts x only when
 * it relates to each of them as that vertex's code demands in the adjacency matrix m. As with the
 * two-vertex variant, set clears the elements and retargets the existing array for reuse.
 */
package Auxiliar;

public class ConjT extends Conj{

	int v1,v2,v3;
	//1 - bi-direcionado, 2 - u para v, 3- v para u, 4- unbound
	int tipoV1, tipoV2, tipoV3;
	
	public ConjT(int n, int v1, int v2, int v3, int tipoV1, int tipoV2,
			int tipoV3) {
		super(n);
		this.v1 = v1;
		this.v2 = v2;
		this.v3 = v3;
		this.tipoV1 = tipoV1;
		this.tipoV2 = tipoV2;
		this.tipoV3 = tipoV3;
	}
	
	public void set(int v1, int v2, int v3, int tipoV1, int tipoV2, int tipoV3) {
		this.top = 0;
		this.v1 = v1;
		this.v2 = v2;
		this.v3 = v3;
		this.tipoV1 = tipoV1;
		this.tipoV2 = tipoV2;
		this.tipoV3 = tipoV3;
	}

	public ConjT(int n) {
		super(n);
	}
	
	/**
	 * Codes are read with m[a][b] as an edge from a to b: 4 means no edge either way, 2 means only
	 * v1 to x, 3 means only x to v1. Every other code, 5 included, requires edges in both
	 * directions.
	 */
	private boolean checaVizV1(int x, boolean[][] m){
		if(tipoV1 == 4){
			if(!m[v1][x]&&!m[x][v1])
				return true;
			else return false;
		}
		else if(tipoV1 == 2){
			if(m[v1][x]&&!m[x][v1])
				return true;
			else return false;
		}
		else if(tipoV1 == 3){
			if(m[x][v1]&&!m[v1][x])
				return true;
			else return false;
		}
		else{
			if(m[v1][x]&&m[x][v1])
				return true;
			else return false;
		}
	}
	private boolean checaVizV2(int x, boolean[][] m){
		if(tipoV2 == 4){
			if(!m[v2][x]&&!m[x][v2])
				return true;
			else return false;
		}
		else if(tipoV2 == 2){
			if(m[v2][x]&&!m[x][v2])
				return true;
			else return false;
		}
		else if(tipoV2 == 3){
			if(m[x][v2]&&!m[v2][x])
				return true;
			else return false;
		}
		else{
			if(m[v2][x]&&m[x][v2])
				return true;
			else return false;
		}
	}
	private boolean checaVizV3(int x, boolean[][] m){
		if(tipoV3 == 4){
			if(!m[v3][x]&&!m[x][v3])
				return true;
			else return false;
		}
		else if(tipoV3 == 2){
			if(m[v3][x]&&!m[x][v3])
				return true;
			else return false;
		}
		else if(tipoV3 == 3){
			if(m[x][v3]&&!m[v3][x])
				return true;
			else return false;
		}
		else{
			if(m[v3][x]&&m[x][v3])
				return true;
			else return false;
		}
	}
	
	/**
	 * The three anchor vertices are excluded first; the checks then short-circuit left to right.
	 */
	public boolean contem(int x, boolean[][] m) {
		if(x!=v1&&x!=v2&&x!=v3){
			if(checaVizV1(x, m)&&checaVizV2(x, m)&&checaVizV3(x, m))
				return true;
			else return false;
		}
		else return false;
	}

	
	
	
	
}
