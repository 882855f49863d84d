/*
 * Contract for every push notification in the app, plus the enums that label them. Implementations
 * build a NotificationCompat builder in updateBuilder, then attach the delete intent, content
 * intent, vibration and sound, and finally produce the Notification. Because the interface is
 * Serializable, a notification can be stored and read back, with NotifiableSerializationType kept
 * as its numeric kind.
 */
package com.garraro.android.notifications;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.NavigationHelper;

import java.io.Serializable;
import java.util.Map;

/*
    All thinkable push notifications in the app should comply with the interface below.
 */
public interface INotifiable extends Serializable {

    enum NotificationStyle {
        BIG_PICTURE_STYLE(1),
        BIG_TEXT_STYLE(2),
        INBOX_STYLE(3);
        /**
         * Numeric id that SingleListingAlertNotification sends as a string extra in its content
         * intent, for example "1" for the big picture style.
         */
        Integer id;

        NotificationStyle(Integer id) {
            this.id = id;
        }

        Integer getId() {
            return id;
        }
    }

    enum NotificationType {
        OTHER,
        LISTING_ALERT,
        TOUR_REMINDER,
        INTERNAL_GEO_FENCE_TEST,
        WELCOME_BACK,
        RENTALS,
        LISTING_UPDATE_DIGEST
    }

    enum NotifiableSerializationType implements IntegerIdentifiable {
        SINGLE_NOTIFICATION (1),
        SINGLE_LISTING_ALERT_NOTIFICATION (2),
        BIG_PICTURE_LISTING_ALERT_NOTIFICATION (3),
        TOUR_REMINDER_NOTIFCATION (4),
        WELCOME_BACK_NOTIFCATION (5),
        RENTALS_NOTIFICATION (6);

        /**
         * Fixed numeric ids 1 to 6 are returned through IntegerIdentifiable. Changing one changes
         * the number reported for that kind.
         */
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
    NotificationType getNotificationType();
    NotifiableSerializationType getNotifiableSerializationType();
    void setDeleteIntent(Context context);
    void setContent(Context context, Map<String, String> data, NavigationHelper navigationHelper);
    void setVibrateOn();
    void setSoundSetting(Context context, Uri alertSoundUri);
    void updateBuilder(Context context);
    Notification buildNotification();

}
