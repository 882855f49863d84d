package com.garraro.android.core.notifications;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.io.Serializable;
import java.util.Map;

/**
 * Base interface used for all custom notifications.
 */
public interface INotifiable extends Serializable {

    enum NotificationType {
        OTHER, LISTING_ALERT, TOUR_REMINDER, INTERNAL_GEO_FENCE_TEST, WELCOME_BACK, RENTALS, LISTING_UPDATE_DIGEST;
    }

    /**
     * Style ids run 1 to 3; getId is package-private, so only this package reads them.
     */
    enum NotificationStyle {
        BIG_PICTURE_STYLE(1),
        BIG_TEXT_STYLE(2),
        INBOX_STYLE(3);

        Integer id;

        NotificationStyle(Integer id) {
            this.id = id;
        }

        Integer getId() {
            return id;
        }
    }

    /**
     * The {@code NotifiableSerializationType} of the instance.
     *
     * Add a new item to the enum when adding a new {@code INotifiable} implementation class.
     */
    NotifiableSerializationType getNotifiableSerializationType();

    /**
     * The enum type of the notification type (e.g., why this was being displayed to the user).
     */
    NotificationType getNotificationType();

    /**
     * Ids run 1 to 6 with no gaps. Existing ids should keep their values so integers already
     * handed out still map to the same item. A new implementation takes the next unused id.
     */
    enum NotifiableSerializationType implements IntegerIdentifiable {
        SINGLE_NOTIFICATION(1),
        SINGLE_LISTING_ALERT_NOTIFICATION(2),
        BIG_PICTURE_LISTING_ALERT_NOTIFICATION(3),
        TOUR_REMINDER_NOTIFCATION(4),
        WELCOME_BACK_NOTIFCATION(5),
        RENTALS_NOTIFICATION(6);

        int id;

        NotifiableSerializationType(int id) {
            this.id = id;
        }

        @Override
        public Integer getId() {
            return id;
        }
    }

    NotificationStyle getNotificationStyle();

    Integer getNotificationId();

    void setContent(Context context, Map<String, String> data, NavigationHelper navigationHelper);

    void setSoundSetting(Context context, Uri soundSetting);
    void setVibrateOn();

    void setDeleteIntent(Context context);
    void updateBuilder(Context context);

    Notification buildNotification();

}
