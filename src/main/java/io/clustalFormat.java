/*
 * Turns CLUSTAL alignment lines into name and sequence arrays: any line whose first field is not
 * "CLUSTAL" and starts with none of '*', '.' or ':' is read as a name and a sequence chunk. Chunks
 * for a repeated name are joined across blocks, and names keep first-seen order. toCharArr feeds
 * the pair to the inherited converter.
 */
package io;

import java.util.HashMap;
import java.util.Vector;

public class clustalFormat extends fastaFormat{
	public static String[][] translate(String[] data){
		HashMap<String, String> dataList = new HashMap<String, String>();
		Vector<String> titleList=new Vector<String>();
		String title="tmp";
		for (int i=0;i<data.length;i++){
			AwkLike line=new AwkLike(data[i]);
			String word1=line.doller(1);
			if((!word1.equals("CLUSTAL"))&&(word1.charAt(0)!='*')&&(word1.charAt(0)!='.')&&(word1.charAt(0)!=':')){
				title=word1;
				if(dataList.containsKey(title)){
					String former=dataList.get(title);
					dataList.put(title,former+line.doller(2));
				}else{
					titleList.add(title);
					dataList.put(title,line.doller(2));
				}
			}
		}
		int count=titleList.size();
		String[][] result=new String[2][count];
		for(int i=0;i<count;i++){
			title=titleList.elementAt(i);
			result[0][i]=title;
			result[1][i]=dataList.get(title);
		}
		return result;
	}
	public static char[] toCharArr(String[] data){
		return toCharArr(translate(data));
	}
}
