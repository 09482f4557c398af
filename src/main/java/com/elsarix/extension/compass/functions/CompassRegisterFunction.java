/*
 * Reads the first argument as an int sensor rate and passes it to CompassContext.registerListener.
 * Each FRE exception is logged under this class's tag, and the host gets null in every case.
 */
package com.elsarix.extension.compass.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.compass.CompassContext;

public class CompassRegisterFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		// A non-int argument, such as the string "fast", throws FRETypeMismatchException before
		// registerListener runs, so nothing is registered. An empty args array throws an uncaught
		// ArrayIndexOutOfBoundsException.
		try
		{
			((CompassContext) context).registerListener( args[0].getAsInt() );
		}
		catch (FRETypeMismatchException e)
		{
			Log.e( "CompassRegisterFunction", e.getMessage() );
		}
		catch (FREInvalidObjectException e)
		{
			Log.e( "CompassRegisterFunction", e.getMessage() );
		}
		catch (FREWrongThreadException e)
		{
			Log.e( "CompassRegisterFunction", e.getMessage() );
		}
		return null;
	}
}
