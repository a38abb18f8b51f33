/*
 * Checks that AlarmReceiver, given alarmIndex 5, which has no text of its own, still posts a
 * notification, and that its text is the alarm_test_mode string.
 */
package com.dalrilio.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.buzzpowder.quiz_FindDifferences.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
	@Test
	public void anUnknownIndexShowsTheTestModeText() {
		Context context = RuntimeEnvironment.getApplication();
		// The receiver is called directly with the application context, with no alarm involved,
		// and the first notification recorded by the NotificationManager shadow is read.
		new AlarmReceiver().onReceive(context, new Intent().putExtra("alarmIndex", 5));
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
		assertEquals(context.getString(R.string.alarm_test_mode), notification.extras.getString(Notification.EXTRA_TEXT));
	}
}
