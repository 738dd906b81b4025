/*
 * Hands out notification channel ids for five purposes, registering each channel with the system
 * the first time its id is requested. Every public getter runs its private create method, which
 * caches the NotificationManager in a static field and then, on API 26 and later, builds the
 * channel with a localized name and fixed importance, setting a per-channel flag so it is
 * registered only once per process. isChannelBlocked and showNotification only read the cached
 * manager and never fetch it, so they have no effect until at least one getter has been called.
 */
package com.didi.support.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.peltelin.driver.util.ServiceUtils;

public class NotificationChannels {
    private static final String businessChannelId = "notification_channel_business";
    private static final String newMessageChannelId = "notification_channel_new_message";
    private static final String foregroundServiceChannelId = "notification_channel_foreground_service";
    private static final String upgradeDownloadChannelId = "notification_channel_upgrade_download";
    private static final String otherChannelId = "notification_channel_other";

    /**
     * Process-wide flags, one per channel; each turns true only after createNotificationChannel
     * has run for it, so a call that found no manager is retried on the next getter call.
     */
    private static boolean businessChannelCreated;
    private static boolean newMessageChannelCreated;
    private static boolean foregroundServiceChannelCreated;
    private static boolean upgradeDownloadChannelCreated;
    private static boolean otherChannelCreated;

    /**
     * Set lazily by initNotificationManager and shared by every method; it stays null until a
     * channel getter has run.
     */
    private static NotificationManager notificationManager;

    /**
     * The id is returned even when no channel was registered (below API 26 or without a manager),
     * so callers can always hand it to a notification builder.
     */
    public static String getNewMessageChannel(Context context) {
        createNewMessageChannel(context);
        return newMessageChannelId;
    }

    public static String getBusinessChannel(Context context) {
        createBusinessChannel(context);
        return businessChannelId;
    }

    public static String getForegroundServiceChannel(Context context) {
        createForegroundServiceChannel(context);
        return foregroundServiceChannelId;
    }

    public static String getUpgradeDownloadChannel(Context context) {
        createUpgradeDownloadChannel(context);
        return upgradeDownloadChannelId;
    }

    public static String getOtherChannel(Context context) {
        createOtherChannel(context);
        return otherChannelId;
    }

    /**
     * Only a non-null lookup result is kept; if the service lookup yields null, the next call
     * tries again.
     */
    private static void initNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ServiceUtils.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }
    }

    /**
     * 通知渠道是否被系统静音
     * @param channelType 通知渠道 ID
     */
    public static boolean isChannelBlocked(String channelType) {
        // True only when the channel exists and its importance is IMPORTANCE_NONE; below API 26,
        // before any getter has cached the manager, or for an unregistered id the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelType);
                if (notificationChannel != null) {
                    return notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Drops the notification without error when no getter has cached the manager yet.
     */
    public static void showNotification(int notificationId, Notification notification) {
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    private static void createNewMessageChannel(Context context) {
        initNotificationManager(context);
        // The API check is needed because NotificationChannel exists only from API 26; the flag
        // means the name resource is read and the channel registered once per process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !newMessageChannelCreated) {
            NotificationChannel channel = new NotificationChannel(
                    newMessageChannelId,
                    context.getString(R.string.support_notification_new_message),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channel);
            newMessageChannelCreated = true;
        }
    }

    private static void createBusinessChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !businessChannelCreated) {
            // IMPORTANCE_HIGH makes this the most prominent of the five channels, allowing its
            // notifications to appear as heads-up alerts.
            NotificationChannel channel = new NotificationChannel(
                    businessChannelId,
                    context.getString(R.string.support_notification_business),
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
            businessChannelCreated = true;
        }
    }

    private static void createForegroundServiceChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !foregroundServiceChannelCreated) {
            NotificationChannel channel = new NotificationChannel(
                    foregroundServiceChannelId,
                    context.getString(R.string.support_notification_foreground_service),
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
            foregroundServiceChannelCreated = true;
        }
    }

    private static void createUpgradeDownloadChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !upgradeDownloadChannelCreated) {
            NotificationChannel channel = new NotificationChannel(
                    upgradeDownloadChannelId,
                    context.getString(R.string.support_notification_upgrade_download),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            // These three calls make the channel silent despite DEFAULT importance: no light, no
            // vibration, and a null sound. They must come before createNotificationChannel, since
            // the system ignores later changes to these settings on an already registered channel.
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            upgradeDownloadChannelCreated = true;
        }
    }

    private static void createOtherChannel(Context context) {
        initNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null && !otherChannelCreated) {
            NotificationChannel channel = new NotificationChannel(
                    otherChannelId,
                    context.getString(R.string.support_notification_other),
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
            otherChannelCreated = true;
        }
    }
}
