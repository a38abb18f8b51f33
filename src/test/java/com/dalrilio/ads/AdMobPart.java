/*
 * Plays AdMob's side for the adapters and writes every event as a short string in events, so tests
 * can compare the exact order. onSuccess keeps the loaded banner and returns this object as the
 * banner callback, so later banner events go to the same list.
 */
package com.dalrilio.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.ArrayList;
import java.util.List;

// AdMob's part in mediation: it hands its callbacks to the Cauly adapters and keeps what they report.
public class AdMobPart implements MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
		MediationBannerAdCallback, CustomEventInterstitialListener {
	public final List<String> events = new ArrayList<>();
	public MediationBannerAd banner;

	@Override
	public MediationBannerAdCallback onSuccess(MediationBannerAd ad) {
		banner = ad;
		events.add("loaded");
		return this;
	}

	@Override
	public void onFailure(AdError error) { events.add("failed " + error.getCode() + " " + error.getMessage()); }

	@Override
	public void onAdLoaded() { events.add("loaded"); }

	/**
	 * Interstitial failures have only a code, written as, for example, "failed 3".
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) { events.add("failed " + errorCode); }

	@Override
	public void onAdOpened() { events.add("opened"); }

	@Override
	public void reportAdClicked() { events.add("clicked"); }

	@Override
	public void onAdClosed() { events.add("closed"); }
}
