/*
 * Forwards the host's unregister call to CompassContext.unregisterListener, ignores all arguments
 * and always returns null.
 */
package com.elsarix.extension.compass.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.compass.CompassContext;

public class CompassUnregisterFunction implements FREFunction
{
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		((CompassContext) context).unregisterListener();
		return null;
	}
}
