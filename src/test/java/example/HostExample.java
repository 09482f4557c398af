/*
 * Plays the AIR runtime's part on a Robolectric device. device builds an Activity whose
 * SensorManager has the named sensors. load wires an extension's context to that Activity and a
 * status listener. call invokes a function by its registered name, and send hands a reading to the
 * listeners registered for a sensor. run chains these from system properties, printing each
 * function result and status event. The contexts reach the sensors through the Activity that load
 * sets, so load must come before call.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.adobe.nativeExtension.GyroscopeExtension;
import com.elsarix.extension.compass.CompassExtension;

import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The README's host example, no test: it does the AIR runtime's part under Robolectric (the device).
 * Input: -Dsensors=accelerometer,magnetometer,gyroscope -Drate=3 -Dreadings="sensor:x,y,z sensor:x,y,z ..."
 * The tests load the extensions through its helpers too.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample
{
	/**
	 * Maps the sensor names used by tests and properties to Android sensor types; any other name
	 * looks up null.
	 */
	static final Map<String, Integer> SENSORS = Map.of( "accelerometer", Sensor.TYPE_ACCELEROMETER,
			"magnetometer", Sensor.TYPE_MAGNETIC_FIELD, "gyroscope", Sensor.TYPE_GYROSCOPE );

	/** An Activity on a device that has the named sensors. */
	public static Activity device( String... sensors )
	{
		// setup takes the Activity through its lifecycle to resumed, so getSystemService can hand
		// out the SensorManager.
		Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
		// Empty names are skipped, so an empty sensors property, which splits to a single "",
		// gives a device with no sensors. An unknown name fails when SENSORS.get returns null.
		for (String name : sensors)
			if (!name.isEmpty())
				shadowOf( sensorManager( activity ) ).addSensor( ShadowSensor.newInstance( SENSORS.get( name ) ) );
		return activity;
	}

	/** Loads an extension as the runtime does; its status events go to events. */
	public static FREContext load( FREExtension extension, Activity activity, BiConsumer<String, String> events )
	{
		// This follows the runtime's order. initialize comes first, then the context is created,
		// then the Activity and status listener are attached before any function is called.
		extension.initialize();
		FREContext context = extension.createContext( "" );
		context.setActivity( activity );
		context.setStatusListener( events );
		return context;
	}

	public static FREObject call( FREContext context, String function, FREObject... args )
	{
		// getFunctions builds the map, and a name that is not registered yields null, so calling
		// it throws NullPointerException.
		return context.getFunctions().get( function ).call( context, args );
	}

	/** The device hands a reading to the listeners registered for that sensor, if it has the sensor. */
	public static void send( Activity activity, String name, float... values )
	{
		// getDefaultSensor returns null when the device lacks the sensor; the reading is then
		// dropped, just as a device without that hardware would send nothing.
		Sensor sensor = sensorManager( activity ).getDefaultSensor( SENSORS.get( name ) );
		if (sensor != null)
			shadowOf( sensorManager( activity ) ).sendSensorEventToListeners( SensorEventBuilder.newBuilder( sensor, values ).build(), sensor );
	}

	static SensorManager sensorManager( Activity activity )
	{
		return (SensorManager) activity.getSystemService( Context.SENSOR_SERVICE );
	}

	@Test
	public void run() throws Exception
	{
		Activity activity = device( System.getProperty( "sensors", "" ).split( "," ) );
		// The default rate 3 is SENSOR_DELAY_NORMAL.
		FREObject rate = FREObject.newObject( Integer.parseInt( System.getProperty( "rate", "3" ) ) );
		FREContext compass = load( new CompassExtension(), activity, (code, level) -> System.out.println( "compass event: " + code + " " + level ) );
		FREContext gyroscope = load( new GyroscopeExtension(), activity, (code, level) -> System.out.println( "gyroscope event: " + code + " " + level ) );

		for (String function : new String[] { "isSupported", "version", "implementation" })
			System.out.println( "compass " + function + ": " + call( compass, function ) );
		System.out.println( "compass register: " + call( compass, "register", rate ) );
		System.out.println( "gyroscope start: " + call( gyroscope, "start", rate ) );
		// Readings are separated by whitespace. An empty or blank property splits to a single "",
		// which the check below skips.
		for (String reading : System.getProperty( "readings", "" ).trim().split( "\\s+" ))
		{
			if (reading.isEmpty())
				continue;
			// Splitting "gyroscope:0.1,0.2,-0.3" gives the sensor name and three numbers. Any
			// values after the third are ignored, and fewer than three throw
			// ArrayIndexOutOfBoundsException.
			String[] parts = reading.split( "[:,]" );
			System.out.println( "reading " + reading );
			send( activity, parts[0], Float.parseFloat( parts[1] ), Float.parseFloat( parts[2] ), Float.parseFloat( parts[3] ) );
		}
		// Both listeners are unregistered at the end, and the printed results show what each
		// function returned.
		System.out.println( "compass unregister: " + call( compass, "unregister" ) );
		System.out.println( "gyroscope stop: " + call( gyroscope, "stop" ) );
	}
}
