/*
 * Times one million calls of charToInt2 per round over 100 rounds and takes a memory figure before
 * and after each loop. Both go into two stas accumulators, and their mean and standard deviation
 * are printed at the end.
 */
package speedTest;

import java.util.LinkedList;
import java.util.Vector;

public class Char2IntTest {

	/**
	 * Holds the size of the counting table, and charToInt2 clamps its result to max-1. charToInt
	 * resets it to its own table's length.
	 */
	public static int max=60;

	public static void main(String[] argv) {

		int kilo = 1000;
		int len = kilo*kilo;
		int repeat = 100;

		stas 		s = new stas();
		stas 		m = new stas();
		int  []	tmp = new int [max];
		for (int n=0; n<repeat; n++) {
			StringBuffer    sb = new StringBuffer();
			Vector        vec  = new Vector();
			LinkedList     l = new LinkedList();

			char[]         arr = new char[len];
			String[]      Sarr = new String[len];

			long start = System.currentTimeMillis();			
			Runtime r = Runtime.getRuntime();
			long m0 = r.maxMemory();
			long f0 = r.freeMemory();
			long before = m0-f0;

			// Each call with 'A' gives 65 - 64 = 1, so only tmp[1] is counted up.
			for(int i=0; i<len; i++)
				tmp[charToInt2('A')]++;

			m0 = r.maxMemory();
			f0 = r.freeMemory();
			long after = m0-f0;

			long finish = System.currentTimeMillis();

			s.sample( finish-start);
			m.sample( after-before);
		}

		System.out.println( s.mean() +"\t" + s.SD() +"\t" + m.mean() +"\t" + m.SD() );
	}

	public static int charToInt(char c) {
		String tmp = "$,ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
		max = tmp.length();
		int c2 = tmp.indexOf( c );
		// A character not in the table maps to 0, the same slot as '$'.
		if ( c2 < 0 ) c2 = 0;
		return c2;
	}

	public static int charToInt2(char c) {
		int c2 = c -64;
		if ( c2 < 0 ) c2 = 0;
		if ( c2 >= max ) c2 = max-1;
		return c2;
	}

}
