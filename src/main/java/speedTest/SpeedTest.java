/*
 * Times 1,000,000 LinkedList adds of the literal "A" in each of 100 rounds. It samples maxMemory
 * minus freeMemory around each loop, then prints the mean and standard deviation of both time and
 * memory.
 */
package speedTest;

import java.util.LinkedList;
import java.util.Vector;

public class SpeedTest {

	public static void main(String[] argv) {

		int kilo = 1000;
		int len = kilo*kilo;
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
			Runtime r = Runtime.getRuntime();
			long m0 = r.maxMemory();
			long f0 = r.freeMemory();
			long before = m0-f0;

			for(int i=0; i<len; i++) 
			{
				// Every add stores the same interned literal, so the list grows by nodes, not by
				// new strings.
				l.add("A");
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
