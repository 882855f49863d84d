/*
 * Base notification holding an id and basic data, and building a big text style notification
 * around a NotificationCompat builder. The builder is transient and is not serialized, so after a
 * stored notification is read back it is null until updateBuilder runs again. updateBuilder
 * creates it, then setDeleteIntent, setContent, setVibrateOn and setSoundSetting add to it, and
 * buildNotification produces the final Notification.
 */
package com.garraro.android.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.activity.HomeSearchActivity;
import com.garraro.android.notifications.model.BasicNotificationData;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.StringUtil;

import java.io.Serializable;
import java.util.Map;

public class SingleNotification implements INotifiable, Serializable {

    /**
     * Created by updateBuilder. The other setters dereference it without a check, so calling them
     * first throws a NullPointerException.
     */
    public transient NotificationCompat.Builder builder;

    private final Integer notificationId;
    private final BasicNotificationData basicNotificationData;
    private final NotifiableSerializationType notifiableSerializationType;

    public SingleNotification(
            Integer notificationId,
            BasicNotificationData notificationData
    ) {
        this.notificationId = notificationId;
        this.basicNotificationData = notificationData;

        // This calls an overridable method from the constructor. Subclass overrides run before
        // their own fields are set, so they must return constants, as the shown ones do.
        notifiableSerializationType= getNotifiableSerializationType();
    }

    @Override
    public NotificationStyle getNotificationStyle() {
        return NotificationStyle.BIG_TEXT_STYLE;
    }

    @Override
    public Integer getNotificationId() {
        return notificationId;
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.OTHER;
    }

    public BasicNotificationData getBasicNotificationData() {
        return basicNotificationData;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() {
        return NotifiableSerializationType.SINGLE_NOTIFICATION;
    }

    @Override
    public void updateBuilder(Context context) {
        this.builder = new NotificationCompat.Builder(context,
                "ALL_NOTIFICATIONS_CHANNEL")
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(StringUtil.isNullOrEmpty(basicNotificationData.getTitle())
                        ? "Redfin"
                        : basicNotificationData.getTitle())
                .setContentText(basicNotificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(basicNotificationData.getMessage()))
                .setAutoCancel(true);
    }

    @Override
    public void setDeleteIntent(Context context) {
        Intent removeNotificationIntent = new Intent(
                DeleteNotificationReceiver.DELETE_NOTIFICATION_INTENT
        );
        // Put as an Integer so DeleteNotificationReceiver can read it back through
        // getSerializableExtra and cast it to Integer.
        removeNotificationIntent.putExtra(DeleteNotificationReceiver.NOTIFICATION_ID, notificationId);
        int deleteNotificationRequestCode = (int) System.currentTimeMillis();
        // The time-based request code keeps each notification's delete PendingIntent separate, so
        // one notification's id does not replace another's.
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(
                context,
                deleteNotificationRequestCode,
                removeNotificationIntent,
                PendingIntent.FLAG_IMMUTABLE
        );
        builder.setDeleteIntent(deletePendingIntent);
    }

    @Override
    public void setContent(Context context, Map<String, String> data, NavigationHelper nav) {
        // A synthetic backstack is created here because this intent is going to be launched only
        // from the notification itself -- therefore there is a need for Back to work exactly as if
        // this was part of a real Redfin walkthrough.
        Intent homeScreenIntent = nav.getHomeScreenIntent();
        // Tapping opens the home screen with HomeSearchActivity's parent stack under it. The
        // time-based request code keeps this PendingIntent from replacing one held by another
        // notification.
        PendingIntent pendingIntent = TaskStackBuilder.create(context)
                .addParentStack(HomeSearchActivity.class)
                .addNextIntent(homeScreenIntent)
                .getPendingIntent(
                        (int) System.currentTimeMillis(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

        builder.setContentIntent(pendingIntent);
    }

    @Override
    synchronized public void setVibrateOn() {
        // Replaces any defaults on the builder with vibration only.
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
    }

    @Override
    public synchronized void setSoundSetting(Context context, Uri alertSoundUri) {

        AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);

        // No sound is set when no URI is given or when the phone's ringer is in vibrate mode, so
        // the builder keeps whatever sound it had.
        if (alertSoundUri != null &&
                audioManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
            builder.setSound(alertSoundUri);
        }
    }

    @Override
    synchronized public Notification buildNotification() {
        // Returns null rather than throwing when updateBuilder has not run since construction or
        // deserialization.
        return builder == null ? null : builder.build();
    }
}
