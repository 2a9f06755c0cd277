/*
 * Enumerates connected vertex triples of the graph from its edge list and, for each triple, builds
 * typed neighbour sets around it before handing them to Triangulo. gerar walks the edges and
 * splits the endpoints' delta neighbours into shared and one-sided groups, then calls setTri once
 * per chosen triple. setTri stores the triple in vet, turns its adjacency into an index through
 * EscreveMatriz and id, and fills up to 63 nonempty sets into VizPont. vet, top, Viz and VizPont
 * are scratch state reused by every setTri call, and histo is post-processed only after every edge
 * has been handled.
 */
package Gerador5;

import Auxiliar.ConjE;
import Auxiliar.ConjT;
import Auxiliar.ConjV;
import Auxiliar.Gerador;
import Auxiliar.Grafo;
import Auxiliar.Histograma;

import java.util.HashMap;

public class Gerador5_2 implements Gerador {

    /**
     * Only the length of this matrix is read, in EscreveMatriz, which makes the key loop cover the
     * three triple slots of vet; its contents are never set here.
     */
    private boolean[][] m = new boolean[3][3];
    /**
     * Slots 0..2 hold the current triple and slot 3 its index from id; the same array is passed to
     * every set operation in setTri.
     */
    private int[] vet = new int[4]; //A, B, C, Id
    /**
     * Maps each of the 54 accepted keys from EscreveMatriz to a dense index 0..53; filled once in
     * the constructor.
     */
    private HashMap<Long, Integer> id = new HashMap<Long, Integer>();
    private Grafo g;
    private long chave;
    private int[][] edges;
    Histo5 histo;
    private Triangulo tri;
    /**
     * One preallocated output buffer per neighbour type 0..62, each created with capacity g.getN()
     * - 1 and overwritten on every setTri call.
     */
    private ConjT[] Viz;
    /**
     * Slots 0..top-1 reference the nonempty buffers of the current triple; later slots still point
     * at buffers from earlier triples.
     */
    private ConjT[] VizPont;
    private int top = 0;
    /**
     * Per-vertex sets for vet[0..2], refreshed at the start of each setTri call.
     */
    private ConjV[] VizA, VizB, VizC, VizD;

    public Gerador5_2(Grafo g) {
        this.g = g;
        chave = 0;
        // Must run before any setTri call, because setTri unboxes the result of id.get.
        construirId();
        edges = g.getEdges();
        histo = new Histo5();
        Viz = new ConjT[63];
        VizPont = new ConjT[63];
        VizA = new ConjV[3];
        VizB = new ConjV[3];
        VizC = new ConjV[3];
        VizD = new ConjV[3];
        for (int i = 0; i < Viz.length; i++) {
            Viz[i] = new ConjT(g.getN() - 1);
        }

        tri = new Triangulo();
    }

    /**
     * Registers the constants in array order, so the key at position i maps to index i; a key
     * absent from this table makes id.get return null and the unboxing in setTri throw
     * NullPointerException.
     */
    private void construirId() {
        long[] chave = new long[54];
        chave[0] = 0b000001000011;
        chave[1] = 0b000001000110;
        chave[2] = 0b000001000111;
        chave[3] = 0b000001001001;
        chave[4] = 0b000001001010;
        chave[5] = 0b000001001011;
        chave[6] = 0b000001001100;
        chave[7] = 0b000001001101;
        chave[8] = 0b000001001110;
        chave[9] = 0b000001001111;
        chave[10] = 0b000001010001;
        chave[11] = 0b000001010011;
        chave[12] = 0b000001010100;
        chave[13] = 0b000001010101;
        chave[14] = 0b000001010110;
        chave[15] = 0b000001010111;
        chave[16] = 0b000001011000;
        chave[17] = 0b000001011001;
        chave[18] = 0b000001011010;
        chave[19] = 0b000001011011;
        chave[20] = 0b000001011100;
        chave[21] = 0b000001011101;
        chave[22] = 0b000001011110;
        chave[23] = 0b000001011111;
        chave[24] = 0b000001100001;
        chave[25] = 0b000001100010;
        chave[26] = 0b000001100011;
        chave[27] = 0b000001100100;
        chave[28] = 0b000001100101;
        chave[29] = 0b000001100110;
        chave[30] = 0b000001100111;
        chave[31] = 0b000001101001;
        chave[32] = 0b000001101010;
        chave[33] = 0b000001101011;
        chave[34] = 0b000001101100;
        chave[35] = 0b000001101101;
        chave[36] = 0b000001101110;
        chave[37] = 0b000001101111;
        chave[38] = 0b000001110000;
        chave[39] = 0b000001110001;
        chave[40] = 0b000001110010;
        chave[41] = 0b000001110011;
        chave[42] = 0b000001110100;
        chave[43] = 0b000001110101;
        chave[44] = 0b000001110110;
        chave[45] = 0b000001110111;
        chave[46] = 0b000001111000;
        chave[47] = 0b000001111001;
        chave[48] = 0b000001111010;
        chave[49] = 0b000001111011;
        chave[50] = 0b000001111100;
        chave[51] = 0b000001111101;
        chave[52] = 0b000001111110;
        chave[53] = 0b000001111111;
        for (int i = 0; i < chave.length; i++) {
            id.put(chave[i], i);
        }
    }

    /**
     * Starting from 1, visits the ordered pairs (0,1),(0,2),(1,0),(1,2),(2,0),(2,1) of vet and
     * shifts in a 1 when the two vertices differ and g.m reports them adjacent, else a 0; the
     * leading 1 keeps patterns with leading zeros distinct. Example: only 0 and 1 adjacent both
     * ways gives 1,3,6,13,26,52,104, binary 1101000. The result is also left in the field chave.
     */
    public long EscreveMatriz(boolean[][] m) {
        chave = 1;
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m.length; j++) {
                if (i != j) {
                    if (vet[i] != vet[j] && g.m(vet[i], vet[j])) {
                        chave = 2 * chave + 1;
                    } else {
                        chave = 2 * chave;
                    }
                }
            }
        }
        return chave;
    }

    /**
     * Z, X and Y are reused as output buffers and reassigned from each call's return value, so no
     * sets are allocated per edge.
     */
    @Override
    public void gerar() {
        ConjE Z = new ConjE(g.getN() - 1);
        ConjE X = new ConjE(g.getN() - 1);
        ConjE Y = new ConjE(g.getN() - 1);
        for (int i = 0; i < edges.length; i++) {
            int u = edges[i][0], v = edges[i][1];
            ConjV VizDu = g.getViz(u).getDelta();
            ConjV VizDv = g.getViz(v).getDelta();
            // Z gets the delta neighbours shared by u and v; X and Y get those of one endpoint
            // that are not in Z.
            Z = VizDu.interseccao(VizDv, u, v, g.getMatriz(), Z);
            X = VizDu.menos(Z, v, g.getMatriz(), X);
            Y = VizDv.menos(Z, u, g.getMatriz(), Y);
            // A triangle {u,v,x} is seen from all three of its edges, but only the edge whose
            // endpoints are both below x reports it. Example: for vertices 2, 5, 7 only edge (2,5)
            // passes, since 7 exceeds both.
            for (int j = 0; j < Z.size(); j++) {
                int x = Z.getV()[j];
                if (x > u && x > v) {
                    setTri(u, v, x);
                }
            }
            // A path v-u-x is seen from edge (u,v) and from edge (u,x); the x > v test here and
            // the matching test on the other edge let exactly one of them report it.
            for (int j = 0; j < X.size(); j++) {
                int x = X.getV()[j];
                if (x > v) {
                    setTri(u, v, x);
                }
            }
            for (int j = 0; j < Y.size(); j++) {
                int x = Y.getV()[j];
                if (x > u) {
                    setTri(u, v, x);
                }
            }
        }
        // Runs once after all edges, so each count is divided only after it is complete.
        histo.posProcessamento();
    }

    /**
     * Vertex order matters: vet[0] and vet[1] are the edge endpoints and vet[2] the added vertex,
     * and every set below is built relative to those slots.
     */
    public void setTri(int u, int v, int x) {
        vet[0] = u;
        vet[1] = v;
        vet[2] = x;
        // This passes the field m, because the local m declared below is not yet in scope here.
        vet[3] = id.get(EscreveMatriz(m));
        // Resets the fill position so VizPont is rebuilt from slot 0 for this triple.
        top = 0;
        boolean[][] m = g.getMatriz();
        for (int i = 0; i < VizA.length; i++) VizA[i] = g.getViz(vet[i]).getA();
        for (int i = 0; i < VizB.length; i++) VizB[i] = g.getViz(vet[i]).getB();
        for (int i = 0; i < VizC.length; i++) VizC[i] = g.getViz(vet[i]).getC();
        // VizD holds each vertex's delta set and is subtracted wherever a position takes code 4.
        for (int i = 0; i < VizC.length; i++) VizD[i] = g.getViz(vet[i]).getDelta();

        //AA 
        addViz(VizA[0].interseccao(VizA[1], VizA[2], m, vet, 1, 1, 1, Viz[0]), 0);
        // The slot index of each call equals 16*(a-1) + 4*(b-1) + (c-1) for the three codes passed
        // after vet, and matches the label order of Histo5.tipo. Example: codes 2,3,4 give 16 + 8
        // + 3 = 27. Code 4 marks a position whose delta set and vertex are removed instead of
        // intersected, and the triple 4,4,4 has no call, so slots stop at 62.
        addViz(VizA[0].interseccao(VizA[1], VizB[2], m, vet, 1, 1, 2, Viz[1]), 1);
        addViz(VizA[0].interseccao(VizA[1], VizC[2], m, vet, 1, 1, 3, Viz[2]), 2);
        addViz(VizA[0].interseccaoMenos(VizA[1], VizD[2], vet[2], m, vet, 1, 1, 4, Viz[3]), 3);
        //AB
        addViz(VizA[0].interseccao(VizB[1], VizA[2], m, vet, 1, 2, 1, Viz[4]), 4);
        addViz(VizA[0].interseccao(VizB[1], VizB[2], m, vet, 1, 2, 2, Viz[5]), 5);
        addViz(VizA[0].interseccao(VizB[1], VizC[2], m, vet, 1, 2, 3, Viz[6]), 6);
        addViz(VizA[0].interseccaoMenos(VizB[1], VizD[2], vet[2], m, vet, 1, 2, 4, Viz[7]), 7);
        //AC
        addViz(VizA[0].interseccao(VizC[1], VizA[2], m, vet, 1, 3, 1, Viz[8]), 8);
        addViz(VizA[0].interseccao(VizC[1], VizB[2], m, vet, 1, 3, 2, Viz[9]), 9);
        addViz(VizA[0].interseccao(VizC[1], VizC[2], m, vet, 1, 3, 3, Viz[10]), 10);
        addViz(VizA[0].interseccaoMenos(VizC[1], VizD[2], vet[2], m, vet, 1, 3, 4, Viz[11]), 11);
        //AN
        addViz(VizA[0].interseccaoMenos(VizA[2], VizD[1], vet[1], m, vet, 1, 4, 1, Viz[12]), 12);
        addViz(VizA[0].interseccaoMenos(VizB[2], VizD[1], vet[1], m, vet, 1, 4, 2, Viz[13]), 13);
        addViz(VizA[0].interseccaoMenos(VizC[2], VizD[1], vet[1], m, vet, 1, 4, 3, Viz[14]), 14);
        // With two positions coded 4, both delta sets and both vertices are removed from vertex
        // 0's set.
        addViz(VizA[0].menos(VizD[1], VizD[2], vet[1], vet[2], m, vet, 1, 4, 4, Viz[15]), 15);

        //BA
        addViz(VizB[0].interseccao(VizA[1], VizA[2], m, vet, 2, 1, 1, Viz[16]), 16);
        addViz(VizB[0].interseccao(VizA[1], VizB[2], m, vet, 2, 1, 2, Viz[17]), 17);
        addViz(VizB[0].interseccao(VizA[1], VizC[2], m, vet, 2, 1, 3, Viz[18]), 18);
        addViz(VizB[0].interseccaoMenos(VizA[1], VizD[2], vet[2], m, vet, 2, 1, 4, Viz[19]), 19);
        //BB
        addViz(VizB[0].interseccao(VizB[1], VizA[2], m, vet, 2, 2, 1, Viz[20]), 20);
        addViz(VizB[0].interseccao(VizB[1], VizB[2], m, vet, 2, 2, 2, Viz[21]), 21);
        addViz(VizB[0].interseccao(VizB[1], VizC[2], m, vet, 2, 2, 3, Viz[22]), 22);
        addViz(VizB[0].interseccaoMenos(VizB[1], VizD[2], vet[2], m, vet, 2, 2, 4, Viz[23]), 23);
        //BC
        addViz(VizB[0].interseccao(VizC[1], VizA[2], m, vet, 2, 3, 1, Viz[24]), 24);
        addViz(VizB[0].interseccao(VizC[1], VizB[2], m, vet, 2, 3, 2, Viz[25]), 25);
        addViz(VizB[0].interseccao(VizC[1], VizC[2], m, vet, 2, 3, 3, Viz[26]), 26);
        addViz(VizB[0].interseccaoMenos(VizC[1], VizD[2], vet[2], m, vet, 2, 3, 4, Viz[27]), 27);
        //BN
        addViz(VizB[0].interseccaoMenos(VizA[2], VizD[1], vet[1], m, vet, 2, 4, 1, Viz[28]), 28);
        addViz(VizB[0].interseccaoMenos(VizB[2], VizD[1], vet[1], m, vet, 2, 4, 2, Viz[29]), 29);
        addViz(VizB[0].interseccaoMenos(VizC[2], VizD[1], vet[1], m, vet, 2, 4, 3, Viz[30]), 30);
        addViz(VizB[0].menos(VizD[1], VizD[2], vet[1], vet[2], m, vet, 2, 4, 4, Viz[31]), 31);

        //CA
        addViz(VizC[0].interseccao(VizA[1], VizA[2], m, vet, 3, 1, 1, Viz[32]), 32);
        addViz(VizC[0].interseccao(VizA[1], VizB[2], m, vet, 3, 1, 2, Viz[33]), 33);
        addViz(VizC[0].interseccao(VizA[1], VizC[2], m, vet, 3, 1, 3, Viz[34]), 34);
        addViz(VizC[0].interseccaoMenos(VizA[1], VizD[2], vet[2], m, vet, 3, 1, 4, Viz[35]), 35);
        //CB
        addViz(VizC[0].interseccao(VizB[1], VizA[2], m, vet, 3, 2, 1, Viz[36]), 36);
        addViz(VizC[0].interseccao(VizB[1], VizB[2], m, vet, 3, 2, 2, Viz[37]), 37);
        addViz(VizC[0].interseccao(VizB[1], VizC[2], m, vet, 3, 2, 3, Viz[38]), 38);
        addViz(VizC[0].interseccaoMenos(VizB[1], VizD[2], vet[2], m, vet, 3, 2, 4, Viz[39]), 39);
        //CC
        addViz(VizC[0].interseccao(VizC[1], VizA[2], m, vet, 3, 3, 1, Viz[40]), 40);
        addViz(VizC[0].interseccao(VizC[1], VizB[2], m, vet, 3, 3, 2, Viz[41]), 41);
        addViz(VizC[0].interseccao(VizC[1], VizC[2], m, vet, 3, 3, 3, Viz[42]), 42);
        addViz(VizC[0].interseccaoMenos(VizC[1], VizD[2], vet[2], m, vet, 3, 3, 4, Viz[43]), 43);
        //CN
        addViz(VizC[0].interseccaoMenos(VizA[2], VizD[1], vet[1], m, vet, 3, 4, 1, Viz[44]), 44);
        addViz(VizC[0].interseccaoMenos(VizB[2], VizD[1], vet[1], m, vet, 3, 4, 2, Viz[45]), 45);
        addViz(VizC[0].interseccaoMenos(VizC[2], VizD[1], vet[1], m, vet, 3, 4, 3, Viz[46]), 46);
        addViz(VizC[0].menos(VizD[1], VizD[2], vet[1], vet[2], m, vet, 3, 4, 4, Viz[47]), 47);

        //NA
        addViz(VizA[1].interseccaoMenos(VizA[2], VizD[0], vet[0], m, vet, 4, 1, 1, Viz[48]), 48);
        addViz(VizA[1].interseccaoMenos(VizB[2], VizD[0], vet[0], m, vet, 4, 1, 2, Viz[49]), 49);
        addViz(VizA[1].interseccaoMenos(VizC[2], VizD[0], vet[0], m, vet, 4, 1, 3, Viz[50]), 50);
        addViz(VizA[1].menos(VizD[0], VizD[2], vet[0], vet[2], m, vet, 4, 1, 4, Viz[51]), 51);
        //NB
        addViz(VizB[1].interseccaoMenos(VizA[2], VizD[0], vet[0], m, vet, 4, 2, 1, Viz[52]), 52);
        addViz(VizB[1].interseccaoMenos(VizB[2], VizD[0], vet[0], m, vet, 4, 2, 2, Viz[53]), 53);
        addViz(VizB[1].interseccaoMenos(VizC[2], VizD[0], vet[0], m, vet, 4, 2, 3, Viz[54]), 54);
        addViz(VizB[1].menos(VizD[0], VizD[2], vet[0], vet[2], m, vet, 4, 2, 4, Viz[55]), 55);
        //NC
        addViz(VizC[1].interseccaoMenos(VizA[2], VizD[0], vet[0], m, vet, 4, 3, 1, Viz[56]), 56);
        addViz(VizC[1].interseccaoMenos(VizB[2], VizD[0], vet[0], m, vet, 4, 3, 2, Viz[57]), 57);
        addViz(VizC[1].interseccaoMenos(VizC[2], VizD[0], vet[0], m, vet, 4, 3, 3, Viz[58]), 58);
        addViz(VizC[1].menos(VizD[0], VizD[2], vet[0], vet[2], m, vet, 4, 3, 4, Viz[59]), 59);


        //NN
        addViz(VizA[2].menos(VizD[0], VizD[1], vet[0], vet[1], m, vet, 4, 4, 1, Viz[60]), 60);
        addViz(VizB[2].menos(VizD[0], VizD[1], vet[0], vet[1], m, vet, 4, 4, 2, Viz[61]), 61);
        addViz(VizC[2].menos(VizD[0], VizD[1], vet[0], vet[1], m, vet, 4, 4, 3, Viz[62]), 62);

        // Triangulo receives the pattern index and only the first top entries of VizPont.
        tri.calcular(g, histo, vet[3], VizPont, top);
    }

    @Override
    public Histograma getHisto() {
        return histo;
    }

    /**
     * Empty results are dropped, so VizPont holds only nonempty sets tagged with their slot index;
     * top reaches at most 63, the length of VizPont.
     */
    public void addViz(ConjT novo, int tipo) {
        if (novo.size() > 0) {
            novo.setTipo(tipo);
            VizPont[top++] = novo;
        }
    }

    @Override
    public long getTempoInterseccao() {
        return 0;
    }

    @Override
    public long getTempoSetHisto() {
        return 0;
    }

    @Override
    public long getTempoViz() {
        return 0;
    }
}
