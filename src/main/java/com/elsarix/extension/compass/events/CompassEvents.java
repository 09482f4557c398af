package com.elsarix.extension.compass.events;

public class CompassEvents
{
	public static final String MAGNETIC_FIELD_AVAILABLE = "magneticFieldAvailable";
	public static final String MAGNETIC_FIELD_UNAVAILABLE = "magneticFieldUnavailable";
	// The level string of this event is the heading in degrees.
	public static final String HEADING_UPDATED = "headingUpdated";
}
