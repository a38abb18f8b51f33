/*
 * Drives the ad calls through G and the mediation adapters on the test activity, then checks ad
 * state, banner visibility, the click flag in Ads, and the events AdMobPart records.
 */
package com.dalrilio.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.buzzpowder.quiz_FindDifferences.R;
import com.dalrilio.assist.G;
import com.dalrilio.assist.ShadowG;
import com.fsn.cauly.CaulyAdBannerView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.cocos2dx.cpp.AppTestCase;
import org.junit.Test;

import java.util.Arrays;

public class AdsTest extends AppTestCase {
	private final AdMobPart adMob = new AdMobPart();

	/**
	 * Showing uses up the loaded ad, so isADFront stays false until another load completes.
	 */
	@Test
	public void frontAdLoadsShowsAndLoadsAgain() {
		G.CreateAds(0);
		G.LoadADFront();
		idle();
		assertTrue(G.isADFront());
		G.ShowADFront();
		idle();
		assertFalse(G.isADFront());
		G.LoadADFront();
		idle();
		assertTrue(G.isADFront());
	}

	@Test
	public void videoAdHandsThePlayKeyBackOnClose() {
		G.CreateAds(0);
		// The play key 7 comes back to the game through nativeOnSendIntValue.
		G.ShowVideoAD(7);
		idle();
		assertEquals(Arrays.asList("nativeOnSendIntValue[7]"), ShadowG.calls);
		G.LoadVideoAD(8);
		G.ShowVideoAD(8);
		// Two single main-looper tasks are not enough for key 8 to arrive; it shows up only after
		// idle().
		shadowOf(Looper.getMainLooper()).runOneTask();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertFalse(ShadowG.calls.contains("nativeOnSendIntValue[8]"));
		idle();
		assertTrue(ShadowG.calls.contains("nativeOnSendIntValue[8]"));
	}

	@Test
	public void bannersShowHideAndReportClicks() {
		G.CreateAds(1);
		G.HideBannerAd();
		G.ShowBannerMidAd();
		idle();
		// The bottom banner is the AdView that BannerAds adds as the first child of banner_def,
		// while the mid banner is the banner_mid_def view itself.
		View banner = ((ViewGroup) activity.findViewById(R.id.banner_def)).getChildAt(0);
		View bannerMid = activity.findViewById(R.id.banner_mid_def);
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(View.VISIBLE, bannerMid.getVisibility());
		G.ShowBannerAd();
		G.HideBannerMidAd();
		idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(View.GONE, bannerMid.getVisibility());
		// The flag is cleared first, so the assertion proves this click set it.
		Ads.GetInstance().setBannerClick(false);
		banner.performClick();
		assertTrue(Ads.GetInstance().m_bBannerClick);
	}

	private CustomEventCaulyBanner loadCaulyBanner() {
		new CustomEventCauly().loadBannerAd(new MediationBannerAdConfiguration(activity, AdSize.BANNER), adMob);
		return (CustomEventCaulyBanner) adMob.banner;
	}

	@Test
	public void caulyBannerThroughMediation() {
		CustomEventCaulyBanner banner = loadCaulyBanner();
		assertTrue(banner.getView() instanceof CaulyAdBannerView);
		// The Cauly view comes back with no parent.
		assertNull(banner.getView().getParent());
		Ads.GetInstance().setBannerClick(false);
		banner.onShowLandingScreen(null);
		banner.onCloseLandingScreen(null);
		// After the load, opening and closing the landing screen yield opened, clicked and closed,
		// and the click also sets the Ads banner flag.
		assertEquals(Arrays.asList("loaded", "opened", "clicked", "closed"), adMob.events);
		assertTrue(Ads.GetInstance().m_bBannerClick);
	}

	@Test
	public void caulyBannerFailureKeepsCaulysCodeAndMessage() {
		loadCaulyBanner().onFailedToReceiveAd(null, -200, "No filled AD");
		// Index 1, because index 0 holds the "loaded" from the load; Cauly's own code and message
		// arrive unchanged.
		assertEquals("failed -200 No filled AD", adMob.events.get(1));
	}

	@Test
	public void caulyInterstitialThroughMediation() {
		CustomEventCaulyInterstitial interstitial = new CustomEventCaulyInterstitial();
		interstitial.requestInterstitialAd(activity, adMob, null, null, null);
		interstitial.onReceiveInterstitialAd(null, false);
		interstitial.onFailedToReceiveInterstitialAd(null, -100, "error");
		interstitial.showInterstitial();
		idle();
		interstitial.onLeaveInterstitialAd(null);
		// Cauly's -100 is not passed on: interstitial failures reach AdMob as code 3, and leaving
		// the ad adds one more "closed".
		assertEquals(Arrays.asList("loaded", "failed 3", "failed 3", "opened", "closed", "closed"), adMob.events);
	}
}
