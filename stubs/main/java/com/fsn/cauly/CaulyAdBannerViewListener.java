// Stand-in for the Cauly ad SDK (not served): plain.
package com.fsn.cauly;

public interface CaulyAdBannerViewListener {
	void onReceiveAd(CaulyAdBannerView view, boolean isChargeableAd);
	void onFailedToReceiveAd(CaulyAdBannerView view, int errorCode, String errorMsg);
	void onShowLandingScreen(CaulyAdBannerView view);
	void onCloseLandingScreen(CaulyAdBannerView view);
	void onTimeout(CaulyAdBannerView view, String timeout);
}
