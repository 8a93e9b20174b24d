/*
 * Extends a seed hit along its diagonal without gaps, adding the best rightward and best leftward
 * running totals into one score.
 */
package blast;

public class BlastTest{
	/**
	 * Ungapped extension of a hit along its diagonal, +1 for each identical pair and -1 for each
	 * other. Rightwards from target[targetPos]/query[queryPos], that pair included, and leftwards
	 * from the pair before it, each direction keeping the extent with the highest running total.
	 * Returns {score, start, end}, the offsets of the first and last aligned query characters from
	 * queryPos, or null when either position lies outside its string.
	 */
	public static double[] score(String target,int targetPos,String query,int queryPos){
		if(targetPos<0||targetPos>=target.length()||queryPos<0||queryPos>=query.length())return null;
		int sum=0;
		int right=0;
		// -1 stands for an empty rightward extent, kept when no prefix total rises above zero.
		int end=-1;
		for(int k=0;targetPos+k<target.length()&&queryPos+k<query.length();k++){
			sum+=(target.charAt(targetPos+k)==query.charAt(queryPos+k))?1:-1;
			if(sum>right){
				right=sum;
				end=k;
			}
		}
		sum=0;
		int left=0;
		int start=0;
		for(int k=1;targetPos-k>=0&&queryPos-k>=0;k++){
			sum+=(target.charAt(targetPos-k)==query.charAt(queryPos-k))?1:-1;
			// Strict > keeps the shorter of equal extents; e.g. the test pair at 4 peaks left at 2
			// (k=4) and right at 3 (k=2), giving {5,-4,2}.
			if(sum>left){
				left=sum;
				start=-k;
			}
		}
		return new double[]{left+right,start,end};
	}
}
