// Stand-in for the AIR runtime's FRETypeMismatchException: an FREObject does not hold the type asked for.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception
{
	public FRETypeMismatchException( String message )
	{
		super( message );
	}
}
