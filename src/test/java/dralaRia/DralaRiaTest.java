/*
 * Checks that both DralaRia constructors build the same transform and suffix positions, that exact
 * matching finds every offset, and that find and BlastTest.score report the expected hit rows.
 */
package dralaRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import blast.BlastTest;

public class DralaRiaTest{
	static final String TEXT="To_be,_or_not_to_be";
	@Test
	public void bothConstructorsBuildTheSameIndex(){
		String text="banana_BANANA,abracadabra";
		DralaRia rotation=new DralaRia(text);
		DralaRia suffixArray=new DralaRia(text,2);
		assertArrayEquals(rotation.BWT,suffixArray.BWT);
		assertArrayEquals(rotation.pos,suffixArray.pos);
		String data=text+"$";
		Integer[] offsets=new Integer[data.length()];
		for(int i=0;i<offsets.length;i++)
			offsets[i]=i;
		// The expected positions are the suffixes of text+"$" in String.compareTo order, by char
		// code, so '$' sorts before ',', upper case before '_', and '_' before lower case.
		Arrays.sort(offsets,(a,b)->data.substring(a).compareTo(data.substring(b)));
		int[] sorted=new int[offsets.length];
		for(int i=0;i<offsets.length;i++)
			sorted[i]=offsets[i];
		assertEquals("$"+text,suffixArray.backwardDralaRiaTransform());
		assertArrayEquals(sorted,suffixArray.pos);
		// Running either inverse transform leaves pos as it was.
		assertEquals("$"+text,suffixArray.inverseDralaRiaTransform());
		assertArrayEquals(sorted,suffixArray.pos);
	}
	/**
	 * Sorts in place, so offsets can be compared whatever order exactMatch returns them in.
	 */
	static int[] sorted(int[] offsets){
		Arrays.sort(offsets);
		return offsets;
	}
	@Test
	public void exactMatchFindsEveryOffset(){
		DralaRia index=new DralaRia(TEXT);
		assertArrayEquals(new int[]{1,7,11,15},sorted(index.exactMatch("o")));
		assertArrayEquals(new int[]{3,17},sorted(index.exactMatch("b")));
		assertArrayEquals(new int[]{0},index.exactMatch("T"));
		assertArrayEquals(new int[]{5},index.exactMatch(","));
		assertArrayEquals(new int[]{6},index.exactMatch("_or"));
		assertArrayEquals(new int[]{2,16},sorted(index.exactMatch("_be")));
		int[] absent=index.exactMatch("be_");
		// A pattern whose characters all occur, but never in that order, may give null or an empty
		// array, while a character absent from the text gives null.
		assertTrue(absent==null||absent.length==0);
		assertNull(index.exactMatch("x"));
	}
	@Test
	public void findScoresTheHitsOfEveryWindow(){
		DralaRia index=new DralaRia(TEXT);
		double[][] rows=index.find(TEXT,"o_be");
		assertEquals(2,rows.length);
		// A whole-query exact hit of length 4 reads 4, 0, 3 in its first three columns, the score
		// and offsets BlastTest.score gives for that query laid over the text at its hit.
		assertArrayEquals(new double[]{4,0,3,0,0},rows[0],0);
		assertArrayEquals(rows[0],rows[1],0);
		rows=index.find(TEXT,"_or_not_to_be");
		assertEquals(3,rows.length);
		assertArrayEquals(new double[]{13,0,12,0,0},rows[0],0);
		assertArrayEquals(new double[]{13,0,12,0,0},rows[1],0);
		assertArrayEquals(new double[]{4,9,12,0,0},rows[2],0);
	}
	@Test
	public void scoreKeepsTheBestExtentEachWay(){
		assertArrayEquals(new double[]{5,-4,2},BlastTest.score("CAxAGCTGx",4,"CAyAGCTAA",4),0);
		assertNull(BlastTest.score("ACGT",4,"ACGT",0));
		assertNull(BlastTest.score("ACGT",0,"ACGT",-1));
	}
}
