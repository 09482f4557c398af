/*
 * Returns CompassContext.VERSION as a string FREObject, which the tests expect to read "1.1"; a
 * wrong-thread failure is logged and gives null.
 */
package com.elsarix.extension.compass.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.compass.CompassContext;

public class VersionFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		try
		{
			return FREObject.newObject( CompassContext.VERSION );
		}
		catch (FREWrongThreadException e)
		{
			Log.e( "VersionFunction", e.getMessage() );
		}
		return null;
	}
}
