/*
 * Pairs a string with an integer tag; length and toString use the string. main copies six tagged
 * names into an array, prints them, sorts the copy with DataComparator, then prints each vector
 * entry (still in insertion order) beside the sorted entry at the same index.
 */
package dralaRia;

import java.util.Arrays;
import java.util.Vector;

public class Data{
	public String data;
	public int number;
	public Data(String text){
		data=text;
	}
	public Data(String text,int pos){
		data=text;
		number=pos;
	}
	public int length(){
		return data.length();
	}
	public String toString(){
		return data;
	}
	public static void main(String[] args){
		Vector<Data> al=new Vector<Data>();
		al.add(new Data("Adam",0));
		al.add(new Data("yves",1));
		al.add(new Data("Lindqvist",1));
		al.add(new Data("Lindqvist",2));
		al.add(new Data("irene",3));
		al.add(new Data("JO",4));
		Data[] oa=new Data[al.size()];
		al.copyInto(oa);
		for(int i=0;i<oa.length;i++)
			System.out.println(oa[i].toString());
		Arrays.sort(oa,new DataComparator());
		for(int i=0;i<oa.length;i++)
			System.out.println(al.elementAt(i)+", \t"+oa[i]);
	}
}
