/*
 * Parses PHYLIP text, sequential or interleaved, into named sequences by line position alone.
 */
package io;

import java.util.Vector;

public class phylipFormat extends fastaFormat{
	/**
	 * The first line holds the entry count and the site count, the next count lines are
	 * "name seq...", and later lines (interleaved blocks) append to the entries in turn.
	 */
	public static String[][] translate(String[] data){
		Vector<String> titles=new Vector<String>();
		Vector<String> seqs=new Vector<String>();
		// Only the entry count is read; the site count is never checked.
		int count=Integer.parseInt(new AwkLike(data[0]).doller(1));
		for(int i=1;i<data.length;i++){
			AwkLike line=new AwkLike(data[i]);
			if(i<=count){
				titles.add(line.doller(1));
				seqs.add(join(line,2));
			}else{
				int k=(i-1)%count;
				seqs.set(k,seqs.elementAt(k)+join(line,1));
			}
		}
		return toArray(titles,seqs);
	}
	public static char[] toCharArr(String[] data){
		return toCharArr(translate(data));
	}
}
