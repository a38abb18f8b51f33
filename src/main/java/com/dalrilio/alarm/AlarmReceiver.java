/*
 * Builds and posts the app's reminder notification when an alarm broadcast arrives. The alarmIndex
 * extra chooses the text, the app name is the title, and tapping the notification opens
 * AppActivity. On Android O and later it first sets up a notification channel. Both branches post
 * under the same fixed ID, which replaces any earlier reminder.
 */
package com.dalrilio.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.buzzpowder.quiz_FindDifferences.R;

import org.cocos2dx.cpp.AppActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();


        String alertText;
        // getInt returns 0 when the key is absent, so an intent without alarmIndex gets the day-2
        // text.
        int alarmIndex = bundle.getInt("alarmIndex");
        String contentTitle = context.getString(R.string.app_name);

        // Index 0 maps to alarm_day_2 and 1 to alarm_day_7; any other value, for example 5, falls
        // back to alarm_test_mode.
        int resId = R.string.alarm_test_mode;
        if(alarmIndex == 0)
            resId = R.string.alarm_day_2;
        else if(alarmIndex == 1)
            resId = R.string.alarm_day_7;
        alertText = context.getString(resId);

        // 알림(Notification) 매니저 참조하기.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Notification ID to allow for future updates.
        final int NOTIFY_ID = 0;


        if (notificationManager != null) {
            // Cancelling first clears a reminder that is still showing, since every alarm posts
            // under ID 0.
            notificationManager.cancel(NOTIFY_ID);
        }

        Intent mIntent = new Intent(context, AppActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing AppActivity to the front instead
        // of stacking a new one.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using alarmIndex as the request code keeps one PendingIntent per index, and
        // FLAG_UPDATE_CURRENT refreshes an existing one with this intent.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, alarmIndex, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);


        // Android O 이상 버전 Notification 구현
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "diff_quiz_default_noti";
            String notify_name = "틀린그림찾기 알림";
            String notify_desc = "틀린그림찾기 알림 설정";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose ID already exists does not reset its light, vibration or
            // importance settings, so this can run on every alarm.
            NotificationChannel mChannel = new NotificationChannel(channelId, notify_name, importance);
            mChannel.setDescription(notify_desc);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);


            Notification notification = new Notification.Builder(context, channelId)
                    .setSmallIcon(R.drawable.icon_noti).setLargeIcon(largeIcon)
                        .setContentTitle(contentTitle)
                            .setContentText(alertText)
                                    .setWhen(System.currentTimeMillis())
                                        .setContentIntent(mPendingIntent).build();


            notificationManager.notify(NOTIFY_ID, notification);
        }
        else {
            // Before Android O there are no channels, so the sound comes from DEFAULT_SOUND on the
            // builder instead.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.icon_noti)
                                .setLargeIcon(largeIcon)
                                    .setContentTitle(contentTitle)
                                            .setContentText(alertText)
                                                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                                                        .setWhen(System.currentTimeMillis())
                                                            .setContentIntent(mPendingIntent);
            notificationManager.notify(NOTIFY_ID, notificationBuilder.build());
        }
    }
}
