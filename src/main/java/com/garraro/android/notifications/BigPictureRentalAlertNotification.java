/*
 * A rentals notification that shows the rental image in big picture style when one exists, after
 * the parent has prepared the builder. It reports the big picture style but keeps the rentals
 * serialization type.
 */
package com.garraro.android.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.garraro.android.notifications.model.RentalsNotificationData;

public class BigPictureRentalAlertNotification extends RentalsNotification {

    public BigPictureRentalAlertNotification(
            int notificationId,
            RentalsNotificationData notificationData
    ) {
        super(notificationId, notificationData);
    }

    @Override
    public void updateBuilder(Context context) {
        super.updateBuilder(context);
        // The style carries the title and summary. The image is attached below as the big
        // picture and through setLargeIcon, and only when one exists.
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
            .setBigContentTitle(getNotificationData().getTitle())
            .setSummaryText(getNotificationData().getMessage());
        // The style is attached before its image is set. This still works because the builder
        // keeps this same style object and reads it when the notification is built.
        builder.setStyle(style);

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
        return NotifiableSerializationType.RENTALS_NOTIFICATION;
    }

}
