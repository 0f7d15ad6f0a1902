/*
 * Posts notifications through one shared instance on a single channel. init must run before
 * notify: it stores the application context, keeps the system NotificationManager in a static
 * field, and on Android O and later registers the channel that every notification names. notify
 * wraps the caller's intent in a broadcast PendingIntent, builds an auto-cancelling notification
 * and posts it under the given tag and id.
 */
package com.dorsarel.wuhangtongadmin.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorsarel.wuhangtongadmin.R;

/**
 * 通知工具类（单例）
 */
public final class NotificationUtils {
    private static volatile NotificationUtils instance;
    private static NotificationManager notificationManager;
    private static final String TAG = NotificationUtils.class.getSimpleName();
    /**
     * Notification的 id 组
     */
    private final static String channelId = "com.dorsarel.wuhangtongadmin";
    /**
     * 应用上下文
     */
    private Context context;

    public static NotificationUtils getInstance(){
        if (instance == null) {
            synchronized(NotificationUtils.class){
                if (instance == null)
                    instance = new NotificationUtils();
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.context = application;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26, and earlier versions rely on the builder's
        // priority and defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            // Re-creating a channel with an existing id does not duplicate it, so repeated init
            // calls are harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 发送通知
     * @param tag 通知的标签 an identifier for this notification. Can be {@code null}.
     * @param id 通知的id an identifier for this notification.
     * @param contentTitle 通知的标题
     * @param contentText 通知的内容
     * @param intent 延时意图
     */
    public void notify(String tag, int id, String contentTitle, String contentText, Intent intent) {
        // The intent is delivered as a broadcast, not an activity start. With request code always
        // 0, notifications carrying equivalent intents (extras are not compared) share one
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the latest ones.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // PRIORITY_MAX and DEFAULT_ALL take effect before O, while on O and later the channel's
        // importance governs.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon_logo)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX) //设置该通知优先级
                .setWhen(System.currentTimeMillis())
                .setOngoing(false) // 非常驻通知
                .build();
        // Posting again with the same tag and id pair replaces the earlier notification.
        notificationManager.notify(tag, id, notification);
    }
}
