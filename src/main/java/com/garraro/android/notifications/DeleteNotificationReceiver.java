package com.garraro.android.notifications;

import android.content.Context;
import android.content.Intent;

import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/*
    Receiving broadcast notifications of when important notifications are cleared.
    Note the cross reference with NotificationController

    All important notifications which may theoretically be dismissed should have a PendingIntent
    associated with this receiver to broadcast when they are cleared.  Importantly, this receiver
    is in the app itself, and not in the notification stack -- meaning it can actually interact with
    other things in the app.
 */
@AndroidEntryPoint
public class DeleteNotificationReceiver extends Hilt_DeleteNotificationReceiver {

    /**
     * The action string and the NOTIFICATION_ID key must match those used in
     * SingleNotification.setDeleteIntent, or the broadcast never arrives here or carries no ID.
     */
    public static final String DELETE_NOTIFICATION_INTENT =
            "com.garraro.android.notifications.DeleteNotificationReceiver.DELETE_NOTIFICATION_INTENT";
    public static final String NOTIFICATION_ID =
            "com.garraro.android.notifications.DeleteNotificationReceiver.NOTIFICATION_ID";
    public static final String IS_STACKED =
            "com.garraro.android.notifications.DeleteNotificationReceiver.IS_STACKED";

    @Inject public NotificationController notificationController;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt parent performs field injection here, so notificationController is null until
        // this call returns.
        super.onReceive(context, intent);
        Logger.d("redfin", "Detected the removal of a notification");
        // The ID is stored as an Integer, which matches the Serializable putExtra overload. It is
        // null when the extra is absent.
        Integer notificationId =  (Integer) intent.getSerializableExtra(NOTIFICATION_ID);

        // An ID with no stored notification is only logged and nothing is deleted.
        boolean foundNotification = notificationController.getNotificationById(notificationId) != null;
        if (foundNotification) {
            notificationController.deleteNotification(context, notificationId);
        } else {
            Logger.w(
                    "redfin-notification",
                    "Could not find stored notification on intent with ID " + notificationId
            );
        }
    }

}
