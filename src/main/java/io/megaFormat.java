/*
 * Parses MEGA alignment lines into named sequences, merging every block of a name into one entry
 * in first-seen order through the inherited append and join.
 */
package io;

import java.util.Vector;

public class megaFormat extends fastaFormat{
	/**
	 * Skips the #mega header and '!' command lines. A "#name seq..." line gives a name and its
	 * sequence, a repeated name appends to it, and a line without '#' continues the last entry.
	 */
	public static String[][] translate(String[] data){
		Vector<String> titles=new Vector<String>();
		Vector<String> seqs=new Vector<String>();
		String title=null;
		for(int i=0;i<data.length;i++){
			AwkLike line=new AwkLike(data[i]);
			String word1=line.doller(1);
			if(word1.equalsIgnoreCase("#mega")||word1.charAt(0)=='!')continue;
			if(word1.charAt(0)=='#'){
				title=word1.substring(1);
				append(titles,seqs,title,join(line,2));
			}else if(title!=null){
				append(titles,seqs,title,join(line,1));
			}
		}
		return toArray(titles,seqs);
	}
	public static char[] toCharArr(String[] data){
		return toCharArr(translate(data));
	}
}
