/*
 * Settings row for the favorites list, with a changeable alert frequency and a fixed title; it
 * reports itself as FAVORITE so a list of NotificationSettingRowEntity items can tell its rows
 * apart.
 */
package com.garraro.android.model.notifications.rowentity;

import com.garraro.android.model.AlertsFrequencyType;

public class FavoriteSettingsRowEntity implements
        NotificationSettingRowEntity {

    private static final String FAVORITE_TITLE = "Favorites List";
    private AlertsFrequencyType frequency;

    public FavoriteSettingsRowEntity(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }

    public void setFrequency(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.FAVORITE;
    }

    public String getTitle() {
        return FAVORITE_TITLE;
    }
}
