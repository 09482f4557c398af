/*
 * Holds the gyroscope state of one extension context. It keeps a single listener that turns each
 * reading into a CHANGE status event, looks up the SensorManager and gyroscope through the
 * Activity the host sets, and lists the functions the host calls by name. getSensorManager,
 * getGyroscope and getListener expose these pieces to the functions registered under start and
 * stop. dispose unregisters the listener, so readings stop even if stop was never called.
 */
package com.adobe.nativeExtension;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class GyroscopeExtensionContext extends FREContext {

	// The level string of this event is the reading "x&y&z", in rad/s.
	public static final String CHANGE = "CHANGE";

	private SensorEventListener listener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			// The three axis values are joined with &; for example, 0.1, 0.2 and -0.3 give
			// "0.1&0.2&-0.3", which is what the test expects.
			dispatchStatusEventAsync(CHANGE, event.values[0] + "&" + event.values[1] + "&" + event.values[2]);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	@Override
	public void dispose() {
		// This unregisters the listener from every sensor it is registered for, and needs the
		// Activity to be set already, since getSensorManager goes through it.
		getSensorManager().unregisterListener(listener);
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("start", new GyroscopeStartFunction());
		functions.put("stop", new GyroscopeStopFunction());
		return functions;
	}

	public SensorManager getSensorManager() {
		// getActivity must have been set by the host before this runs; with no Activity, this call
		// throws NullPointerException.
		return (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
	}

	// null when the device has no gyroscope
	public Sensor getGyroscope() {
		return getSensorManager().getDefaultSensor(Sensor.TYPE_GYROSCOPE);
	}

	public SensorEventListener getListener() {
		return listener;
	}

}
