/*
 * Checks that StartFireBase turns Firebase analytics collection and messaging auto-init back on,
 * and logs the instance token under the "FCM" tag.
 */
package com.dalrilio.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import org.cocos2dx.cpp.AppTestCase;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartFireBaseTest extends AppTestCase {
	@Test
	public void startFireBaseLogsTheTokenAndTurnsAnalyticsAndAutoInitOn() {
		FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
		// Both are switched off first, so the assertions show that StartFireBase is what turned
		// them on.
		analytics.setAnalyticsCollectionEnabled(false);
		FirebaseMessaging.getInstance().setAutoInitEnabled(false);
		G.StartFireBase();
		idle();
		assertTrue(analytics.collectionEnabled);
		assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
		String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
		// The expected log line is the fixed prefix followed directly by the token.
		assertEquals("FCM token : ===============>" + token, ShadowLog.getLogsForTag("FCM").get(0).msg);
	}
}
