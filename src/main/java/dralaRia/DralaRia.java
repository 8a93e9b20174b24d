/*
 * Builds a Burrows-Wheeler transform of the input plus '$', either by sorting rotations or via
 * sais.transform, then fills C (first row of each character's block) and Occ (inclusive per-row
 * counts) by charToInt rank. backwardDralaRiaTransform derives LF and pos, the text offset of each
 * sorted row. exactMatch searches backwards over C and Occ and reads offsets from pos, and find
 * scores each window hit with BlastTest.score.
 */
package dralaRia;

import blast.BlastTest;

import java.util.Arrays;
import java.util.Comparator;

import yutaMori.sais;

public class DralaRia{
	public char[] BWT;
	public int[] pos;
	public int[] C;
	public int[][] Occ;
	public int max=60;
	public int windowSize=11;
	public int[] SA;
	public int[] SAinv;
	public int[] LF;
	public static void main(String[] args){
		String target="To_be,_or_not_to_be";
		DralaRia BWT=new DralaRia(target);
		DralaRia BWT2=new DralaRia(target,2);
		BWT.backwardDralaRiaTransform();
		BWT2.backwardDralaRiaTransform();
		String query="o_be";
		BWT.show();
		BWT.find(target,query);
		BWT2.show();
		BWT2.find(target,query);
	}
	/**
	 * Returns one five-slot row per hit of each window, or null if no window hits; a row stays
	 * null where score returns null.
	 */
	public double[][] find(String target,String query){
		int len=query.length();
		double[][] result=null;
		// Steps through the query in non-overlapping windows of windowSize characters; the last
		// window takes what is left of the query.
		for(int window=0;window<len;window+=windowSize){
			String word="";
			if(window+windowSize<len){
				word=query.substring(window,window+windowSize);
			}else{
				word=query.substring(window);
				System.out.println(word);
			}
			int[] hitPos=exactMatch(word);
			if(hitPos!=null){
				int done=(result==null)?0:result.length;
				result=(result==null)?new double[hitPos.length][]:Arrays.copyOf(result,done+hitPos.length);
				for(int j=0;j<hitPos.length;j++){
					double[] S=BlastTest.score(target,hitPos[j],query,window);
					double[] tmp=new double[5];
					if(S!=null){
						tmp[0]=S[0];
						tmp[1]=S[1]+window;
						tmp[2]=S[2]+window;
						result[done+j]=tmp;
					}
				}
			}
		}
		return result;
	}
	public void show(){
		System.out.println(BWT.length);
		for(int i=0;i<BWT.length;i++)
			System.out.print(BWT[i]);
		System.out.println();
	}
	/**
	 * Narrows [sp, ep) from the rows starting with the last query character, one earlier character
	 * at a time; returns pos offsets for the final range, an empty array if it closes, or null on
	 * any exception, such as an empty query.
	 */
	public int[] exactMatch(String query){
		try{
		int len=query.length();
		int sp=0;
		int ep=len-1;
		char c=query.charAt(len-1);
		int n=charToInt(c);
		sp=C[n];
		ep=C[n+1];
		if(sp>=ep)return null;
		for(int i=len-2;i>=0;i--){
			c=query.charAt(i);
			n=charToInt(c);
			// Occ is inclusive, so Occ[n][sp-1] counts n in the rows before sp; C[n] adds the rows
			// of all smaller characters.
			sp=C[n]+Occ[n][sp-1];
			ep=C[n]+Occ[n][ep-1];
		}
		int range=ep-sp;
		int[] result=new int[range];
		for(int i=0;i<range;i++)
			result[i]=pos[sp+i];
		return result;
		}catch(Exception e){return null;}
	}
	public DralaRia(String input){
		String data=input+"$";
		int len=data.length();
		String[] tmp=new String[len];
		for(int i=0;i<len;i++)
			tmp[i]=data.substring(i)+data.substring(0,i);
		Arrays.sort(tmp);
		BWT=new char[len];
		for(int i=0;i<len;i++)
			BWT[i]=tmp[i].charAt(len-1);
		//if matrix is too large, you had better calculate on the fly.
		Occ=new int[max][len];
		int[] count=new int[max];
		C=new int[max];
		for(int i=0;i<len;i++){
			int n=charToInt(BWT[i]);
			count[n]++;
			for(int j=0;j<max;j++)
				Occ[j][i]=count[j];
		}
		C[0]=0;
		for(int i=1;i<max;i++)
			C[i]=C[i-1]+count[i-1];
		backwardDralaRiaTransform();
	}
	public DralaRia(String input,int test){
		String data=input+"$";
		String bwt=sais.transform(data);
		int len=bwt.length();
		BWT=new char[len];
		for(int i=0;i<len;i++){
			char c=bwt.charAt(i);
			if(c=='\0')c='$';
			BWT[i]=c;
		}
		//if matrix is too large, you had better calculate on the fly.
		Occ=new int[max][len];
		int[] count=new int[max];
		C=new int[max];
		for(int i=0;i<len;i++){
			int n=charToInt(BWT[i]);
			count[n]++;
			for(int j=0;j<max;j++)
				Occ[j][i]=count[j];
		}
		C[0]=0;
		for(int i=1;i<max;i++)
			C[i]=C[i-1]+count[i-1];
		backwardDralaRiaTransform();
	}
	public int charToInt(char c){
		// Listed in ascending char-code order, so these ranks order rotations the same way the
		// String sort does; other characters share rank 0 with '$'.
		String alphabet="$,ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
		max=alphabet.length();
		int result=alphabet.indexOf(c);
		if(result<0)result=0;
		return result;
	}
	/**
	 * LF[i] is the row whose rotation begins with BWT[i]; walking it from row 0 (the rotation
	 * starting with '$') reads the text backwards while filling pos. For "ab" the BWT is "b$a", LF
	 * is [2,0,1], pos becomes [2,0,1] and "$ab" is returned, '$' first.
	 */
	public String backwardDralaRiaTransform(){
		int len=BWT.length;
		pos=new int[len];
		LF=new int[len+2];
		for(int i=0;i<len;i++){
			int n=charToInt(BWT[i]);
			LF[i]=C[n]+Occ[n][i]-1;
		}
		char[] F=new char[len];
		int[] SA=new int[len];
		for(int i=0;i<len;i++){
			F[LF[i]]=BWT[i];
			SA[LF[i]]=i;
		}
		int p=0;
		StringBuffer reverse=new StringBuffer();
		for(int i=0;i<len;i++){
			pos[p]=len-i-1;
			reverse.append(BWT[p]);
			p=LF[p];
		}
		String tmp2=reverse.toString();
		StringBuffer result=new StringBuffer();
		for(int i=len-1;i>=0;i--)
			result.append(tmp2.charAt(i));
		return result.toString();
	}
	/**
	 * Does the same walk without C or Occ: a stable sort of the BWT characters by char code yields
	 * each row's LF target, which SAinv stores.
	 */
	public String inverseDralaRiaTransform(){
		int len=BWT.length;
		pos=new int[len];
		int startPos=0;
		DataSet[] tmp=new DataSet[len];
		for(int i=0;i<len;i++){
			tmp[i]=new DataSet(BWT[i],i);
		}
		Arrays.sort(tmp,new DataSetComparator());
		int[] SA=new int[len];
		int[] SAinv=new int[len];
		for(int i=0;i<len;i++){
			SA[i]=tmp[i].pos;
			SAinv[tmp[i].pos]=i;
		}
		int p=startPos;
		StringBuffer reverse=new StringBuffer();
		for(int i=0;i<len;i++){
			pos[p]=len-i-1;
			reverse.append(BWT[p]);
			p=SAinv[p];
		}
		String tmp2=reverse.toString();
		StringBuffer result=new StringBuffer();
		for(int i=len-1;i>=0;i--)
			result.append(tmp2.charAt(i));
		return result.toString();
	}
	class DataSet{
		char c;
		int pos;
		DataSet(char value,int position){
			c=value;
			pos=position;
		}
	}
	class DataSetComparator implements Comparator{
		public int compare(Object o1,Object o2){
			DataSet d1=(DataSet) o1;
			DataSet d2=(DataSet) o2;
			return d1.c-d2.c;
		}
	}
}
