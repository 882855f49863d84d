package com.garraro.android.core.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.garraro.android.core.notifications.model.RentalsNotificationData;
import com.garraro.android.core.util.Bouncer;

/**
 * This notification is used for displaying rental listing data during pushes.  This
 * class formats the notification to use the big picture style from Android's NotificationCompat.
 */
public class BigPictureRentalAlertNotification extends RentalsNotification {

    public BigPictureRentalAlertNotification(int notificationId, RentalsNotificationData notificationData,
                                             Bouncer firebaseAnalyticsHelper) {
        super(notificationId, notificationData, firebaseAnalyticsHelper);
    }

    @Override
    public void updateBuilder(Context context) {
        super.updateBuilder(context);
        // An image, when present, goes in below as the style's big picture and as the large icon.
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                .setBigContentTitle(getNotificationData().getTitle())
                .setSummaryText(getNotificationData().getMessage());
        builder.setStyle(style);

        // Set a large icon if the notification has one
        if (getNotificationData().getLargeIcon() != null) {
            style.bigPicture(getNotificationData().getLargeIcon());
            builder.setLargeIcon(getNotificationData().getLargeIcon());
        }
    }

    @Override
    public NotificationStyle getNotificationStyle() {
        return NotificationStyle.BIG_PICTURE_STYLE;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() {
        // Shares RENTALS_NOTIFICATION; the enum has no separate item for a big picture rental
        // alert.
        return NotifiableSerializationType.RENTALS_NOTIFICATION;
    }
}
