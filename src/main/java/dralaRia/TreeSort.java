/*
 * Tree node keeping a sequence and its character at pos; newSeq only clears leaf. nuc2char ranks
 * '$' 0, A 1, C 2, G 3, T or U 4, anything else 5, in either case.
 */
package dralaRia;

public class TreeSort{
	public boolean leaf;
	public TreeSort[] children=null;
	public char c;
	public String org;	//original sequence
	public int depth;
	public TreeSort(String sequence,int pos){
		org=sequence;
		c=org.charAt(pos);
		leaf=true;
	}
	public void newSeq(String seq,int pos){
		if(leaf){
			leaf=false;
		}
	}
	public static int nuc2char(char c){
		if(c=='A')return 1;
		if(c=='a')return 1;
		if(c=='C')return 2;
		if(c=='c')return 2;
		if(c=='G')return 3;
		if(c=='g')return 3;
		if(c=='T')return 4;
		if(c=='t')return 4;
		if(c=='U')return 4;
		if(c=='u')return 4;
		if(c=='$')return 0;
		return 5;
	}
}
