/*
 * Checks the everyday G calls against their visible results: the strings the game receives in
 * ShadowG.calls, vibration length, toasts, the activities started for web pages and shares, the
 * cross-promotion dialog, and the storage permission. Most checks first run idle() so that the
 * handler's queued work is done.
 */
package com.dalrilio.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.buzzpowder.quiz_FindDifferences.R;

import org.cocos2dx.cpp.AppTestCase;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class EverydayCallsTest extends AppTestCase {
	@Test
	public void appInfoGivesKoreaAsZeroAndElseOne() {
		// The first call runs under the test's default locale and the second under Locale.KOREA;
		// the finally restores the default so later tests are not affected.
		G.CallAppInfo();
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.KOREA);
		try {
			G.CallAppInfo();
		} finally {
			Locale.setDefault(locale);
		}
		// Only the last two values differ, 1, 1 outside Korea and 0, 0 under ko_KR, matching
		// U.getCountry and U.getLanguage; "google" is D's market code.
		assertEquals("nativeCallAppInfo[209, google, 1, 1.0, 000, robolectric, 1, 1]", ShadowG.calls.get(0));
		assertEquals("nativeCallAppInfo[209, google, 1, 1.0, 000, robolectric, 0, 0]", ShadowG.calls.get(1));
	}

	@Test
	public void finishAndFailedPurchaseReachTheGame() throws Exception {
		G.NativeAppFinishCall();
		G.EndPurchaseFail();
		awaitNativeCall("nativeAppFinish[]");
		awaitNativeCall("nativeEndPurchase[0, -1, 0, false]");
	}

	@Test
	public void vibrateAlwaysVibrates20ms() {
		// The requested 500 ms is not used; the test expects a 20 ms vibration.
		G.Vibrate(500);
		idle();
		assertEquals(20, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void showToast() {
		G.ShowToast("안녕");
		idle();
		assertEquals("안녕", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Each check takes the next started activity, so the URLs must be checked in the same order
	 * they were opened.
	 */
	private void assertOpens(String url) {
		idle();
		Intent intent = nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(url), intent.getData());
	}

	@Test
	public void webPagesOpenTheirUrls() {
		G.CallMarketBrowser();
		assertOpens("market://details?id=com.buzzpowder.quiz_FindDifferences");
		G.CallMorePage();
		assertOpens("market://search?q=pub:ExamplePublisher");
		G.CallUrlBrowser("https://game.example/event");
		assertOpens("https://game.example/event");
		G.CallPrivacy();
		assertOpens("https://privacy.example/policy");
		// The notice page is AppSet's NOTICE_URL.
		G.CallNotice();
		assertOpens("https://notice.example/notice");
	}

	private void assertSharesText(String text) {
		idle();
		Intent chooser = nextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser's title is app_name, and the actual share intent sits inside it as
		// EXTRA_INTENT.
		assertEquals(activity.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareTexts() {
		G.CallAppShare();
		// A plain share is the app name, a newline and D.GetShareURL; a shared string comes after
		// app_share_msg and a blank line.
		assertSharesText(activity.getString(R.string.app_name)
				+ "\nhttps://play.google.com/store/apps/details?id=com.buzzpowder.quiz_FindDifferences");
		G.CallAppShareWithString("점수 100");
		assertSharesText(activity.getString(R.string.app_share_msg) + "\n\n점수 100");
	}

	@Test
	public void shareImageThroughTheFileProvider() throws Exception {
		File shot = new File(activity.getFilesDir(), "shot.jpg");
		try (FileOutputStream out = new FileOutputStream(shot)) {
			out.write(new byte[]{1, 2, 3});
		}
		// A path with no file behind it starts nothing, so only the second call opens a chooser,
		// and the final assertNull confirms there is no other.
		G.CallAppShareWithImage(new File(activity.getFilesDir(), "none.jpg").getPath());
		G.CallAppShareWithImage(shot.getPath());
		idle();
		Intent send = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		assertEquals(activity.getString(R.string.app_share_msg) + "\n\n" + D.GetShareURL(), send.getStringExtra(Intent.EXTRA_TEXT));
		// The file under getFilesDir is shared as a content URI from the app's FileProvider, not
		// as a file path.
		assertEquals(Uri.parse("content://com.buzzpowder.quiz_FindDifferences.fileprovider/files/shot.jpg"),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertNull(nextStartedActivity());
	}

	@Test
	public void crossPopupOpensThePromotedGameAndMovesOn() {
		String[] games = activity.getResources().getStringArray(R.array.cross_games);
		int crossID = G.GetCrossID();
		G.CallCrossPop();
		idle();
		// The index moves on by one and wraps; for example, with three games index 2 becomes 0.
		assertEquals((crossID + 1) % games.length, G.GetCrossID());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog keeps the package chosen before the move, so OK opens games[crossID].
		assertOpens("market://details?id=" + games[crossID]);
	}

	@Test
	public void capturePermission() {
		// The app starts without the permission, and asking does not grant it, so the test grants
		// it through the shadow before checking again.
		assertFalse(G.isCapturePermission());
		G.setCapturePermission();
		idle();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertTrue(G.isCapturePermission());
	}
}
