/*
 * Holds candidate vertices tied to two fixed vertices u and v, where contem asks the adjacency
 * matrix m whether x relates to both in the coded ways. set empties the elements (top = 0) and
 * retargets the same array, so one instance can be reused across queries.
 */
package Auxiliar;

public class ConjE extends Conj{

	int u,v;
	//1 - bi-direcionado, 2 - u para v, 3- v para u, 4- unbound, 5-os dois
	int tipoU, tipoV;
	
	
	
	public ConjE(int n, int u, int v,int tipoU, int tipoV) {
		super(n);
		this.u = u;
		this.v = v;
		this.tipoU = tipoU;
		this.tipoV = tipoV;
	}
	
	public void set(int u, int v,int tipoU, int tipoV){
		this.top = 0;
		this.u = u;
		this.v = v;
		this.tipoU = tipoU;
		this.tipoV = tipoV;
	}
	public ConjE(int n) {
		super(n);
	}
	
	/**
	 * Reading m[a][b] as an edge from a to b, the codes are: 4 means no edge either way, 5 means
	 * at least one edge, 2 means only u to x, 3 means only x to u, and any other code means both
	 * directions.
	 */
	private boolean checaVizU(int x, boolean[][] m){
		if(tipoU == 4){
			if(!m[u][x]&&!m[x][u])
				return true;
			else return false;
		}
		else if(tipoU == 5){
			if(!m[u][x]&&!m[x][u])
				return false;
			else return true;
		}
			
		else if(tipoU == 2){
			if(m[u][x]&&!m[x][u])
				return true;
			else return false;
		}
		else if(tipoU == 3){
			if(m[x][u]&&!m[u][x])
				return true;
			else return false;
		}
		else{
			if(m[u][x]&&m[x][u])
				return true;
			else return false;
		}
			
	}
	
	/**
	 * Uses the same code table as checaVizU, applied to v and tipoV.
	 */
	private boolean checaVizV(int x, boolean[][] m){
		if(tipoV == 4){
			if(!m[v][x]&&!m[x][v])
				return true;
			else return false;
		}
		else if(tipoV == 5){
			if(!m[v][x]&&!m[x][v])
				return false;
			else return true;
		}
		else if(tipoV == 2){
			if(m[v][x]&&!m[x][v])
				return true;
			else return false;
		}
		else if(tipoV == 3){
			if(m[x][v]&&!m[v][x])
				return true;
			else return false;
		}
		else{
			if(m[v][x]&&m[x][v])
				return true;
			else return false;
		}
	}
	
	/**
	 * u and v themselves are always rejected; any other x must pass both checks.
	 */
	public boolean contem(int x, boolean[][] m) {
		if(x!=u&&x!=v){
			if(checaVizU(x, m)&&checaVizV(x, m))
				return true;
		}
		else return false;
		return false;
	}
	
	
}
