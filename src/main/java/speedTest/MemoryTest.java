/*
 * Runs 100 rounds of appending 10,000 chars to a StringBuffer and turning it into a String after
 * every append. It samples the elapsed time and the change in maxMemory minus freeMemory for each
 * round, then prints their mean and standard deviation.
 */
package speedTest;

import java.util.LinkedList;
import java.util.Vector;

public class MemoryTest {

	public static void main(String[] argv) {

		int kilo = 1000;
		int len = 10*kilo + 0*kilo;
		int repeat = 100;

		stas s = new stas();
		stas m = new stas();
		for (int n=0; n<repeat; n++) {
			StringBuffer    sb = new StringBuffer();
			Vector        vec  = new Vector();
			LinkedList     l = new LinkedList();

			char[]         arr = new char[len];
			String[]      Sarr = new String[len];

			long start = System.currentTimeMillis();			

			String longString = "";
			Runtime r = Runtime.getRuntime();
			long m0 = r.maxMemory();
			long f0 = r.freeMemory();
			long before = m0-f0;

			for(int i=0; i<len; i++) {
				sb.append('A');
				// Each toString builds a new String from the whole buffer, so at step i it holds
				// i+1 chars.
				longString = sb.toString();
			}

			m0 = r.maxMemory();
			f0 = r.freeMemory();
			long after = m0-f0;

			long finish = System.currentTimeMillis();

			s.sample( finish-start);
			m.sample( after-before);
		}

		System.out.println( s.mean() +"\t" + s.SD() +"\t" + m.mean() +"\t" + m.SD() );

	}
}
