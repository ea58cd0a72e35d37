/*
 * Keeps a foreground service running with an ongoing notification whose custom layout holds four
 * shortcut areas (codes 81–84), each with an indicator image. onStartCommand creates the
 * "AppService" channel on Android O and later and posts the notification as foreground id 1.
 * onCreate registers ReminderScheduler's screen receiver and a receiver for an action named after
 * this class. That second receiver rebuilds and reposts id 1 so the indicators refresh, and
 * onDestroy unregisters both receivers.
 */
package com.master.clean;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import cleaner.phone.master.booster.R;

import com.master.clean.ui.SplashActivity;

import app.notify.AdShowGate;
import app.notify.FuncIntentFactory;
import app.notify.ReminderScheduler;

import androidx.core.app.NotificationCompat;

public class CleanService extends Service {
    public static final int defaultFlags = 0;
    /**
     * Assigned in onStartCommand, which has to run before notifyReceiver uses it.
     */
    public NotificationManager notificationManager;
    /**
     * Replaced with a fresh RemoteViews on each build.
     */
    public RemoteViews notificationViews;

    /**
     * Listens for the action equal to this class's simple name; reposting under id 1 replaces the
     * foreground notification in place instead of adding a second one.
     */
    public BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationManager.notify(1, buildNotification());
        }
    };

    /**
     * Builds a new notification on every call. Each shortcut area gets a PendingIntent from
     * FuncIntentFactory with its code, and each indicator is hidden when AdShowGate reports that
     * code as recently shown. For example, if only 82 was recently shown, image_clean is GONE and
     * the other three stay VISIBLE.
     */
    public final Notification buildNotification() {
        notificationViews = new RemoteViews(getPackageName(),
                R.layout.layout_main);

        notificationViews.setOnClickPendingIntent(R.id.layout_boost,
                FuncIntentFactory.createPendingIntent(this, 81));
        notificationViews.setOnClickPendingIntent(R.id.layout_clean,
                FuncIntentFactory.createPendingIntent(this, 82));
        notificationViews.setOnClickPendingIntent(R.id.layout_saver,
                FuncIntentFactory.createPendingIntent(this, 83));
        notificationViews.setOnClickPendingIntent(R.id.layout_cooler,
                FuncIntentFactory.createPendingIntent(this, 84));

        notificationViews.setViewVisibility(R.id.image_boost,
                AdShowGate.getInstance().isRecentlyShown(81)
                        ? View.GONE : View.VISIBLE);
        notificationViews.setViewVisibility(R.id.image_clean,
                AdShowGate.getInstance().isRecentlyShown(82)
                        ? View.GONE : View.VISIBLE);
        notificationViews.setViewVisibility(R.id.image_saver,
                AdShowGate.getInstance().isRecentlyShown(83)
                        ? View.GONE : View.VISIBLE);
        notificationViews.setViewVisibility(R.id.image_cooler,
                AdShowGate.getInstance().isRecentlyShown(84)
                        ? View.GONE : View.VISIBLE);

        // The channel id must match the channel created in onStartCommand.
        NotificationCompat.Builder cb = new NotificationCompat.Builder(this, "AppService");
        cb.setContent(notificationViews);
        // ongoing, max priority, not auto-cancelled
        cb.setOngoing(true);
        cb.setPriority(Notification.PRIORITY_MAX);
        cb.setSmallIcon(R.mipmap.ic_boost);
        cb.setAutoCancel(false);
        // Tapping outside the shortcut areas opens SplashActivity; with request code 0 and
        // FLAG_UPDATE_CURRENT, the same PendingIntent is updated on every rebuild rather than
        // duplicated.
        cb.setContentIntent(PendingIntent.getActivity(this,
                0,
                new Intent(this, SplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT));

        return cb.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on, screen off and user-present broadcasts go to the receiver held by the
        // ReminderScheduler singleton.
        registerReceiver(ReminderScheduler.getInstance().screenReceiver, intentFilter);

        intentFilter = new IntentFilter();
        // The action is the string "CleanService"; a sender must broadcast exactly that action to
        // refresh the notification.
        intentFilter.addAction(CleanService.class.getSimpleName());
        registerReceiver(notifyReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ReminderScheduler.getInstance().screenReceiver != null) {
            unregisterReceiver(ReminderScheduler.getInstance().screenReceiver);
        }
        unregisterReceiver(notifyReceiver);
    }

    @Override
    public int onStartCommand(Intent intent,
                              int flags,
                              int startId) {
        super.onStartCommand(intent, flags, startId);

        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels only exist from Android O; below that, the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("AppService",
                    "AppService", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Called after the channel exists, because the notification refers to channel
        // "AppService".
        startForeground(1, buildNotification());

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
