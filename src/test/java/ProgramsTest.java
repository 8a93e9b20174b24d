/*
 * Runs each program's main with its output captured and checks the printed lines, then checks the
 * statistics and character-ranking helpers directly. output swaps System.out for an in-memory
 * stream, runs the lambda and returns the text split into lines.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import dralaRia.Data;
import dralaRia.DralaRia;
import dralaRia.TreeSort;
import speedTest.Char2IntTest;
import speedTest.MemoryTest;
import speedTest.SpeedTest;
import speedTest.stas;

/**
 * Each program started through main as a user starts it, then the rules they rest on.
 */
public class ProgramsTest{
	interface Program{
		void run() throws Exception;
	}
	/**
	 * The saved stream is restored in finally, so a throwing program cannot leave later tests
	 * printing into the buffer; \r?\n splits both line-ending styles, and split drops trailing
	 * empty strings.
	 */
	static String[] output(Program program) throws Exception{
		PrintStream out=System.out;
		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer,true));
		try{
			program.run();
		}finally{
			System.setOut(out);
		}
		return buffer.toString().split("\r?\n");
	}
	@Test
	public void dralaRiaPrintsTheSampleTransformForEachConstructor() throws Exception{
		String[] lines=output(()->DralaRia.main(new String[0]));
		assertArrayEquals(new String[]{"20","ee$oor,t__bb_tT_noo_","o_be","20","ee$oor,t__bb_tT_noo_","o_be"},lines);
	}
	@Test
	public void dataPrintsNamesThenTheirComparatorOrder() throws Exception{
		String[] lines=output(()->Data.main(new String[0]));
		String[] names={"Adam","yves","Lindqvist","Lindqvist","irene","JO"};
		String[] sorted={"Adam","JO","Lindqvist","Lindqvist","irene","yves"};
		// Each name is printed once as given, then once more beside the name at the same index of
		// the comparator order.
		assertEquals(names.length*2,lines.length);
		for(int i=0;i<names.length;i++){
			assertEquals(names[i],lines[i]);
			assertEquals(names[i]+", \t"+sorted[i],lines[names.length+i]);
		}
	}
	@Test
	public void timingProgramsPrintFourNumbers() throws Exception{
		Program[] programs={()->SpeedTest.main(new String[0]),()->MemoryTest.main(new String[0]),
				()->Char2IntTest.main(new String[0])};
		for(Program program:programs){
			String[] lines=output(program);
			assertEquals(1,lines.length);
			String[] numbers=lines[0].split("\t");
			assertEquals(4,numbers.length);
			for(String number:numbers)
				Double.parseDouble(number);
		}
	}
	@Test
	public void stasMeanAndSampleVariance(){
		stas s=new stas();
		assertEquals(0,s.mean(),0);
		s.sample(1);
		assertEquals(0,s.variance(),0);
		s.sample(2);
		// NaN and infinite samples leave the statistics unchanged: 1, 2 and 3 give mean 2 and
		// variance (1+0+1)/2 = 1, the n-1 form.
		s.sample(Double.NaN);
		s.sample(Double.POSITIVE_INFINITY);
		s.sample(3);
		assertEquals(2,s.mean(),1e-12);
		assertEquals(1,s.variance(),1e-12);
	}
	@Test
	public void characterRanks(){
		assertEquals(0,Char2IntTest.charToInt('$'));
		assertEquals(2,Char2IntTest.charToInt('A'));
		assertEquals(54,Char2IntTest.charToInt('z'));
		assertEquals(0,Char2IntTest.charToInt('#'));
		assertEquals(1,Char2IntTest.charToInt2('A'));
		assertEquals(0,Char2IntTest.charToInt2('$'));
		assertEquals(Char2IntTest.max-1,Char2IntTest.charToInt2('z'));
		// 't', 'U' and 'u' share rank 4, and 'N' and '-' share rank 5.
		char[] nucleotides={'A','c','G','t','U','u','$','N','-'};
		int[] ranks={1,2,3,4,4,4,0,5,5};
		for(int i=0;i<nucleotides.length;i++)
			assertEquals(ranks[i],TreeSort.nuc2char(nucleotides[i]));
	}
}
