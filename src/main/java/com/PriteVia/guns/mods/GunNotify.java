/*
 * Broadcast receiver that, on each delivery, makes sure the notification channel exists on Android
 * O and later, then posts a single auto-cancelling notification with the stored title and text
 * whose tap starts SplashActivity.
 */
package com.PriteVia.guns.mods;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The daily reminder: posts a notification with the texts MainStart stored in prefs "myNotify".
 * Tapping it opens the app.
 */
public class GunNotify extends BroadcastReceiver {
    /**
     * The channel created below and the builder must use the same id, or on Android O and later
     * the notification is not shown.
     */
    public static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences texts = context.getSharedPreferences("myNotify", Context.MODE_PRIVATE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so this can run on
            // every broadcast.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class), 0);
        // Fixed id 1, so a new reminder replaces one still showing instead of stacking.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(texts.getString("title_notify", ""))
                .setContentText(texts.getString("description_notify", ""))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
