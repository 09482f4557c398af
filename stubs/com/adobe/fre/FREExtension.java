// Stand-in for the AIR runtime's FREExtension: the class the host loads to start an extension.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext( String contextType );

	void dispose();
}
