// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain, loads succeed at once.
// show() opens the ad; its close follows on the main looper, as a user's tap would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }
	public void loadAd(AdRequest request) { listener.onAdLoaded(); }

	public void show() {
		listener.onAdOpened();
		new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
	}
}
