/*
 * Drives CompassExtension through HostExample's runtime on Robolectric devices with chosen
 * sensors, recording each status event as "code level". The tests cover several cases: isSupported
 * with and without a magnetometer, the version and implementation strings, and the availability
 * event that register sends. Headings arrive only once both an accelerometer and a magnetometer
 * reading are held. No heading follows unregister or dispose.
 */
package com.elsarix.extension.compass;

import static android.hardware.SensorManager.SENSOR_DELAY_NORMAL;
import static example.HostExample.call;
import static example.HostExample.device;
import static example.HostExample.load;
import static example.HostExample.send;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompassExtensionTest
{
	private final List<String> events = new ArrayList<>();

	private FREContext compass( Activity activity )
	{
		return load( new CompassExtension(), activity, (code, level) -> events.add( code + " " + level ) );
	}

	@Test
	public void isSupportedWithBothSensors()
	{
		// This works only when both sensors exist. The test without a magnetometer checks that the
		// answer is then false.
		assertEquals( "true", call( compass( device( "accelerometer", "magnetometer" ) ), "isSupported" ).toString() );
	}

	@Test
	public void versionAndImplementation()
	{
		FREContext compass = compass( device() );
		// The device has no sensors here, since these two answers are fixed strings.
		assertEquals( "1.1", call( compass, "version" ).toString() );
		assertEquals( "Android", call( compass, "implementation" ).toString() );
	}

	@Test
	public void registerSendsAHeadingOnceBothReadingsArrive() throws Exception
	{
		Activity activity = device( "accelerometer", "magnetometer" );
		call( compass( activity ), "register", FREObject.newObject( SENSOR_DELAY_NORMAL ) );
		send( activity, "accelerometer", 0, 0, 9.81f );
		// The availability event has an empty level, hence the trailing space. The accelerometer
		// reading alone adds no heading, because no field reading is held yet.
		assertEquals( List.of( "magneticFieldAvailable " ), events );
		send( activity, "magnetometer", 0, 30, -40 );
		send( activity, "magnetometer", 30, 0, -40 );
		assertEquals( 3, events.size() );
		// With gravity along +z and the field along +y, the device's y axis points to magnetic
		// north, so the heading is 0. The last argument allows 0.01 degrees of error.
		assertEquals( 0, Double.parseDouble( events.get( 1 ).split( " " )[1] ), 0.01 );
		// With the field along +x, the azimuth is -90°, which the listener maps to 270.
		assertEquals( 270, Double.parseDouble( events.get( 2 ).split( " " )[1] ), 0.01 );
	}

	@Test
	public void withoutMagnetometerUnsupportedAndUnavailable() throws Exception
	{
		FREContext compass = compass( device( "accelerometer" ) );
		assertEquals( "false", call( compass, "isSupported" ).toString() );
		call( compass, "register", FREObject.newObject( SENSOR_DELAY_NORMAL ) );
		// With no magnetometer, register reports unavailable instead of available and sends no
		// heading.
		assertEquals( List.of( "magneticFieldUnavailable " ), events );
	}

	@Test
	public void noHeadingAfterUnregister() throws Exception
	{
		Activity activity = device( "accelerometer", "magnetometer" );
		FREContext compass = compass( activity );
		call( compass, "register", FREObject.newObject( SENSOR_DELAY_NORMAL ) );
		call( compass, "unregister" );
		send( activity, "accelerometer", 0, 0, 9.81f );
		send( activity, "magnetometer", 0, 30, -40 );
		// Only the availability event remains, so unregister must have removed the listener before
		// the readings arrive.
		assertEquals( List.of( "magneticFieldAvailable " ), events );
	}

	@Test
	public void noHeadingAfterDispose() throws Exception
	{
		Activity activity = device( "accelerometer", "magnetometer" );
		FREContext compass = compass( activity );
		call( compass, "register", FREObject.newObject( SENSOR_DELAY_NORMAL ) );
		compass.dispose();
		send( activity, "accelerometer", 0, 0, 9.81f );
		send( activity, "magnetometer", 0, 30, -40 );
		// dispose must stop headings just as unregister does.
		assertEquals( List.of( "magneticFieldAvailable " ), events );
	}
}
