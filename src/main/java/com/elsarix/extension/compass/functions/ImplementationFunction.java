/*
 * Returns CompassContext.IMPLEMENTATION as a string FREObject, which the tests expect to read
 * "Android"; a wrong-thread failure is logged and gives null.
 */
package com.elsarix.extension.compass.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.compass.CompassContext;

public class ImplementationFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		try
		{
			return FREObject.newObject( CompassContext.IMPLEMENTATION );
		}
		catch (FREWrongThreadException e)
		{
			Log.e( "ImplementationFunction", e.getMessage() );
		}
		return null;
	}
}
