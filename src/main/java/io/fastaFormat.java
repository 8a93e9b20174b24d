/*
 * Parses FASTA lines into parallel arrays of titles and sequences and flattens them into one char
 * array; the helpers join a line's fields and merge entries by name, and the other format parsers
 * extend this class to reuse them.
 */
package io;

import java.util.Vector;

public class fastaFormat{
	/**
	 * A '>' line starts an entry named by the rest of the line; the lines after it, spaces
	 * removed, make its sequence. Returns {titles, sequences} in file order.
	 */
	public static String[][] translate(String[] data){
		Vector<String> titles=new Vector<String>();
		Vector<String> seqs=new Vector<String>();
		for(int i=0;i<data.length;i++){
			if(data[i].charAt(0)=='>'){
				titles.add(data[i].substring(1));
				seqs.add("");
			}else if(seqs.size()>0){
				seqs.set(seqs.size()-1,seqs.lastElement()+join(new AwkLike(data[i]),1));
			}
		}
		return toArray(titles,seqs);
	}
	public static char[] toCharArr(String[] data){
		return toCharArr(translate(data));
	}
	/**
	 * The sequences of a translate result, one after another.
	 */
	public static char[] toCharArr(String[][] entries){
		StringBuffer SB=new StringBuffer();
		// No separator goes between entries, so ">one AC GT / AA" and ">two TT" become ACGTAATT
		// with the boundary lost.
		for(int i=0;i<entries[1].length;i++)
			SB.append(entries[1][i]);
		return SB.toString().toCharArray();
	}
	/**
	 * Words from the 1-based field from to NF, joined without spaces.
	 */
	static String join(AwkLike line,int from){
		StringBuffer SB=new StringBuffer();
		for(int i=from;i<=line.NF();i++)
			SB.append(line.doller(i));
		return SB.toString();
	}
	/**
	 * Appends seq to the entry named title, or adds the entry when the name is new.
	 */
	static void append(Vector<String> titles,Vector<String> seqs,String title,String seq){
		// Vector.indexOf compares with equals by a linear scan, so names match exactly, case
		// included.
		int i=titles.indexOf(title);
		if(i<0){
			titles.add(title);
			seqs.add(seq);
		}else{
			seqs.set(i,seqs.elementAt(i)+seq);
		}
	}
	static String[][] toArray(Vector<String> titles,Vector<String> seqs){
		String[][] result=new String[2][];
		result[0]=new String[titles.size()];
		result[1]=new String[seqs.size()];
		titles.copyInto(result[0]);
		seqs.copyInto(result[1]);
		return result;
	}
}
