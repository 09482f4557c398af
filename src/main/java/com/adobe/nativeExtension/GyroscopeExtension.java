/*
 * Entry point the host loads: every createContext call, whatever its type argument, returns a new
 * GyroscopeExtensionContext, while initialize and dispose do nothing.
 */
package com.adobe.nativeExtension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GyroscopeExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new GyroscopeExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

}
