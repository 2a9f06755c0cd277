/*
 * One histogram entry holding a signature key, an occurrence count that starts at 1, and a copy of
 * a representative adjacency matrix. The matrix stays null until copia makes it, and copia also
 * counts its true cells into arestas. Entries are ordered by key, and the matrix can be printed as
 * 0/1 rows or as assignment lines. main builds two 5-vertex matrices and prints the signature
 * Isomorfismo gives each.
 */
package Validacao;

public class Padrao implements Comparable<Padrao>{
    private long chave;
    private int n;
    private boolean [][] m;
    private int arestas = 0;

    public Padrao(long chave){
        this.chave = chave;
        this.n = 1;
    }

    public void copia(boolean [][] m){
        int n = m.length;
        boolean [][] mm = new boolean[n][n];
        for(int i = 0;i < mm.length;i++)
            for(int j = 0;j < mm.length;j++){
                // Every true cell counts as an edge, including any on the diagonal.
                if(m[i][j]) arestas++;
                mm[i][j] = m[i][j];
            }
        this.m = mm;
    }

    public String toString(){
        return this.chave+"\t"+this.n;
    }

    public void incrementa(int x){
        this.n += x;
    }

    public String imprimirM2(){
        int n = this.m.length;
        String str = new String("\n");
        for(int i = 0;i < n;i++){
            for(int j = 0;j<n;j++){
                if(this.m[i][j])
                    str+="m3["+i+"]["+j+"]=true;\n";
                else{
                    str+="m3["+i+"]["+j+"]=false;\n";
                }
            }
        }
        return str;
    }

    public String imprimirM(){
        int n = this.m.length;
        String str = new String("\n");
        for(int i = 0;i < n;i++){
            for(int j = 0;j<n;j++){
                str+=this.Inteiro(this.m[i][j])+" ";
            }
            str+="\n";
        }
        return str;
    }

    public int compareTo(Padrao x){
        // The difference is computed in double and then cast to int; a negative result sorts this
        // entry first.
        return (int) ((double) this.chave - x.chave);
    }

    public int Inteiro(boolean x){
        if(x)return 1;
        else return 0;
    }

    public long getChave(){
        return this.chave;
    }

    public boolean [][] getM(){
        return this.m;
    }

    public int getN(){
        return this.n;
    }

    public static void main(String [] args){
        int n = 5;
        boolean [][] m = new boolean[n][n];
        for(int i = 0;i < n;i++)for(int j = 0;j < n;j++)m[i][j] = false;
        m[0][3] = true;
        m[0][4] = true;

        m[1][3] = true;
        m[1][4] = true;
        
        m[2][0] = true;
        m[2][1] = true;
        
        m[3][2] = true;
        m[3][4] = true;

        m[4][1] = true;
        m[4][0] = true;
        m[4][2] = true;
        
        boolean [][] mm = new boolean[n][n];
        for(int i = 0;i < n;i++)for(int j = 0;j < n;j++)mm[i][j] = false;
         
        mm[0][4] = true;
        mm[0][3] = true;

        mm[4][0] = true;
        mm[4][1] = true;
        mm[4][3] = true;

        mm[3][1] = true;
        mm[3][2] = true;

        mm[2][0] = true;
        mm[2][4] = true;

        mm[1][4] = true;
        mm[1][2] = true;

        // Both calls reuse one Isomorfismo, whose key and degree buffers are rewritten at the
        // start of each assinatura call.
        Isomorfismo iso = new Isomorfismo(5);
        System.out.println(iso.assinatura(m));
        System.out.println("\n");
        System.out.println(iso.assinatura(mm));
    }
}
