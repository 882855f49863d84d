/*
 * A listing alert notification shown in big picture style. It reuses the parent's builder setup
 * and then swaps the style so the expanded view shows the listing image with its title and
 * message.
 */
package com.garraro.android.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.garraro.android.notifications.model.ListingUpdateNotificationData;

public class BigPictureListingAlertNotification extends SingleListingAlertNotification {

    public BigPictureListingAlertNotification(
            Integer notificationId,
            ListingUpdateNotificationData notificationData
    ) {
        super(notificationId, notificationData);
    }

    @Override
    public void updateBuilder(Context context) {
        // This must run first because the parent creates a fresh builder with a BigTextStyle, and
        // the style set next replaces that one.
        super.updateBuilder(context);
        builder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(getNotificationData().getLargeIcon())
                .setBigContentTitle(getNotificationData().getTitle())
                .setSummaryText(getNotificationData().getMessage())
        );

    }

    @Override
    public NotificationStyle getNotificationStyle() {
        return NotificationStyle.BIG_PICTURE_STYLE;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() {
        return NotifiableSerializationType.BIG_PICTURE_LISTING_ALERT_NOTIFICATION;
    }

}
