/*
 * Common type for rows in a notification settings list: each row names its kind through
 * getEntityType, and the interface extends Serializable so that rows can be serialized.
 */
package com.garraro.android.model.notifications.rowentity;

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
        NOTIFICATION_TYPE,
        RENTAL_NOTIFICATION_TYPE,
        SUBSCRIBE_ALL,
        SELLER_UPDATES,
        DIVIDER,
        MARKETING,
    }
    EntityType getEntityType();
}
