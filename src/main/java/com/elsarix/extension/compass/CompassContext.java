/*
 * Holds the Android sensor state behind the compass extension and exposes it to the runtime by
 * name. getFunctions maps five names to function objects. The sensor manager and the accelerometer
 * and magnetic-field sensors are looked up lazily from the activity on first use, so
 * getSensorManager, registerListener and isSupported work in any order. registerListener attaches
 * one shared SensorListener to both sensors and reports by status event whether they are
 * available; unregisterListener and dispose detach it.
 */
package com.elsarix.extension.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.compass.events.CompassEvents;
import com.elsarix.extension.compass.functions.CompassIsSupportedFunction;
import com.elsarix.extension.compass.functions.CompassRegisterFunction;
import com.elsarix.extension.compass.functions.CompassUnregisterFunction;
import com.elsarix.extension.compass.functions.ImplementationFunction;
import com.elsarix.extension.compass.functions.VersionFunction;
import com.elsarix.extension.compass.listeners.SensorListener;

import java.util.HashMap;
import java.util.Map;

public class CompassContext extends FREContext
{
	public static String VERSION = "1.1";
	public static String IMPLEMENTATION = "Android";
	
	private String TAG = "com.elsarix.compass::" + CompassContext.class.getSimpleName();


	public CompassContext()
	{
		super();
	}


	@Override
	public void dispose()
	{
		unregisterListener();
	}
	
	
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put( "isSupported", new CompassIsSupportedFunction() );
		functions.put( "version", new VersionFunction() );
		functions.put( "implementation", new ImplementationFunction() );
    	functions.put( "register", new CompassRegisterFunction() );
    	functions.put( "unregister", new CompassUnregisterFunction() );		
    	return functions;
	}
    
    
    public boolean isSupported()
    {
		// True only when both sensors exist. Each call goes through getSensorManager, so the lazy
		// lookup runs first.
		return ( getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
				 getSensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null );
    }
    
    
    private Sensor accelerometer;
    private Sensor magnetometer;    
    public SensorManager sensorManager = null;
    
    public SensorManager getSensorManager()
    {
        initialise();
        return sensorManager;
    }

    public void initialise()
    {
    	// Only the first call looks up the service and sensors; later calls reuse the cached
    	// values.
    	if (sensorManager == null)
    	{
			sensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    	}    	
    }
    
    
    private SensorListener sensorListener = null;
    
    
    /**
     * 
     * 	Register the listener for the sensor events
     * 
     */
	public void registerListener( int rate )
	{
		Log.i( TAG, "registerListener" );
		
		initialise();						
		
		// Both sensors are needed; if either is missing, nothing is registered and only the
		// unavailable event is sent.
		if (accelerometer != null && magnetometer != null)
		{
			if (sensorListener == null)
				sensorListener = new SensorListener();
			
			// One listener instance is reused across calls and reset before each registration.
			sensorListener.reset();
			sensorManager.registerListener(sensorListener, accelerometer, rate);
			sensorManager.registerListener(sensorListener, magnetometer, rate);
			// Status events are sent asynchronously with an empty level string; the event code
			// alone carries the outcome.
			dispatchStatusEventAsync( CompassEvents.MAGNETIC_FIELD_AVAILABLE, "" );
		}
		else 
		{
			dispatchStatusEventAsync( CompassEvents.MAGNETIC_FIELD_UNAVAILABLE, "" );
		}					
	}

	public void unregisterListener()
	{
		// Does nothing when the manager or listener was never created, for example when dispose
		// runs before any registration.
		if (sensorManager != null && sensorListener != null)
		{
			sensorManager.unregisterListener(sensorListener);
		}
	}
    
}
