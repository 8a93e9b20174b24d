/*
 * Writes sample text for each format to a temporary file and loads it through charLoad, then
 * checks format-name mapping, the missing-file message, BLAST report parsing and AwkLike field
 * splitting. TemporaryFolder deletes the files after each test.
 */
package io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import parameters.parameters_2;

public class IoTest{
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();
	char[] load(String type,String text) throws Exception{
		File file=folder.newFile();
		FileWriter out=new FileWriter(file);
		out.write(text);
		out.close();
		parameters_2 param=new parameters_2();
		param.bwtName=new String[]{file.getPath()};
		param.bwtType=new String[]{type};
		return charLoad.load(param);
	}
	@Test
	public void loadReadsEachFormat() throws Exception{
		assertEquals("ACGTAATT",new String(load("fasta",">one\nAC GT\n\nAA\n>two\nTT\n")));
		// The header and the '*' conservation lines add nothing, and the second block appends to
		// each name: ACGT+GG and AC-T+GA.
		assertEquals("ACGTGGAC-TGA",new String(load("clustal",
				"CLUSTAL W (1.83) multiple sequence alignment\n\none   ACGT\ntwo   AC-T\n      ** *\n\n"
				+"one   GG\ntwo   GA\n      *\n")));
		// The unnamed "TT" line continues one, and the repeated #one and #two lines append, so one
		// becomes ACGTTTGG.
		assertEquals("ACGTTTGGAC-TGA",new String(load("mega",
				"#mega\n!Title test;\n#one AC GT\nTT\n#two AC-T\n\n#one GG\n#two GA\n")));
		assertEquals("ACGTGGAC-TGA",new String(load("nexus",
				"#NEXUS\nbegin data;\ndimensions ntax=2 nchar=6;\nmatrix\none ACGT\ntwo AC-T\n\none GG\ntwo GA\n;\nend;\n")));
		assertEquals("ACGTGGAC-TGA",new String(load("phylip","2 6\none ACGT\ntwo AC-T\n\nGG\nGA\n")));
	}
	@Test
	public void loadNamesAMissingFile() throws Exception{
		parameters_2 param=new parameters_2();
		param.bwtName=new String[]{new File(folder.getRoot(),"missing.fas").getPath()};
		param.bwtType=new String[]{"fasta"};
		try{
			charLoad.load(param);
			fail();
		}catch(FileNotFoundException e){
			assertTrue(e.getMessage().endsWith("Unable to read "+param.bwtName[0]));
		}
	}
	@Test
	public void typeMapsFormatNames(){
		parameters_2 param=new parameters_2();
		// Both "nex" and "n" give 'n', case is ignored, "aln" gives 'c', and "genbank" gives 'f'
		// like fasta.
		param.bwtType=new String[]{"fasta","MEGA","nex","n","P","aln","OTU","genbank"};
		char[] types={'f','m','n','n','p','c','o','f'};
		for(int i=0;i<types.length;i++)
			assertEquals(types[i],charLoad.type(param,i));
	}
	static final String[] REPORT={
		"BLASTN 2.2.6",
		"Query= myquery",
		"",
		"         (12 letters)",
		">gi|123|seq1 first hit",
		" Identities = 10/10 (100%)",
		"Query: 1  ACGTACGTAC 10",
		"           ||||||||||",
		"",
		"Sbjct: 5  acgtacgtac 14",
		">gi|456|seq2 second hit",
		" Identities = 4/5 (80%)",
		"Query: 8  TACGA 12",
		"Sbjct: 20 TACGT 24"};
	@Test
	public void blastReportsAreTranslated(){
		String[][] aligned=blastFormat.translate(REPORT);
		assertArrayEquals(new String[]{"gi|123|seq1 first hit","gi|456|seq2 second hit","myquery"},aligned[0]);
		// Each hit is laid over the 12-letter query from its Query start, with gaps as '-' and
		// subject letters upper-cased; the query row, last, takes ACGTACGTAC from hit one and GA
		// from positions 11-12 of hit two.
		assertArrayEquals(new String[]{"ACGTACGTAC--","-------TACGT","ACGTACGTACGA"},aligned[1]);
		String[][] blocks=blastFormat.translateOld(REPORT);
		// The older form keeps the raw blocks, titled by side, hit index, start and end.
		assertArrayEquals(new String[]{">Query:0 1 10",">Sbjct:0 5 14",">Query:1 8 12",">Sbjct:1 20 24"},blocks[0]);
		assertArrayEquals(new String[]{"ACGTACGTAC","acgtacgtac","TACGA","TACGT"},blocks[1]);
		assertEquals(1234,blastFormat.queryLen(new String[]{"Query= q","  (1,234 letters)"}));
		// The comma in "1,234" is dropped, and a report with no hits still yields a query row of
		// that length.
		assertEquals(1234,blastFormat.translate(new String[]{"Query= q","  (1,234 letters)"})[1][0].length());
		// complement reverses the string and maps each base to its pair in lower case, keeping
		// '-'.
		assertEquals("-cgt",blastFormat.complement("AcG-"));
	}
	@Test
	public void awkLikeSplitsFields(){
		AwkLike line=new AwkLike("  one\ttwo  ");
		assertEquals("  one\ttwo  ",line.doller(0));
		assertEquals("one",line.doller(1));
		assertEquals("two",line.word(2));
		// Fields split on runs of spaces and tabs, doller(0) is the whole line, and a field past
		// NF is null.
		assertNull(line.doller(3));
	}
}
