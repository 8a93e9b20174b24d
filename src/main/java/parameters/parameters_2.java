/*
 * Index i pairs a file path with the format name it is parsed by.
 */
package parameters;

/**
 * The files to load and their format names, read by io.charLoad.
 */
public class parameters_2{
	public String[] bwtName;
	public String[] bwtType;
}
