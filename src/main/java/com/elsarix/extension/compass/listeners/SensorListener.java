/*
 * Combines accelerometer and magnetic-field readings into a compass heading. Each event replaces
 * the latest copy of its own sensor's values. Once both copies are held and SensorManager can
 * build a rotation matrix from them, the azimuth is sent in degrees as HEADING_UPDATED through
 * CompassExtension.context. reset drops both copies, so no heading goes out until each sensor has
 * reported again.
 */
package com.elsarix.extension.compass.listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.elsarix.extension.compass.CompassExtension;
import com.elsarix.extension.compass.events.CompassEvents;

public class SensorListener implements SensorEventListener
{
	private float[] gravity;
	private float[] geomagnetic;
	private final float[] rotation = new float[9];

	public void reset()
	{
		gravity = null;
		geomagnetic = null;
	}


	@Override
	public void onSensorChanged( SensorEvent event )
	{
		// The values are cloned rather than referenced, because the framework may reuse an event's
		// array for later events.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			gravity = event.values.clone();
		else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
			geomagnetic = event.values.clone();

		// getRotationMatrix returns false when the two vectors give no usable rotation, for
		// example during free fall; in that case no event is sent.
		if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix( rotation, null, gravity, geomagnetic ))
		{
			float[] orientation = SensorManager.getOrientation( rotation, new float[3] );
			// Azimuth in degrees, 0 to 360, 0 = magnetic north.
			double heading = (Math.toDegrees( orientation[0] ) + 360) % 360;
			// orientation[0] lies in -π..π, and the +360 and %360 steps bring it into 0..360. For
			// example, gravity (0,0,9.81) with field (30,0,-40) gives -90°, so (-90+360)%360 =
			// 270.
			CompassExtension.context.dispatchStatusEventAsync( CompassEvents.HEADING_UPDATED, String.valueOf( heading ) );
		}
	}


	@Override
	public void onAccuracyChanged( Sensor sensor, int accuracy )
	{

	}
}
