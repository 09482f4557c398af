/*
 * Prints the fixed string "1.7.0" to standard output when run.
 */
package air.com.eu.inove.sss2;

public class GetVersionCode {
	public static void main(String[] args){
		System.out.println("1.7.0");
	}
}
