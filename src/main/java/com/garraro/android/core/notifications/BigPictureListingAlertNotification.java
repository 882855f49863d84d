/*
 * Decorates the single listing alert built by the parent class with a big picture layout that
 * shows the notification data's large icon. The layout repeats the data's title as the expanded
 * title and its message as the summary line.
 */
package com.garraro.android.core.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.garraro.android.core.notifications.model.ListingUpdateNotificationData;
import com.garraro.android.core.util.Bouncer;

/**
 * Listing alert displayed as an "expanded" notification that showcases the large icon
 * using the big picture style.
 */
public class BigPictureListingAlertNotification extends SingleListingAlertNotification {

    public BigPictureListingAlertNotification(Integer notificationId, ListingUpdateNotificationData notificationData,
                               Bouncer firebaseAnalyticsHelper) {
        super(notificationId, notificationData, firebaseAnalyticsHelper);
    }

    @Override
    public void updateBuilder(Context context) {
        // The parent fills the shared builder first. Setting the style afterwards replaces any
        // style the parent may already have put on the same NotificationCompat builder.
        super.updateBuilder(context);
        builder.setStyle(
                new NotificationCompat.BigPictureStyle()
                        .bigPicture(getNotificationData().getLargeIcon())
                        .setBigContentTitle(getNotificationData().getTitle())
                        .setSummaryText(getNotificationData().getMessage()));
    }

    @Override
    public NotificationStyle getNotificationStyle() {
        return NotificationStyle.BIG_PICTURE_STYLE;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() {
        // This value has id 3 in the serialization enum and distinguishes this subclass from a
        // plain single listing alert.
        return NotifiableSerializationType.BIG_PICTURE_LISTING_ALERT_NOTIFICATION;
    }
}
