/*
 * Drives GyroscopeExtension through HostExample's runtime on a Robolectric device and records each
 * status event as "code level". The tests check three things. Readings become CHANGE events only
 * between start and stop or dispose. A device without a gyroscope makes both start and stop answer
 * false. A rate that is not an int makes start answer null and register nothing.
 */
package com.adobe.nativeExtension;

import static android.hardware.SensorManager.SENSOR_DELAY_NORMAL;
import static example.HostExample.call;
import static example.HostExample.device;
import static example.HostExample.load;
import static example.HostExample.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GyroscopeExtensionTest
{
	/**
	 * Filled by the listener passed to load. JUnit creates a new instance for each test, so each
	 * test starts with an empty list.
	 */
	private final List<String> events = new ArrayList<>();

	private FREContext gyroscope( Activity activity )
	{
		return load( new GyroscopeExtension(), activity, (code, level) -> events.add( code + " " + level ) );
	}

	@Test
	public void startSendsReadingsUntilStop() throws Exception
	{
		Activity activity = device( "gyroscope" );
		FREContext gyroscope = gyroscope( activity );
		assertEquals( "true", call( gyroscope, "start", FREObject.newObject( SENSOR_DELAY_NORMAL ) ).toString() );
		send( activity, "gyroscope", 0.1f, 0.2f, -0.3f );
		assertEquals( "true", call( gyroscope, "stop" ).toString() );
		// This reading is sent after stop, so it must not add an event.
		send( activity, "gyroscope", 1, 1, 1 );
		call( gyroscope, "start", FREObject.newObject( SENSOR_DELAY_NORMAL ) );
		// dispose has to unregister the listener even after a second start, so the next reading
		// adds nothing too. That leaves exactly one expected event, the reading sent between the
		// first start and stop.
		gyroscope.dispose();
		send( activity, "gyroscope", 1, 1, 1 );
		assertEquals( List.of( "CHANGE 0.1&0.2&-0.3" ), events );
	}

	@Test
	public void noGyroscopeAnswersFalse() throws Exception
	{
		FREContext gyroscope = gyroscope( device( "accelerometer" ) );
		assertEquals( "false", call( gyroscope, "start", FREObject.newObject( SENSOR_DELAY_NORMAL ) ).toString() );
		assertEquals( "false", call( gyroscope, "stop" ).toString() );
	}

	@Test
	public void startWithARateThatIsNoIntAnswersNull() throws Exception
	{
		Activity activity = device( "gyroscope" );
		// getAsInt throws on the string, so start gives null. The later reading then proves that
		// no listener was registered.
		assertNull( call( gyroscope( activity ), "start", FREObject.newObject( "fast" ) ) );
		send( activity, "gyroscope", 1, 1, 1 );
		assertEquals( List.of(), events );
	}
}
