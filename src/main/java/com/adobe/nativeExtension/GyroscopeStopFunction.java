/*
 * Stops gyroscope updates. If the received GyroscopeExtensionContext has a gyroscope, its listener
 * is unregistered from every sensor on the sensor manager and true is returned; otherwise false is
 * returned.
 */
package com.adobe.nativeExtension;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GyroscopeStopFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		GyroscopeExtensionContext ctx = (GyroscopeExtensionContext)context;
		Sensor gyro = ctx.getGyroscope();
		SensorManager sm = ctx.getSensorManager();
		FREObject retVal = null;
		
		try {
			if (gyro != null) {
				sm.unregisterListener(ctx.getListener());			
				retVal = FREObject.newObject(true);
				Log.i("GyroscopeStopFunction", "call");
			}
			else {
				retVal = FREObject.newObject(false);
			}
		}
		catch (FREWrongThreadException e) {
			Log.e("GyroscopeStopFunction", e.getMessage());
		}
		
		// Null only if creating the Boolean result threw FREWrongThreadException.
		return retVal;
	}
	
}
