/*
 * Holds the alert frequency for the favorites row of the notification settings list. The title is
 * a fixed constant and the entity type is always FAVORITE, so list code can tell this row apart.
 */
package com.garraro.android.core.model.notifications.rowentity;

import com.garraro.android.core.model.AlertsFrequencyType;

public class FavoriteSettingsRowEntity implements NotificationSettingRowEntity {

    private static final String FAVORITE_TITLE = "Favorites List";
    private AlertsFrequencyType frequency;

    public FavoriteSettingsRowEntity(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    @SuppressWarnings("unused")
    public String getTitle() {
        return FAVORITE_TITLE;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }

    /**
     * Frequency is the only field that can change after construction; title and type stay fixed.
     */
    public void setFrequency(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.FAVORITE;
    }
}
