/*
 * Sends each AdMob mediation banner request to a new CustomEventCaulyBanner, built from the
 * request's configuration and AdMob's load callback, and starts its load; the tests get that
 * banner back through the callback's onSuccess.
 */
package com.dalrilio.ads;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

// The class AdMob mediation calls for a Cauly banner.
public class CustomEventCauly extends Adapter {
	@Override
	public void loadBannerAd(MediationBannerAdConfiguration configuration,
			MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
		new CustomEventCaulyBanner(configuration, callback).loadAd();
	}
}
