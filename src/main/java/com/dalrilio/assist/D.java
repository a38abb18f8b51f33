package com.dalrilio.assist;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrilio.framework.AppManager;

// The build's store, version and page addresses, and its leaderboard ids.
public class D {
	// 구글 플레이 빌드
	private static final String MARKET_CODE = "google";
	// Placeholders: the publisher's store name, and the leaderboard ids from the store console.
	private static final String PUBLISHER = "ExamplePublisher";
	private static final String[] LEADERBOARD_IDS = { "LEADERBOARD_ID_0" };
	// A game's page in the store app; AppSet opens the promoted games' pages with it too.
	static final String MARKET_DETAILS = "market://details?id=";

	public static String GetMarketCode() {
		return MARKET_CODE;
	}

	private static PackageInfo getPackageInfo() {
		try {
			return AppManager.GetMainContext().getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String getPackageName() {
		return AppManager.GetMainContext().getPackageName();
	}

	public static String GetVersionCode() {
		return String.valueOf(getPackageInfo().versionCode);
	}

	public static String GetVersionString() {
		return getPackageInfo().versionName;
	}

	public static String GetReviewURL() {
		return MARKET_DETAILS + getPackageName();
	}

	public static String GetShareURL() {
		return "https://play.google.com/store/apps/details?id=" + getPackageName();
	}

	public static String GetMarketUrl() {
		return "market://search?q=pub:" + PUBLISHER;
	}

	public static String GetLeaderBoardID(int iIndex) {
		if (iIndex < 0 || iIndex >= LEADERBOARD_IDS.length) return null;
		return LEADERBOARD_IDS[iIndex];
	}
}
