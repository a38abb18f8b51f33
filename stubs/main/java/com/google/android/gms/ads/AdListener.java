// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}
	public void onAdFailedToLoad(int errorCode) {}
	public void onAdFailedToLoad(LoadAdError error) {}
	public void onAdOpened() {}
	public void onAdClosed() {}
	public void onAdClicked() {}
	public void onAdLeftApplication() {}
}
