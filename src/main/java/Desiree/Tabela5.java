/*
 * Builds lookup tables of five-vertex directed patterns. Each of 54 three-vertex base digraphs
 * gets two extra vertices, x (3) and y (4), and each extra vertex is tied to the base by one of 63
 * link triples. The x-y link is tried as none, x->y, y->x and both. Each 5x5 matrix in m5 is
 * turned into a signature by Isomorfismo; setChaveId, run by the constructor, sorts the distinct
 * signatures and numbers them. gerarPadroes then stores those numbers per base and triple pair
 * with a subset count per pattern, and gravarArquivos writes them out, so it needs gerarPadroes
 * first.
 */
package Desiree;

import Auxiliar.Arquivo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class Tabela5 {

	/**
	 * Working adjacency matrix: m5[a][b] true means an arc a->b; the 3x3 corner holds the current
	 * base, rows and columns 3 and 4 hold x and y.
	 */
	private boolean m5[][];
	/**
	 * Base digraphs: m3[k][a][b] is an arc a->b in base k; only the first bases entries are read.
	 */
	private boolean m3[][][];
	/**
	 * Link letters used by addViz: A both ways, B base vertex to new vertex, C new vertex to base
	 * vertex, N none.
	 */
	String tiposViz="ABCN";
	/**
	 * The 63 triples in generation order; a triple's position is the type index used by Comb and
	 * by every table.
	 */
	String [] conjViz;
	/**
	 * Comb[i][j] for j>=i is triple i followed by triple j: the first three letters link the base
	 * to x, the last three link it to y.
	 */
	String [][] Comb;
	Isomorfismo iso;
	/**
	 * Maps a signature to its rank in the sorted chave list; that rank is the pattern id stored in
	 * the tables and used to index divisor.
	 */
	HashMap<Long,Integer> id= new HashMap<Long, Integer>();
	ArrayList<Long> chave= new ArrayList<Long>();
	ArrayList<Integer> idUndirected= new ArrayList<Integer>();
	int [] divisor;
	/**
	 * Tables are indexed [base][type of x][type of y]: padroesSemXY has no x-y arc, padroesComXY
	 * has one arc (x->y at [i][j], y->x at [j][i]) and padroesComXYYX has both arcs.
	 */
	int [][][] padroesSemXY;
	int [][][] padroesComXY;
	int [][][] padroesComXYYX;
	int bases ;
        /**
         * Labels in the same order as conjViz, used as headings by imprimirMatriz.
         */
        String[]tipo={"AAA","AAB","AAC","AAN","ABA","ABB","ABC","ABN","ACA","ACB","ACC","ACN","ANA","ANB","ANC","ANN","BAA","BAB","BAC","BAN","BBA","BBB","BBC","BBN","BCA","BCB","BCC","BCN","BNA","BNB","BNC","BNN","CAA","CAB","CAC","CAN","CBA","CBB","CBC","CBN","CCA","CCB","CCC","CCN","CNA","CNB","CNC","CNN","NAA","NAB","NAC","NAN","NBA","NBB","NBC","NBN","NCA","NCB","NCC","NCN","NNA","NNB","NNC"};

/**
 * The setup calls must keep this order: Comb is built from conjViz, and setChaveId walks Comb.
 */
public Tabela5(boolean [][][] m3){
	int n=63;
	bases=54;
	this.m3=m3;
	conjViz=new String[n];
	Comb=new String[n][n];//matriz triangular superior 63x63
	m5=new boolean[5][5];
	padroesSemXY=new int[bases][n][n];
	padroesComXY=new int[bases][n][n];
	padroesComXYYX=new int[bases][n][n];
	divisor=new int[9364];
	iso= new Isomorfismo(5);
	gerarConjViz();
	gerarComb2a2();
	setChaveId();
	
}
public void addChave(long x){
	if(!chave.contains(x))
		chave.add(x);
}
public void addidUndirected(int x){
	if(!idUndirected.contains(x))
		idUndirected.add(x);
}
/**
 * True when every pair i<j has arcs both ways or neither, that is, when m5 is symmetric.
 */
public boolean checaUndirect(){
	for(int i=0;i<m5.length;i++){
		for(int j=i+1;j<m5.length;j++){
			if(m5[i][j]!=m5[j][i]){
				return false;
			}
			
		}
		
	}
	return true;
	
}
/**
 * Only the no-arc and two-arc x-y variants are tested, since a single x-y arc makes m5[3][4]
 * differ from m5[4][3]. id must already be filled by the constructor.
 */
public void getIdPadroesUndirectd(){
	for(int k=0; k<bases;k++){
		setM5(k);//copia uma base para m5
		for(int i=0;i<conjViz.length;i++){
			for(int j=i;j<conjViz.length;j++){
				addComb(Comb[i][j]);
				if(checaUndirect()){
					addidUndirected(id.get(iso.assinatura(m5)));
					System.out.println(iso.assinatura(m5));
				}
				addXY_YX();
				if(checaUndirect()){
					addidUndirected(id.get(iso.assinatura(m5)));
				}
				
				// addComb only sets arcs, so without this reset the links of the previous pair
				// would carry over.
				limparVizXY();
				
				
			}
		}
	}//k
	
	for(int i=0;i<idUndirected.size();i++){
		System.out.println(idUndirected.get(i));
	}

}
/**
 * Walks the same bases, triple pairs and four x-y variants as gerarPadroes, gathering each
 * signature once. After sorting, an id is the rank of its signature, so ids run from 0 to
 * chave.size()-1 in ascending signature order.
 */
public void setChaveId(){
	for(int k=0; k<bases;k++){
		setM5(k);//copia uma base para m5
		for(int i=0;i<conjViz.length;i++){
			for(int j=i;j<conjViz.length;j++){
				addComb(Comb[i][j]);
				// This first signature is the no-arc variant, because rows 3 and 4 were empty
				// before addComb.
				addChave(iso.assinatura(m5));
				addXY();
				addChave(iso.assinatura(m5));
				addYX();
				addChave(iso.assinatura(m5));
				addXY_YX();
				addChave(iso.assinatura(m5));
				
				limparVizXY();
				
				
			}
		}
	}//k
	
	Collections.sort(chave);
	
	for(int i=0;i<chave.size();i++){
		id.put(chave.get(i), i);
	}

}

/**
 * Overwrites only the 3x3 corner; rows and columns 3 and 4 are empty here only because every walk
 * ends each pair with limparVizXY.
 */
public void setM5(int id){
	for(int i=0;i<3;i++){
		for(int j=0;j<3;j++){
			m5[i][j]=m3[id][i][j];
		}
	}
}
/**
 * Unboxing throws NullPointerException for a signature not in id; gerarPadroes asks only for
 * signatures of matrices that setChaveId built the same way.
 */
private int getId(long assinatura){
	 return id.get(assinatura);
}
//gera os padroes: x (tipo i) e y (tipo j) sem aresta, x->y, y->x e x<->y
public void gerarPadroes(){
	for(int k=0; k<bases;k++){
		setM5(k);
		for(int i=0;i<conjViz.length;i++){
			for(int j=i;j<conjViz.length;j++){
				addComb(Comb[i][j]);
				padroesSemXY[k][i][j]=getIdDivisor();
				addXY();
				padroesComXY[k][i][j]=getIdDivisor();
				addYX();
				// y->x with x of type i and y of type j is recorded as x->y with the types
				// swapped, hence [j][i]; when i==j both writes hit the same cell and this one
				// stands.
				padroesComXY[k][j][i]=getIdDivisor();
				addXY_YX();
				padroesComXYYX[k][i][j]=getIdDivisor();
				limparVizXY();
			}
		}
	}
}
//id do padrao em m5, guardando o seu divisor
private int getIdDivisor(){
	// Each visit to a pattern rewrites divisor[x] with the count for the current matrix.
	int x=getId(iso.assinatura(m5));
	divisor[x]=contarDivisor();
	return x;
}
//quantas vezes o gerador encontra o padrao: subconjuntos conexos de 3 vertices
//cujos outros dois vertices tocam o subconjunto
public int contarDivisor(){
	// Arcs are read without direction through liga, and two or more edges among three vertices
	// make the triple connected. Example: base 0 (arcs 2->0 and 2->1) with Comb NNANNA forms a
	// star on vertex 2 with leaves 0, 1, 3 and 4. The six triples of 2 with two leaves each have
	// two edges, and the remaining leaves touch 2; triples without 2 have no edge, so the result
	// is 6.
	int cont=0;
	for(int a=0;a<5;a++){
		for(int b=a+1;b<5;b++){
			for(int c=b+1;c<5;c++){
				int arestas=0;
				if(liga(a,b))arestas++;
				if(liga(a,c))arestas++;
				if(liga(b,c))arestas++;
				boolean tocam=arestas>=2;
				// A vertex outside the triple with no link to any member voids the triple.
				for(int w=0;w<5;w++){
					if(w!=a && w!=b && w!=c && !liga(w,a) && !liga(w,b) && !liga(w,c))
						tocam=false;
				}
				if(tocam)cont++;
			}
		}
	}
	return cont;
}
private boolean liga(int a, int b){
	return m5[a][b]||m5[b][a];
}
//grava os cinco arquivos que Gerador5.Histo5 le
public void gravarArquivos(){
	gravar("PadroesSemXY.txt", imprimirMatrizLinhaDiagonal(padroesSemXY));
	gravar("PadroesComXY.txt", imprimirMatrizLinhaInteira(padroesComXY));
	gravar("PadroesComXYYX.txt", imprimirMatrizLinhaDiagonal(padroesComXYYX));
	gravar("Chave.txt", imprimirChave());
	// One escrever call per entry, in id order, so an entry's position matches its pattern id.
	Arquivo arq=new Arquivo("Divisor.txt");
	for(int i=0;i<divisor.length;i++){
		arq.escrever(""+divisor[i]);
	}
	arq.finalizar();
}
private void gravar(String nome, String conteudo){
	Arquivo arq=new Arquivo(nome);
	arq.escrever(conteudo);
	arq.finalizar();
}
/**
 * v is a base vertex (0-2) and viz a new vertex (3 or 4). B sets v->viz, C sets viz->v, and N or
 * any other letter adds nothing. Arcs are only set, never cleared.
 */
public void addViz(int v, int viz, char tipo){
	switch(tipo){
	case 'A':m5[v][viz]=true;m5[viz][v]=true;
		break;
	case 'B': m5[v][viz]=true;
		break;
	case 'C': m5[viz][v]=true;
		break;
	default: break;
	}
	
}
/**
 * comb needs at least six letters. Example: ABNCCN gives 0<->3, 1->3, 4->0 and 4->1.
 */
public void addComb(String comb){
	String viz1=comb.substring(0, 3);
	String viz2=comb.substring(3, 6);
	for(int i=0;i<viz1.length();i++){
		addViz(i,3,viz1.charAt(i));
	}
	
	for(int i=0;i<viz2.length();i++){
		addViz(i, 4, viz2.charAt(i));
	}
}

/**
 * Each variant first clears the x-y arcs, so the variants can be applied in sequence to the same
 * matrix without mixing.
 */
public void addXY(){
	limparArestaXY();
	m5[3][4]=true;
}
public void addYX(){
	limparArestaXY();
	m5[4][3]=true;
}
public void addXY_YX(){
	limparArestaXY();
	m5[3][4]=true;
	m5[4][3]=true;
}
/**
 * Clears m5[3][3], m5[3][4], m5[4][3] and m5[4][4] and leaves the links to the base alone.
 */
public void limparArestaXY(){
	for(int i=0;i<2;i++){
		for(int j=0;j<2;j++){
			m5[3+i][3+j]=false;
			m5[3+j][3+i]=false;
		}
	}
}
/**
 * Removes every arc of x and y while keeping the base in the 3x3 corner.
 */
public void limparVizXY(){
	for(int i=0;i<2;i++){
		for(int j=0;j<m5.length;j++){
			m5[3+i][j]=false;
			m5[j][3+i]=false;
		}
	}
}

/**
 * NNN would come last, so triple (i,j,k) lands at index 16i+4j+k: AAA is 0, AAB is 1 and NNC is
 * 62.
 */
public void gerarConjViz(){
	int top=0;
	for(int i=0;i<tiposViz.length();i++){
		for(int j=0;j<tiposViz.length();j++){
			for(int k=0;k<tiposViz.length();k++){
				//todas as triplas exceto NNN
				if((i!=3) || (j!=3) || (k!=3)){
					conjViz[top++]=""+tiposViz.charAt(i)+tiposViz.charAt(j)+tiposViz.charAt(k);
				}
			}
		}
		
	}

}
/**
 * Only j>=i is filled; cells with j<i stay null.
 */
public void gerarComb2a2(){
	for(int i=0;i<conjViz.length;i++){
		for(int j=i;j<conjViz.length;j++){
			Comb[i][j]=conjViz[i]+conjViz[j];
		}
	}
}

public String imprimirDivisor(){
	String str="";
	for(int i=0;i<divisor.length;i++){
		str+="divisor["+i+"]="+divisor[i]+";\n";
	}
	return str;
	}
/**
 * Once setChaveId has sorted chave, line n holds the signature whose id is n.
 */
public String imprimirChave(){
	String str="";
	for(int i=0;i<chave.size();i++){
		str+=""+chave.get(i)+"\n";
	}
	return str;
	}
/**
 * HashMap iteration order is unspecified, so the lines are not sorted by signature or id.
 */
public String imprimirId(){
	String str="";
	for(long chave:id.keySet()){
		str+=""+chave+" "+id.get(chave)+"\n";
				}
	return str;
}

/**
 * Writes the upper triangle including the diagonal, row by row for each base: 63*64/2 = 2016
 * values per base, or 108864 for 54 bases.
 */
public String imprimirMatrizLinhaDiagonal(int [][][] matriz){
	StringBuilder str=new StringBuilder();
	
	for(int k=0; k<matriz.length;k++){
		for(int i=0;i<matriz[k].length;i++){
			for(int j=i;j<matriz[k][i].length;j++){
				str.append(matriz[k][i][j]).append("\n");
			}
		}
	}
	return str.toString();
}

/**
 * Writes every cell, 63*63 = 3969 per base, because padroesComXY fills both triangles.
 */
public String imprimirMatrizLinhaInteira(int [][][] matriz){
	StringBuilder str=new StringBuilder();
	
	for(int k=0; k<matriz.length;k++){
		for(int i=0;i<matriz[k].length;i++){
			for(int j=0;j<matriz[k][i].length;j++){
				str.append(matriz[k][i][j]).append("\n");
			}
		}
	}
	return str.toString();
}

/**
 * Prints the dimensions to standard output, then returns a table of base 3 only with tipo labels
 * as headings; inner sizes must not exceed tipo.length.
 */
public String imprimirMatriz(int [][][] matriz){
	String str="";
        System.out.println("Matriz ["+matriz.length+"]["+matriz[0].length+"]["+matriz[0][0].length+"]");
        for(int j=0;j<matriz[0][0].length;j++){
	       		str+="\t"+tipo[j];
	       	}
	       	str+="\n";
	for(int k=3; k<4;k++){
	for(int i=0;i<matriz[k].length;i++){
            str+=""+tipo[i]+"\t";
	       	for(int j=0;j<matriz[k][i].length;j++){
	       		str+=""+matriz[k][i][j]+"\t";
	       	}
	       		str+="\n";
	       	}
	       		str+="\n";}
	return str;
}
public String imprimirConjViz(){
	String str="{ ";
	for(int i=0;i<conjViz.length;i++){
		str+="\""+conjViz[i]+"\""+", ";
	}
	str+="}";
	return str;
}
/**
 * Both branches append the same thing, so cells below the diagonal, which were never set, appear
 * as null.
 */
public String imprimirComb(){
	String str="";
	for(int i=0;i<conjViz.length;i++){
		for(int j=0;j<conjViz.length;j++){
			if(j>=i){
				str+=""+Comb[i][j]+"\t";
			}
			else{
				str+=""+Comb[i][j]+"\t";
			}
		}
		str+="\n";
	}
	
	return str;
}
public String imprimirM5(){
	String str="";
	for(int i=0;i<m5.length;i++){
		for(int j=0;j<m5.length;j++){
			if(m5[i][j])str+="1 ";
			else str+="0 ";
		}
		str+="\n";
	}
	return str;
}

public static void main(String args[]){
	// Each block sets the arcs a->b of one base in its 3x3 corner, and the trailing comments give
	// the base index.
	boolean m3[][][]= new boolean[54][3][3];
	
	int i=0;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//1
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//2
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//3
	m3[i][1][0]=true;
	m3[i][2][1]=true;
	
	i++;//4
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	
	i++;//5
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//6
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	
	i++;//7
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//8
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//9
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	

	i++;//10
	m3[i][0][2]=true;
	m3[i][2][1]=true;
	
	i++;//11
	m3[i][0][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//12
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	
	i++;//13
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//14
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//15
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	
	i++;//16
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	
	i++;//17
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][2][1]=true;
	
	i++;//18
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	
	i++;//19
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//20
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	
	i++;//21
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//22
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//23
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	i++;//24
	m3[i][0][1]=true;
	m3[i][2][1]=true;
	
	i++;//25
	m3[i][0][1]=true;
	m3[i][2][0]=true;
	
	i++;//26
	m3[i][0][1]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	i++;//27
	m3[i][0][1]=true;
	m3[i][1][2]=true;	
	
	i++;//28
	m3[i][0][1]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//29
	m3[i][0][1]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//30
	m3[i][0][1]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	i++;//31
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][2][1]=true;
	
	i++;//32
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	
	i++;//33
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//34
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	
	i++;//35
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//36
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//37
	m3[i][0][1]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	
	i++;//38
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	
	i++;//39
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][2][1]=true;
	
	i++;//40
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][2][0]=true;
	
	i++;//41
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	i++;//42
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	
	i++;//43
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//44
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//45
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	
	i++;//46
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	
	i++;//47
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][2][1]=true;
	
	i++;//48
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	
	i++;//49
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	i++;//50
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	
	i++;//51
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][1]=true;
	
	i++;//52
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	
	i++;//53
	m3[i][0][1]=true;
	m3[i][0][2]=true;
	m3[i][1][0]=true;
	m3[i][1][2]=true;
	m3[i][2][0]=true;
	m3[i][2][1]=true;
	
	// The constructor already numbers all patterns; gerarPadroes must run before gravarArquivos,
	// or the tables written are all zeros.
	Tabela5 t = new Tabela5(m3);
        t.getIdPadroesUndirectd();
	t.gerarPadroes();
	t.gravarArquivos();
}
}
