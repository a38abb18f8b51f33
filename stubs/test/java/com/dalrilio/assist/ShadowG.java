// Stand-in for the game's C++ library: a Robolectric shadow of G's native methods, registered in
// robolectric.properties. Each call is kept (name and arguments) in calls and printed; nativeGetIntValue answers 0.
package com.dalrilio.assist;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Implements(G.class)
public class ShadowG {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

	private static void call(String name, Object... args) {
		String call = name + Arrays.deepToString(args);
		System.out.println("native " + call);
		calls.add(call);
	}

	@Implementation
	protected static void nativeCallAppInfo(String pid, String marketS, String versioncode, String versionstring,
			String mac, String uniquedid, int countryCodeInt, int languageCodeInt) {
		call("nativeCallAppInfo", pid, marketS, versioncode, versionstring, mac, uniquedid, countryCodeInt, languageCodeInt);
	}

	@Implementation
	protected static void nativeAppFinish() { call("nativeAppFinish"); }

	@Implementation
	protected static void nativeEndPurchase(int nRet, int nIap, String strSignData, boolean bLocalSignatureVerify) {
		call("nativeEndPurchase", nRet, nIap, strSignData, bLocalSignatureVerify);
	}

	@Implementation
	protected static void nativeGoogleLoginSuccess() { call("nativeGoogleLoginSuccess"); }

	@Implementation
	protected static void nativeOnSendIntValue(int nResult) { call("nativeOnSendIntValue", nResult); }

	@Implementation
	protected static void nativeAchieveSyncComplete(int iIndex, int nTid) { call("nativeAchieveSyncComplete", iIndex, nTid); }

	@Implementation
	protected static void nativeCallLoadGoogle(byte[] filedata) { call("nativeCallLoadGoogle", filedata); }

	@Implementation
	protected static int nativeGetIntValue(int iIndex) {
		call("nativeGetIntValue", iIndex);
		return 0;
	}
}
