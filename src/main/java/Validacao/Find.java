/*
 * Disjoint-set node: each Find starts as its own root with size 1. uniao hangs the root of the
 * smaller tree under the root of the larger one. find follows parent links up to the root without
 * compressing the path.
 */
package Validacao;

public class Find{
	int id;
	int size;
	Find pai;

	public String toString(){
		return "id = "+id+" pai = "+pai.id+" size = "+size;
	}
	public Find(int vet){
		this.id = vet;
		this.size = 1;
		this.pai = this;
	}

	public void uniao(Find aux){
		Find a = find();
		Find b = aux.find();
		if(a.id != b.id){
			if(a.size < b.size){
				a.pai = b;b.size +=a.size;a.size = 0;
			}
			else{
				b.pai = a;a.size +=b.size;b.size = 0;
			}
		}
	}

	public Find find(){
		if(this.pai == this)
			return this;
		return pai.find();
	}

	public static void main(String[] args){
		Find vet[] = new Find[6];
		for(int i=0;i<vet.length;i++){
			vet[i] = new Find(i);
		}
		for(int i=0;i<vet.length;i++){
			System.out.println(vet[i].find());
		}
		for(int i=0;i<vet.length-1;i++){
			vet[i].uniao(vet[i+1]);
		}
		System.out.println();
		for(int i=0;i<vet.length;i++){
			System.out.println(vet[i].find());
		}
	}
}
