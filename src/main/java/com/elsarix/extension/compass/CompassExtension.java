/*
 * Entry point for the compass extension. Each createContext call builds a new CompassContext and
 * stores it in the static context field, which dispose clears.
 */
package com.elsarix.extension.compass;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CompassExtension implements FREExtension
{              

	public static FREContext context;

	
	public CompassExtension()
	{
		
	}
	

	public FREContext createContext(String contextType) 
	{
    	// The context type is ignored; every type gets the same kind of context, replacing any
    	// earlier one.
    	return CompassExtension.context = new CompassContext();
	}


	public void dispose() 
	{
		CompassExtension.context = null;
	}


	public void initialize() 
	{
		
	}

	
}
