/*
 * Describes the tour-reminder notification. It reports its notification type and serialization
 * type, and setContent sets what a tap does. A tap opens MyRedfinActivity carrying this
 * notification's id. Beneath it sits a built back stack: first the parents that the manifest
 * declares for HomeSearchActivity, then the home-screen intent. Back therefore steps through the
 * home screen instead of leaving the app.
 */
package com.garraro.android.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.garraro.android.activity.HomeSearchActivity;
import com.garraro.android.activity.MyRedfinActivity;
import com.garraro.android.notifications.model.TourReminderNotificationData;
import com.garraro.android.util.NavigationHelper;

import java.util.Map;

public class TourReminderNotification extends SingleNotification {


    public TourReminderNotification(Integer notificationId, TourReminderNotificationData notificationData) {
        super(notificationId, notificationData);
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.TOUR_REMINDER;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() {
        return NotifiableSerializationType.TOUR_REMINDER_NOTIFCATION;
    }

    @Override
    public void setContent(Context context, Map<String, String> extras, NavigationHelper navigationHelper) {

        // The receiving side must look up the notification id under this exact key string,
        // whatever activity it names.
        Intent intent = new Intent(context, MyRedfinActivity.class);
        intent.putExtra("com.garraro.android.activity.TourDetailsActivity.NOTIFICATION_ID", getNotificationId());

        // create a stack builder using home, search screen, and tourdetail screen as the tree
        // we start with the home activity, then add the Intent for the upcoming tour screen
        Intent dummyHomeIntent = navigationHelper.getHomeScreenIntent();

        // addParentStack walks the parent chain declared in the manifest for HomeSearchActivity.
        // The two intents added next stack on top of that chain in order, so the tour screen is
        // topmost.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context)
                .addParentStack(HomeSearchActivity.class)
                .addNextIntent(dummyHomeIntent)
                .addNextIntent(intent);

        // combine all of the options together
        final PendingIntent pending = taskStackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The PendingIntent set here takes its request code from the current time cast to int,
        // which keeps the low 32 bits. Reminders built in different milliseconds therefore get
        // distinct PendingIntents, and FLAG_UPDATE_CURRENT does not rewrite an earlier one's
        // extras. FLAG_IMMUTABLE keeps others from altering the intents.
        builder.setContentIntent(pending);

    }
}
