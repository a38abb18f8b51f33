/*
 * Walks the start path once and prints what each area produced rather than asserting it. After
 * each group of G calls, idle() runs what those calls posted to the main handler, so the printed
 * state reflects them.
 */
package org.cocos2dx.cpp;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Intent;

import com.ace.googleplayservice.GooglePlayGameService;
import com.dalrilio.ads.AdMobPart;
import com.dalrilio.ads.CustomEventCauly;
import com.dalrilio.ads.CustomEventCaulyInterstitial;
import com.dalrilio.assist.G;
import com.dalrilio.assist.ShadowG;
import com.dalrilio.framework.AppManager;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

// The README's start: Android (Robolectric) starts AppActivity, then the game's C++ side makes one call
// of each area, and AdMob mediation calls the two Cauly adapters.
public class StartExample extends AppTestCase {
	@Test
	public void run() throws Exception {
		System.out.println("started: " + AppManager.GetMainActivity());

		G.ShowToast("안녕하세요");
		idle();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		G.CreateAds(0);
		G.LoadADFront();
		G.ShowBannerAd();
		idle();
		System.out.println("full-screen ad loaded: " + G.isADFront());

		G.CallLeaderBoard(0);
		idle();
		System.out.println("signed in: " + G.isGoogleLogin() + ", leaderboard shown: " + GooglePlayGameService.shownLeaderBoard);

		// googleSave and googleLoad print nothing themselves; what they pass to the native side
		// shows in the final list of native calls.
		Files.write(new File(activity.getFilesDir(), "UserDefault.xml").toPath(), "<userDefaultRoot/>".getBytes(UTF_8));
		G.googleSave();
		G.googleLoad();
		idle();

		G.StartFireBase();
		idle();
		// get(0) throws if nothing was logged under FCM, which ends the run.
		System.out.println("log: " + ShadowLog.getLogsForTag("FCM").get(0).msg);

		G.CallAppShare();
		idle();
		// The started activity is a chooser; the share intent itself is its EXTRA_INTENT.
		Intent share = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		System.out.println("share chooser text: " + share.getStringExtra(Intent.EXTRA_TEXT));

		// One AdMobPart serves as the banner load callback and the interstitial listener, so
		// adMob.events holds both adapters' reports.
		AdMobPart adMob = new AdMobPart();
		new CustomEventCauly().loadBannerAd(new MediationBannerAdConfiguration(activity, AdSize.BANNER), adMob);
		CustomEventCaulyInterstitial interstitial = new CustomEventCaulyInterstitial();
		interstitial.requestInterstitialAd(activity, adMob, null, null, null);
		interstitial.showInterstitial();
		// The stub interstitial posts its close to the main looper, so this idle() delivers it
		// before events are printed.
		idle();
		System.out.println("Cauly banner and interstitial, as AdMob saw them: " + adMob.events);

		System.out.println("native calls: " + ShadowG.calls);
	}
}
