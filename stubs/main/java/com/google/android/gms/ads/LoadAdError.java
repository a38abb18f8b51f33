// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
	public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}
