/*
 * Holds one vertex's neighbors in three sets, which Grafo fills with mutual (A), outgoing-only (B)
 * and incoming-only (C) neighbors, plus delta, which receives all of them; checa verifies delta
 * against the three.
 */
package Auxiliar;

public class Vizinhos{
	private int vertice;
	private ConjV[] Viz = new ConjV[3];
	private ConjV delta;
	
	/**
	 * a, b and c size the three sets and their sum sizes delta.
	 */
	public Vizinhos(int vertice, int a, int b, int c){
		delta = new ConjV(a+b+c,vertice,4);
		this.vertice = vertice;
		Viz[0] = new ConjV(a, vertice, 1);
		Viz[1] = new ConjV(b, vertice, 2); 
		Viz[2] = new ConjV(c, vertice, 3);
	}
	
	/**
	 * Fails if delta's size differs from the sum of the three sizes or if any member of A, B or C
	 * is missing from delta.
	 */
	public boolean checa(){
		if(delta.size()!=(Viz[0].size()+Viz[1].size()+Viz[2].size() )) return false;
		
		for(int i=0; i< Viz[0].size(); i++){
			int v =Viz[0].getV()[i];
			if(!delta.contem(v)) return false;
		}
		
		for(int i=0; i< Viz[1].size(); i++){
			int v =Viz[1].getV()[i];
			if(!delta.contem(v)) return false;
		}
		
		for(int i=0; i< Viz[2].size(); i++){
			int v =Viz[2].getV()[i];
			if(!delta.contem(v)) return false;
		}
		
		return true;
	}
	
	public void limpar(){
		delta.limpar();
		Viz[0].limpar(); Viz[1].limpar(); Viz[2].limpar();
	}
	
	public String toString(){
		String str = "";
		str += "A: " + Viz[0] + "\n";
		str += "B: " + Viz[1] + "\n";
		str += "C: " + Viz[2] + "\n";
		str += "D: " + delta + "\n";
		return str;
	}
	

	public ConjV getA() {
		return Viz[0];
	}

	public ConjV getB() {
		return Viz[1];
	}

	public ConjV getC() {
		return Viz[2];
	}

	public ConjV getDelta() {
		return delta;
	}

	public ConjV[] getViz() {
		return Viz;
	}
}
