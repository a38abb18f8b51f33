// Stand-in for the Cauly ad SDK (not served): plain.
package com.fsn.cauly;

public class CaulyAdInfoBuilder {
	private final String appCode;

	public CaulyAdInfoBuilder(String appCode) { this.appCode = appCode; }
	/**
	 * These setters ignore their arguments here; Cauly's builder keeps them.
	 */
	public CaulyAdInfoBuilder setBannerSize(int width, int height) { return this; }
	public CaulyAdInfoBuilder banner_interval(boolean enabled) { return this; }
	public CaulyAdInfoBuilder dynamicReloadInterval(boolean enabled) { return this; }
	public CaulyAdInfoBuilder effect(String effect) { return this; }
	public CaulyAdInfo build() { return new CaulyAdInfo(appCode); }
}
