// Stand-in for the AIR runtime's FREObject: holds the value passed between the host and an extension.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	private FREObject( Object value )
	{
		this.value = value;
	}

	/**
	 * This never throws in this stub, unlike AIR, which throws FREWrongThreadException when called
	 * off the extension's thread.
	 */
	public static FREObject newObject( boolean value ) throws FREWrongThreadException
	{
		return new FREObject( value );
	}

	public static FREObject newObject( int value ) throws FREWrongThreadException
	{
		return new FREObject( value );
	}

	public static FREObject newObject( String value ) throws FREWrongThreadException
	{
		return new FREObject( value );
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		if (!(value instanceof Integer))
			throw new FRETypeMismatchException( "not an int: " + value );
		return (Integer) value;
	}

	@Override
	public String toString()
	{
		return String.valueOf( value );
	}
}
