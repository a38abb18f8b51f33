// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain.
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
	public abstract void loadBannerAd(MediationBannerAdConfiguration configuration,
			MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback);
}
