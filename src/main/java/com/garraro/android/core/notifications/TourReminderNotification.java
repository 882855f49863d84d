/*
 * Builds the notification for a tour reminder. updateBuilder repeats the base setup on a tours
 * channel and group, but keeps the notification after a tap. setContent opens MyRedfinActivity
 * with this notification's id above the home screen. As in the base class, setContent needs
 * updateBuilder to have created the builder first.
 */
package com.garraro.android.core.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.MyRedfinActivity;
import com.garraro.android.core.notifications.model.BasicNotificationData;
import com.garraro.android.core.notifications.model.NotificationUtils;
import com.garraro.android.core.notifications.model.TourReminderNotificationData;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.StringUtil;

import java.util.Map;

public class TourReminderNotification extends SingleNotification
{
    /**
     * The tour data is only passed up; its title and message are read back through
     * getBasicNotificationData.
     */
    public TourReminderNotification(Integer notificationId, TourReminderNotificationData notificationData, Bouncer bouncer)
    {
        super(notificationId, notificationData, bouncer);
    }

    @Override
    public NotificationType getNotificationType()
    {
        return NotificationType.TOUR_REMINDER;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType()
    {
        return NotifiableSerializationType.TOUR_REMINDER_NOTIFCATION;
    }

    @Override
    public void updateBuilder(Context context)
    {
        BasicNotificationData basicNotificationData = getBasicNotificationData();
        // With grouping on, reminders use the tours channel and a fixed group key; with it off,
        // they use the catch-all channel with no group. A null or empty title falls back to a
        // fixed default.
        String channelId = isSubNotificationGroupingsOn ? "TOURS_AND_APPOINTMENTS_CHANNEL" : "ALL_NOTIFICATIONS_CHANNEL";
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(StringUtil.isNullOrEmpty(basicNotificationData.getTitle()) ? "Redfin" : basicNotificationData.getTitle())
                .setContentText(basicNotificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(basicNotificationData.getMessage()))
                .setAutoCancel(false);

        if (isSubNotificationGroupingsOn) {
            builder.setGroup("redfin_group_tours");
        }
    }

    @Override
    public void setContent(Context context, Map<String, String> data, NavigationHelper navigationHelper)
    {
        // MyRedfinActivity receives the id under the TourDetailsActivity-prefixed key, so the
        // receiving side must read that exact key.
        Intent contentIntent = new Intent(context, MyRedfinActivity.class)
                .putExtra("com.garraro.android.core.activity.TourDetailsActivity.NOTIFICATION_ID", getNotificationId());

        Intent homeScreenIntent = navigationHelper.getHomeScreenIntent();
        Class searchClass = NotificationUtils.INSTANCE.getSearchActivityClass();

        // The stack is the search activity's declared parents, then the home screen, then
        // MyRedfinActivity, so Back returns to the home screen. The time-based request code keeps
        // each reminder's PendingIntent separate.
        PendingIntent pendingIntent = TaskStackBuilder.create(context)
                .addParentStack(searchClass)
                .addNextIntent(homeScreenIntent)
                .addNextIntent(contentIntent)
                .getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);
    }
}
