/*
 * Reads a text file into an array of its non-blank lines.
 */
package io;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class fileload{
	/**
	 * The file's lines in order, leaving out blank ones, since the parsers read doller(1) of every
	 * line.
	 */
	public static String[] loadLine1(String fileName) throws IOException{
		Vector<String> lines=new Vector<String>();
		BufferedReader in=new BufferedReader(new FileReader(fileName));
		try{
			String line;
			while((line=in.readLine())!=null)
				if(line.trim().length()>0)lines.add(line);
		}finally{
			// Runs in finally, so the reader is closed even when readLine throws.
			in.close();
		}
		String[] result=new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
