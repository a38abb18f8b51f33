// Stand-in for the Cauly ad SDK (not served): plain.
// A request reports a chargeable ad; show() is followed by the close on the main looper.
package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class CaulyInterstitialAd {
	private CaulyInterstitialAdListener listener;

	public void setAdInfo(CaulyAdInfo adInfo) {}
	public void setInterstialAdListener(CaulyInterstitialAdListener listener) { this.listener = listener; }
	public void requestInterstitialAd(Activity activity) { listener.onReceiveInterstitialAd(this, true); }

	public void show() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onClosedInterstitialAd(this));
	}
}
