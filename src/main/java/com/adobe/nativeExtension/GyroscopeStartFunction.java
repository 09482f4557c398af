/*
 * Starts gyroscope updates when called from the runtime. It takes the sensor, sensor manager and
 * listener from the GyroscopeExtensionContext it receives. It registers that listener at the rate
 * given as the first argument and returns true, or returns false when the context has no
 * gyroscope.
 */
package com.adobe.nativeExtension;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class GyroscopeStartFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("GyroscopeStartFunction", "call");
		GyroscopeExtensionContext ctx = (GyroscopeExtensionContext)context;
		Sensor gyro = ctx.getGyroscope();
		SensorManager sm = ctx.getSensorManager();
		FREObject retVal = null;
		
		try 
		{
			if (gyro != null) {
				// The first argument is read as an int and passed on as the sampling rate. A
				// non-integer value raises FRETypeMismatchException, which is logged below.
				sm.registerListener(ctx.getListener(), gyro, args[0].getAsInt());
				retVal = FREObject.newObject(true);
			}
			else {
				retVal = FREObject.newObject(false);
			}
		}
		catch (FREWrongThreadException e) {
			Log.e("GyroscopeStartFunction", e.getMessage());
		}
		catch (IllegalStateException e) {
			Log.e("GyroscopeStartFunction", e.getMessage());
		}
		catch (FRETypeMismatchException e) {
			Log.e("GyroscopeStartFunction", e.getMessage());
		}
		catch (FREInvalidObjectException e) {
			Log.e("GyroscopeStartFunction", e.getMessage());
		}
		// Null when any caught exception occurred, since retVal is set only inside the try.
		return retVal;
	}
	
}
