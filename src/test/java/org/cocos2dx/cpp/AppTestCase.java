package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalrilio.assist.ShadowG;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// Starts the game's activity as Android does; the tests then make G's calls as the game does.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected ActivityController<AppActivity> controller;
	protected AppActivity activity;

	@Before
	public void startApp() {
		ShadowG.calls.clear();
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	// Runs what G's calls posted to the main handler.
	protected static void idle() {
		ShadowLooper.idleMainLooper();
	}

	protected Intent nextStartedActivity() {
		return shadowOf(activity).getNextStartedActivity();
	}

	// Waits for a native call that G makes on a new thread.
	protected static void awaitNativeCall(String call) throws InterruptedException {
		for (int i = 0; i < 100 && !ShadowG.calls.contains(call); i++) Thread.sleep(20);
		assertTrue(ShadowG.calls + " lacks " + call, ShadowG.calls.contains(call));
	}
}
