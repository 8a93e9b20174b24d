/*
 * Reads each alignment file listed in param.bwtName line by line and converts it to a char array
 * with the parser that type picks from the matching bwtType entry. Each file replaces raw, so only
 * the last file's array is returned, and null when no names are given. I/O and null-pointer
 * failures are rethrown as FileNotFoundException naming the file.
 */
package io;

import java.io.FileNotFoundException;
import java.io.IOException;

import parameters.parameters_2;

public class charLoad{
	public static char[] load(parameters_2 param) throws Exception{
		int size=param.bwtName.length;
		char type='f';
		char[] raw=null;
		// bwtType needs at least as many entries as bwtName.
		for(int i=0;i<size;i++){
			type=type(param,i);
			try{
				String[] tmpdata=fileload.loadLine1(param.bwtName[i]);
				switch (type) {
					case 'c': raw=clustalFormat.toCharArr(tmpdata); break;
					case 'm': raw=megaFormat.toCharArr(tmpdata); break;
					case 'n': raw=nexFormat.toCharArr(tmpdata); break;
					case 'p': raw=phylipFormat.toCharArr(tmpdata); break;
					default: raw=fastaFormat.toCharArr(tmpdata); break;
				}
			}catch(IOException e){
				throw new FileNotFoundException(e.getMessage()+" Unable to read "+param.bwtName[i]);
			}catch(NullPointerException e){
				throw new FileNotFoundException(e.getMessage()+" nurupo "+param.bwtName[i]);
			}
		}
		return raw;
	}
	/**
	 * Unknown names give 'f'. load has no case for 'o', so it parses those as fasta.
	 */
	public static char type(parameters_2 param,int i){
		// Matching is exact and case-sensitive; every accepted spelling is distinct, so at most
		// one test hits. param.bwtType must have an entry at i.
		char type='f';
		if(param.bwtType[i].equals("fasta")) type='f';
		if(param.bwtType[i].equals("f")) type='f';
		if(param.bwtType[i].equals("mega")) type='m';
		if(param.bwtType[i].equals("m")) type='m';
		if(param.bwtType[i].equals("MEGA")) type='m';
		if(param.bwtType[i].equals("M")) type='m';
		if(param.bwtType[i].equals("nexus")) type='n';
		if(param.bwtType[i].equals("nex")) type='n';
		if(param.bwtType[i].equals("n")) type='n';
		if(param.bwtType[i].equals("NEXUS")) type='n';
		if(param.bwtType[i].equals("NEX")) type='n';
		if(param.bwtType[i].equals("N")) type='n';
		if(param.bwtType[i].equals("phylip")) type='p';
		if(param.bwtType[i].equals("p")) type='p';
		if(param.bwtType[i].equals("PHYLIP")) type='p';
		if(param.bwtType[i].equals("P")) type='p';
		if(param.bwtType[i].equals("aln")) type='c';
		if(param.bwtType[i].equals("clustal")) type='c';
		if(param.bwtType[i].equals("CLUSTAL")) type='c';
		if(param.bwtType[i].equals("c")) type='c';
		if(param.bwtType[i].equals("C")) type='c';
		if(param.bwtType[i].equals("name")) type='o';
		if(param.bwtType[i].equals("OTU")) type='o';
		if(param.bwtType[i].equals("o")) type='o';
		if(param.bwtType[i].equals("O")) type='o';
		return type;
	}
}
