/*
 * Orders objects by their toString text, returning 1 rather than 0 for equal texts.
 */
package dralaRia;

import java.util.Comparator;

class DataComparator implements Comparator{
	public int compare(Object o1,Object o2){
		if(o1.toString().equals(o2.toString()))return 1;
		return o1.toString().compareTo(o2.toString());
	}
}
