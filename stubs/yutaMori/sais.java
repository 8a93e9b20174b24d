// Stand-in for the outside yutaMori.sais class: only transform, handing the suffix sorting to
// org.jsuffixarrays.SAIS.
package yutaMori;

import org.jsuffixarrays.SAIS;

public class sais{
	/**
	 * Character i is the one before the i-th smallest suffix of T, and '\0' for the suffix at 0.
	 */
	public static String transform(String T){
		int len=T.length();
		int[] SA=new int[len];
		SAIS.suffixsort(T,SA,len);
		char[] result=new char[len];
		for(int i=0;i<len;i++)
			result[i]=SA[i]==0?'\0':T.charAt(SA[i]-1);
		return new String(result);
	}
}
