/*
 * Parses the matrix block of a NEXUS file into named sequences, merging interleaved rows by name.
 */
package io;

import java.util.Vector;

public class nexFormat extends fastaFormat{
	/**
	 * Reads only the lines after "matrix" up to the ';' that ends it, each "name seq...". A
	 * repeated name appends, and names keep first-seen order.
	 */
	public static String[][] translate(String[] data){
		Vector<String> titles=new Vector<String>();
		Vector<String> seqs=new Vector<String>();
		boolean matrix=false;
		for(int i=0;i<data.length;i++){
			AwkLike line=new AwkLike(data[i]);
			if(!matrix){
				// The "matrix" line itself is passed over by continue, so no row text on it is
				// read.
				matrix=line.doller(1).equalsIgnoreCase("matrix");
				continue;
			}
			int end=data[i].indexOf(';');
			// Text after ';' is cut off, but a row before it on that line is still kept before the
			// loop stops.
			if(end>=0)line=new AwkLike(data[i].substring(0,end));
			if(line.NF()>0)append(titles,seqs,line.doller(1),join(line,2));
			if(end>=0)break;
		}
		return toArray(titles,seqs);
	}
	public static char[] toCharArr(String[] data){
		return toCharArr(translate(data));
	}
}
