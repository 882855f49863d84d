/*
 * Receives the broadcast sent when the user dismisses a notification. It reads the notification's
 * id from the intent and asks the injected controller to delete the matching stored notification.
 * If the controller holds nothing under that id, it logs a warning.
 */
package com.garraro.android.core.notifications;

import android.content.Context;
import android.content.Intent;

import com.garraro.android.logging.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DeleteNotificationReceiver extends Hilt_DeleteNotificationReceiver {

    public static final String DELETE_NOTIFICATION_INTENT = "com.garraro.android.core.notifications.DeleteNotificationReceiver.DELETE_NOTIFICATION_INTENT";
    public static final String NOTIFICATION_ID = "com.garraro.android.core.notifications.DeleteNotificationReceiver.NOTIFICATION_ID";
    public static final String IS_STACKED = "com.garraro.android.core.notifications.DeleteNotificationReceiver.IS_STACKED";

    @Inject public NotificationController notificationController;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base receiver injects notificationController during onReceive, so this call
        // must come before the field is used.
        super.onReceive(context, intent);
        Logger.d("redfin", "Detected the removal of a notification");

        // getSerializableExtra returns null when the extra is absent, and the cast throws if the
        // extra holds anything other than an Integer.
        Integer stackableNotificationId = (Integer) intent.getSerializableExtra(NOTIFICATION_ID);

        // Deletion happens only for an id the controller still knows, so a repeated or stale
        // dismissal just produces the warning below.
        if (notificationController.getNotificationById(stackableNotificationId) != null) {
            notificationController.deleteNotification(context, stackableNotificationId);
        } else {
            Logger.w("redfin-notification","Could not find stored notification on intent with ID " + stackableNotificationId);
        }
    }
}
