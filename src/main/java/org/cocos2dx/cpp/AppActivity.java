/*
 * Hosts the game's Android activity. On create it registers itself with AppManager and builds a
 * handler that maps G's message codes to G's handler methods, running each on the main thread
 * whatever thread posts it. Resume, pause and destroy are passed on to the BannerAds singleton,
 * and each stop schedules two wake-up alarms for AlarmReceiver. Two public methods move the bytes
 * of UserDefault.xml to and from GooglePlayGameService.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ace.googleplayservice.GooglePlayGameService;
import com.dalrilio.ads.BannerAds;
import com.dalrilio.alarm.AlarmReceiver;
import com.dalrilio.assist.G;
import com.dalrilio.framework.AppManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

// The game's activity: G's calls from native code reach their "_" methods through m_NativeHandler.
public class AppActivity extends Activity {
	/**
	 * Static so G can post to it without holding the activity; it is null until the first onCreate
	 * and is replaced by each later one.
	 */
	public static Handler m_NativeHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.SetMainActivity(this);

		// Bound to the main looper, so handleMessage always runs on the UI thread.
		m_NativeHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Codes not listed fall through and are ignored; cases that take msg read their
				// arguments from it.
				switch (msg.what) {
				case G.HANDLER_REQUESTAPPINFO:			G._CallAppInfo(); break;
				case G.HANDLER_CALLVIBRATE:				G._Vibrate(msg); break;
				case G.HANDLER_CALLSHOWTOAST:			G._ShowToast(msg); break;
				case G.HANDLER_CALLMARKETBROWSER:		G._CallMarketBrowser(); break;
				case G.HANDLER_CALLMOREPAGE:			G._CallMorePage(); break;
				case G.HANDLER_CALLURLBROWSER:			G._CallUrlBrowser(msg); break;
				case G.HANDLER_PRIVACYPAGE:				G._CallPrivacy(); break;
				case G.HANDLER_APPSHARE:				G._CallAppShare(); break;
				case G.HANDLER_APPSHARE_IMAGE:			G._CallAppShareWithImage(msg); break;
				case G.HANDLER_APPSHARE_STRING:			G._CallAppShareWithString(msg); break;
				case G.HANDLER_CALL_NOTICE:				G._CallNotice(); break;
				case G.HANDLER_CALL_CROSS:				G._CallCross(msg); break;
				case G.HANDLER_AD_CREATE:				G._CreateAds(msg); break;
				case G.HANDLER_AD_LOAD_FULL:			G._LoadADFront(); break;
				case G.HANDLER_AD_SHOW_FULL:			G._ShowADFront(); break;
				case G.HANDLER_AD_SHOW_VIDEO:			G._ShowVideoAD(msg); break;
				case G.HANDLER_AD_LOAD_VIDEO:			G._LoadVideoAD(); break;
				case G.HANDLER_AD_BANNER_SHOW:			G._ShowBannerAd(); break;
				case G.HANDLER_AD_BANNER_HIDE:			G._HideBannerAd(); break;
				case G.HANDLER_AD_BANNER_MID_SHOW:		G._ShowBannerMidAd(); break;
				case G.HANDLER_AD_BANNER_MID_HIDE:		G._HideBannerMidAd(); break;
				case G.HANDLER_STARTPURCHASE:			G._StartPurchase(msg); break;
				case G.HANDLER_GOOGLE_LOGIN:			G._GoogleLogin(); break;
				case G.HANDLER_GOOGLE_LOGOUT:			G._GoogleLogOut(); break;
				case G.HANDLER_CALLLEADERBOARD:			G._CallLeaderBoard(msg); break;
				case G.HANDLER_SENDLEADERBOARD:			G._SendLeaderBoard(msg); break;
				case G.HANDLER_CALLACHIEVEMENT:			G._CallAchievement(); break;
				case G.HANDLER_SENDACHIEVEMENT:			G._SendAchievement(msg); break;
				case G.HANDLER_GOOGLESAVE:				G._googleSave(); break;
				case G.HANDLER_GOOGLELOAD:				G._googleLoad(); break;
				case G.HANDLER_CALL_CROSS_POP:			G._CallCrossPop(); break;
				case G.HANDLER_SET_CAPTURE_PERMISSION:	G._setCapturePermission(); break;
				case G.HANDLER_STARTFIREBASE:			G._StartFireBase(); break;
				}
			}
		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Banners resume only after the activity itself has resumed.
		BannerAds.GetInstance().resumeBannerAd();
	}

	@Override
	protected void onPause() {
		// Banners pause before the activity does, the reverse of the resume order.
		BannerAds.GetInstance().pauseBannerAd();
		super.onPause();
	}

	// 게임을 떠날 때마다 알림 두 개를 마지막으로 떠난 때부터 다시 잡는다 (2일, 7일 뒤).
	@Override
	protected void onStop() {
		super.onStop();
		setAlarm(0, 2);
		setAlarm(1, 7);
	}

	private void setAlarm(int alarmIndex, int days) {
		Intent intent = new Intent(this, AlarmReceiver.class);
		intent.putExtra("alarmIndex", alarmIndex);
		// The request code equals alarmIndex, so each index keeps one PendingIntent, and a new
		// alarm with the same intent replaces the pending one instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, alarmIndex, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// An int times a long gives a long, so for 7 days this is 7 × 86,400,000 = 604,800,000 ms
		// past the current wall-clock time, and RTC_WAKEUP wakes the device then.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + days * AlarmManager.INTERVAL_DAY, pendingIntent);
	}

	@Override
	protected void onDestroy() {
		BannerAds.GetInstance().destroyBannerAd();
		super.onDestroy();
	}

	// The game's save file goes to the cloud; with no file nothing is saved.
	public void GoogleGamesSave() {
		File file = new File(getFilesDir(), "UserDefault.xml");
		if (!file.exists()) return;
		// The buffer is sized from the file length, and readFully either fills it or throws
		// EOFException, an IOException, if fewer bytes arrive.
		byte[] filedata = new byte[(int) file.length()];
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			in.readFully(filedata);
			// Reached only after a full read; on IOException the trace is printed and nothing is
			// sent.
			GooglePlayGameService.SaveGame(filedata);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void GoogleGamesLoad() {
		byte[] filedata = GooglePlayGameService.LoadGame();
		// A null result passes nothing to native code.
		if (filedata != null) G.nativeCallLoadGoogle(filedata);
	}
}
