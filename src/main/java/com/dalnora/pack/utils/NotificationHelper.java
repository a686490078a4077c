/*
 * Posts one auto-cancelling notification with the app label as its title and the given text as its
 * content. On Android 13 and later without notification permission, it asks for that permission
 * when given an Activity and returns without posting.
 */
package com.dalnora.pack.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalnora.pack.R;

public class NotificationHelper {
    private static final String CHANNEL_ID = "withdraw_tip";

    public static void showNotification(Context context, String text) {
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // With a non-activity context no request is made, and in both cases this text is not
            // shown.
            if (context instanceof Activity) {
                ((Activity) context).requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel with an existing id leaves that channel unchanged, so repeated
            // calls keep the first settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "提现提醒", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.mipmap.logo)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setAutoCancel(true);
        // The fixed id 1 makes each new notification replace the previous one.
        manager.notify(1, builder.build());
    }
}
