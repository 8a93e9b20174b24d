/*
 * Splits a line into whitespace-separated fields like awk: doller(0) is the whole line (empty for
 * null), 1 to NF the fields, beyond that null; word is the same lookup.
 */
package io;

import java.util.StringTokenizer;
import java.util.Vector;

public class AwkLike{
	Vector<String> v=new Vector<String>();
	String org="";
	public AwkLike(String a_line){
		if(a_line!=null)org=a_line;
		StringTokenizer ST=new StringTokenizer(org);
		while(ST.hasMoreTokens()){
			v.addElement(ST.nextToken());
		}
    
	}
	public int NF(){
		return v.size();
	}
	public String word(int i){
		return doller(i);
	}
	public String doller(int i){
		if(i==0) return org;
		if(i<=NF()) return v.elementAt(i-1);
		return null;
	}
}
