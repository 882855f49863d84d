/*
 * Defines the common type for rows in the notification settings list. Each row is Serializable and
 * reports an EntityType constant that tells callers which concrete row they hold.
 */
package com.garraro.android.core.model.notifications.rowentity;

import java.io.Serializable;

public interface NotificationSettingRowEntity extends Serializable {

    enum EntityType {
        SECTION_TITLE,
        FAVORITE,
        SHARED_FAVORITE,
        SAVED_SEARCH,
        RENTAL_SAVED_SEARCH,
        RECOMMENDATIONS,
        RENTAL_RECOMMENDATIONS,
        HOME_REPORT,
        TOUR,
        SENDBIRD_PUSH,
        NOTIFICATION_TYPE,
        RENTAL_NOTIFICATION_TYPE,
        SUBSCRIBE_ALL,
        SELLER_UPDATES,
        DIVIDER,
        MARKETING
    }

    EntityType getEntityType();
}
