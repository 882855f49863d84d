/*
 * Settings row for one shared favorites group, keyed by loginGroupId and marked as a cobuyer group
 * or not; the id, flag and name are fixed, while the alert frequency can change.
 */
package com.garraro.android.model.notifications.rowentity;

import com.garraro.android.model.AlertsFrequencyType;

public class SharedFavoriteSettingsRowEntity implements
        NotificationSettingRowEntity {

    private final long loginGroupId;
    private final boolean isCobuyerGroup;
    private final String name;
    private AlertsFrequencyType frequency;

    public SharedFavoriteSettingsRowEntity(long loginGroupId, boolean isCobuyerGroup, String name,
            AlertsFrequencyType frequency) {
        this.loginGroupId = loginGroupId;
        this.isCobuyerGroup = isCobuyerGroup;
        this.name = name;
        this.frequency = frequency;
    }

    public long getLoginGroupId() {
        return loginGroupId;
    }

    public boolean isCobuyerGroup() {
        return isCobuyerGroup;
    }

    public String getName() {
        return name;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }

    public void setFrequency(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    /**
     * Always SHARED_FAVORITE, for cobuyer and other groups alike, so the cobuyer flag must be read
     * separately to tell them apart.
     */
    @Override
    public EntityType getEntityType() {
        return EntityType.SHARED_FAVORITE;
    }
}
