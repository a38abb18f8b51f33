/*
 * Tests AppActivity under Robolectric. After setup it is the activity AppManager reports, and a
 * HANDLER_REQUESTAPPINFO message ends in the native app-info call. Stopping it schedules two
 * AlarmReceiver alarms, at two and seven days, and firing the later one posts a notification that
 * opens AppActivity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.buzzpowder.quiz_FindDifferences.R;
import com.dalrilio.alarm.AlarmReceiver;
import com.dalrilio.assist.G;
import com.dalrilio.framework.AppManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

public class AppActivityTest extends AppTestCase {
	@Test
	public void startRegistersTheActivityAndDispatchesGCalls() throws Exception {
		assertSame(activity, AppManager.GetMainActivity());
		AppActivity.m_NativeHandler.sendEmptyMessage(G.HANDLER_REQUESTAPPINFO);
		// The message is handled only when the main looper runs.
		idle();
		// The expected text is the method name plus Arrays.deepToString of its eight arguments, as
		// ShadowG records it.
		awaitNativeCall("nativeCallAppInfo[209, google, 1, 1.0, null, robolectric, 1, 1]");
	}

	@Test
	public void leavingTheGameSchedulesTheDay2AndDay7Reminders() throws Exception {
		long now = System.currentTimeMillis();
		controller.pause().stop();
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
		assertEquals(2, alarms.size());
		for (ScheduledAlarm alarm : alarms) {
			ShadowPendingIntent operation = shadowOf(alarm.operation);
			int index = operation.getSavedIntent().getIntExtra("alarmIndex", -1);
			assertEquals(AlarmReceiver.class.getName(), operation.getSavedIntent().getComponent().getClassName());
			// Android treats PendingIntents with the same intent and request code as one, so using
			// the index as request code keeps both alarms.
			assertEquals(index, operation.getRequestCode());
			// Adding an hour before integer division absorbs time already passed: a trigger 5 s
			// short of two days gives (2 d − 5 s + 1 h) / 1 d = 2.
			long days = (alarm.getTriggerAtMs() - now + AlarmManager.INTERVAL_HOUR) / AlarmManager.INTERVAL_DAY;
			assertEquals(index == 0 ? 2 : 7, days);
		}

		// Android fires the day-7 alarm.
		alarms.get(alarms.size() - 1).operation.send();
		// Lets the broadcast from send() reach AlarmReceiver before notifications are read.
		idle();
		NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
		assertEquals("diff_quiz_default_noti", notification.getChannelId());
		assertEquals(activity.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(activity.getString(R.string.alarm_day_7), notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
