/*
 * Puts the INotifiable calls in front of a NotificationCompat builder and provides the default
 * tips notification, which subclasses adapt by overriding updateBuilder and setContent.
 * updateBuilder must run first because it creates the builder. setDeleteIntent, setContent,
 * setVibrateOn and setSoundSetting then modify that builder, and buildNotification turns it into a
 * Notification. The builder is transient, so after deserialization only the id, data and flags
 * remain until updateBuilder runs again.
 */
package com.garraro.android.core.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.notifications.model.BasicNotificationData;
import com.garraro.android.core.notifications.model.NotificationUtils;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.StringUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * A SingleNotification is a wrapper around the Android OS's Notification class. It provides an abstraction around
 * constructing a Notification for a push notification, so that specific use cases (e.g. Listing Alerts, Tour
 * Reminders, etc.) can be split out into subclasses that customize the builder and the content intent.
 */
public class SingleNotification implements INotifiable, Serializable
{
    // transient since the builder is not serializable
    public transient NotificationCompat.Builder builder;
    private final Integer notificationId;
    private final BasicNotificationData basicNotificationData;
    private final NotifiableSerializationType notifiableSerializationType;
    /**
     * Read once from the feature flag at construction and serialized with the object. Each
     * updateBuilder uses it to pick the channel and group key.
     */
    public final boolean isSubNotificationGroupingsOn;

    public SingleNotification(Integer notificationId, BasicNotificationData basicNotificationData, Bouncer bouncer)
    {
        this.notificationId = notificationId;
        this.basicNotificationData = basicNotificationData;
        // This virtual call runs the subclass override before any subclass fields are assigned.
        // Overrides must therefore return a constant, as each shown one does.
        this.notifiableSerializationType = getNotifiableSerializationType();

        this.isSubNotificationGroupingsOn = bouncer.isOnAndOfVariant(Feature.ANDROID_SUB_NOTIFICATION_GROUPINGS);
    }

    @Override
    public NotificationType getNotificationType()
    {
        return NotificationType.OTHER;
    }

    @Override
    public Integer getNotificationId()
    {
        return notificationId;
    }

    @Override
    public NotificationStyle getNotificationStyle()
    {
        return NotificationStyle.BIG_TEXT_STYLE;
    }

    public BasicNotificationData getBasicNotificationData() { return basicNotificationData; }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType()
    {
        return NotifiableSerializationType.SINGLE_NOTIFICATION;
    }

    @Override
    public void updateBuilder(Context context)
    {
        // With grouping on, these go to the tips channel with a fixed group key; with it off, they
        // use the catch-all channel ungrouped. A null or empty title falls back to a fixed
        // default.
        String channelId = isSubNotificationGroupingsOn ? "TIPS_AND_RECOMMENDATIONS_CHANNEL" : "ALL_NOTIFICATIONS_CHANNEL";
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(StringUtil.isNullOrEmpty(basicNotificationData.getTitle()) ? "Redfin" : basicNotificationData.getTitle())
                .setContentText(basicNotificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(basicNotificationData.getMessage()))
                .setAutoCancel(true);

        if (isSubNotificationGroupingsOn) {
            builder.setGroup("redfin_group_tips");
        }
    }

    @Override
    public void setDeleteIntent(Context context)
    {
        // Sent when the user clears the notification, carrying its id to
        // DeleteNotificationReceiver.
        Intent intent = new Intent("com.garraro.android.core.notifications.DeleteNotificationReceiver.DELETE_NOTIFICATION_INTENT");
        intent.putExtra("com.garraro.android.core.notifications.DeleteNotificationReceiver.NOTIFICATION_ID", notificationId);
        // the receiver is not exported: only an explicit broadcast reaches it
        intent.setClass(context, DeleteNotificationReceiver.class);
        // The time-based request code keeps this PendingIntent from matching another
        // notification's. The long is cut to its low 32 bits, so the code may be negative.
        int requestCode = (int)System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setDeleteIntent(pendingIntent);
    }

    @Override
    public void setContent(Context context, Map<String, String> data, NavigationHelper navigationHelper)
    {
        Intent homeScreenIntent = navigationHelper.getHomeScreenIntent();
        Class searchClass = NotificationUtils.INSTANCE.getSearchActivityClass();

        // The default tap opens the home screen on top of the search activity's declared parent
        // stack; no content-specific screen is added.
        PendingIntent intent = TaskStackBuilder.create(context)
                .addParentStack(searchClass)
                .addNextIntent(homeScreenIntent)
                .getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(intent);
    }

    @Override
    public synchronized void setVibrateOn()
    {
        // Replaces the builder's defaults with vibrate alone, which clears any default sound or
        // lights flags.
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
    }

    @Override
    public synchronized void setSoundSetting(Context context, Uri soundUri)
    {
        // A null URI leaves the sound unset. Only vibrate mode is checked, so in silent mode the
        // sound is still set.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // only set the sound when the ringer is not in vibrate mode
        if (soundUri != null && am.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
            builder.setSound(soundUri);
        }
    }

    @Override
    public Notification buildNotification()
    {
        Notification notification = null;

        // This locks the same monitor as setVibrateOn and setSoundSetting, so a build cannot
        // interleave with them. A null builder, whether before updateBuilder or after
        // deserialization, yields null.
        synchronized (this)
        {
            if (builder != null)
            {
                notification = builder.build();
            }
        }

        return notification;
    }
}
