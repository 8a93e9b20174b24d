/*
 * Reads the lines of a text BLAST report into title and sequence arrays. translate takes the query
 * name and length from the header, cuts the rest into one block per '>' hit line, and lays each
 * hit's Query: and Sbjct: rows onto '-'-filled rows of query length, returning the subject rows
 * and then the query row through the inherited toArray. translateOld instead interleaves query and
 * subject strings per alignment, built by title and sequence, which both count alignments by lines
 * whose first field is Identities.
 */
package io;

import java.util.Vector;

public class blastFormat extends fastaFormat{
	public static String[] title(String[] data){
		Vector<String> resultV=new Vector<String>();
		String currentTitle="";
		for(int i=0;i<data.length;i++){
			// Each Identities line takes the latest line with '|' past its first character, so
			// alignments under one hit share a title; it is "" before any such line.
			if(data[i].indexOf('|')>0)currentTitle=data[i];
			AwkLike line=new AwkLike(data[i]);
			if("Identities".equals(line.doller(1))) resultV.add(currentTitle);
		}
		String[] result=new String[resultV.size()];
		resultV.copyInto(result);
		return result;
	}
	public static String[][] sequence(String[] data,int size,String Keyword){
		StringBuffer[] query=new StringBuffer[size];
		int[] min=new int[size];
		int[] max=new int[size];
		for(int i=0;i<size;i++){
			query[i]=new StringBuffer();
			min[i]=Integer.MAX_VALUE;
			max[i]=0;
		}
		int count=-1;
		for(int i=0;i<data.length;i++){
			AwkLike line=new AwkLike(data[i]);
			if("Identities".equals(line.doller(1))) count++;
			// Rows before the first Identities line or past size alignments are skipped; fields 2
			// and 4 must parse as integers.
			if(Keyword.equals(line.doller(1))&&count>=0&&count<size){
				query[count].append(line.doller(3));
				int tmp1=Integer.parseInt(line.doller(2));
				int tmp2=Integer.parseInt(line.doller(4));
				if(tmp1<min[count])min[count]=tmp1;
				if(tmp2>max[count])max[count]=tmp2;
			}
		}
		// Headers look like ">Sbjct:1 10 70"; an alignment with no rows keeps min at
		// Integer.MAX_VALUE and max at 0.
		String[][] result=new String[2][size];
		for(int i=0;i<size;i++){
			StringBuffer SB=new StringBuffer(">");
			SB.append(Keyword);
			SB.append(i);
			SB.append(" ");
			SB.append(min[i]);
			SB.append(" ");
			SB.append(max[i]);
			result[0][i]=SB.toString();
			result[1][i]=query[i].toString();
		}
		return result;
	}
	public static String[][] translate(String[] data){
		Vector<String> title=new Vector<String>();
		Vector<String> seq=new Vector<String>();
		Vector<String[]> rawData=new Vector<String[]>();
		Vector<String> tmp=new Vector<String>();
		int count=-1;
		int queryLen=0;
		boolean head=false;
		String queryName="query";
		for(int i=0;i<data.length;i++){
			// The header is scanned only until a length has been read.
			if(queryLen==0){
				AwkLike line=new AwkLike(data[i]);
				if("Query=".equals(line.word(1)))queryName=line.word(2);
				if("letters)".equals(line.word(2))){
					// Drops the leading '(' and any ',', so "(1,350 letters)" gives 1350.
					queryLen=Integer.parseInt(line.word(1).substring(1).replace(",",""));
					head=true;
				}
			}
			if(head&&data[i].length()>0&&data[i].charAt(0)=='>'){
				// Nothing is flushed at the first hit, so the header lines stay in its block.
				if(count>=0){
					String[] tmp2=new String[tmp.size()];
					tmp.toArray(tmp2);
					rawData.add(tmp2);
					tmp=new Vector<String>();
				}
				title.add(data[i].substring(1));
				count++;
			}
			tmp.add(data[i]);
		}
		if(count>=0){
			String[] tmp2=new String[tmp.size()];
			tmp.toArray(tmp2);
			rawData.add(tmp2);
		}
		int size=title.size();
		// queryChars is shared by all hits, so a later hit's Query: rows overwrite earlier ones;
		// columns that no hit covers stay '-'.
		char[] queryChars=new char[queryLen];
		for(int k=0;k<queryLen;k++)
			queryChars[k]='-';
		for(int i=0;i<size;i++){
			char[] sbjctChars=new char[queryLen];
			for(int k=0;k<queryLen;k++)
				sbjctChars[k]='-';
			String[] target=rawData.elementAt(i);
			int start=0;
			for(int j=0;j<target.length;j++){
				AwkLike line=new AwkLike(target[j]);
				if("Query:".equals(line.doller(1))){
					start=Integer.parseInt(line.doller(2))-1;
					String tmp3=line.doller(3);
					for(int k=0;k<tmp3.length();k++)
						queryChars[k+start]=tmp3.charAt(k);
				}
				// Uses start from the preceding Query: row, so the subject lands in the same
				// columns.
				if("Sbjct:".equals(line.doller(1))){
					String tmp3=line.doller(3);
					for(int k=0;k<tmp3.length();k++)
						sbjctChars[k+start]=tmp3.charAt(k);
				}
			}
			seq.add(new String(sbjctChars).toUpperCase());
		}
		title.add(queryName);
		seq.add(new String(queryChars).toUpperCase());
		return toArray(title,seq);
	}
	public static String[][] translateOld(String[] data){
		String[] title=title(data);
		int size=title.length;
		String[][] query=sequence(data,size,"Query:");
		String[][] sbjct=sequence(data,size,"Sbjct:");
		String[][] result=new String[2][size*2];
		for(int i=0;i<size;i++){
			result[0][i*2]=query[0][i];
			result[1][i*2]=query[1][i];
			result[0][i*2+1]=sbjct[0][i];
			result[1][i*2+1]=sbjct[1][i];
		}
		return result;
	}
	/**
	 * Keeps only the digits between the first '(' and "letters)", so "(12,004 letters)" gives
	 * 12004; returns 0 when no line has it.
	 */
	public static int queryLen(String[] data){
		for(int i=0;i<data.length;i++){
			int n=data[i].indexOf("letters)");
			if(n>=0){
				int m=data[i].indexOf("(");
				StringBuffer SB=new StringBuffer();
				for(int j=m+1;j<n;j++){
					char c=data[i].charAt(j);
					if(Character.isDigit(c)) SB.append(c);
				}
				return Integer.parseInt(SB.toString());
			}
		}
		return 0;
	}
	/**
	 * Reads the second field, so ">Query:0 10 70" gives 10.
	 */
	public static int start(String title){
		AwkLike line=new AwkLike(title);
		return Integer.parseInt(line.doller(2));
	}
	/**
	 * Reverse complement in lower case: R and Y swap, '-', '*' and '.' become '-', anything else
	 * 'n'; "AcG-" gives "-cgt".
	 */
	public static String complement(String org){
		StringBuffer result=new StringBuffer();
		for(int i=org.length()-1;i>=0;i--){
			char c=org.charAt(i);
			switch(c){
				case 'A':
				case 'a':result.append('t');break;
				case 'T':
				case 't':
				case 'U':
				case 'u':result.append('a');break;
				case 'C':
				case 'c':result.append('g');break;
				case 'G':
				case 'g':result.append('c');break;
				case 'R':
				case 'r':result.append('y');break;
				case 'Y':
				case 'y':result.append('r');break;
				case '-':
				case '*':
				case '.':result.append('-');break;
				default:result.append('n');break;
			}
		}
		return result.toString();
	}
}
