/*
 * Represents one shared favorites group in the notification settings list. The group id, cobuyer
 * flag and name are fixed when the row is built, and only the alert frequency can be updated
 * afterwards. The row reports the SHARED_FAVORITE entity type.
 */
package com.garraro.android.core.model.notifications.rowentity;

import com.garraro.android.core.model.AlertsFrequencyType;

public class SharedFavoriteSettingsRowEntity implements NotificationSettingRowEntity {

    private final long loginGroupId;
    private final boolean isCobuyerGroup;
    private final String name;
    private AlertsFrequencyType frequency;

    /**
     * Arguments are stored as given with no checks, so a null name or frequency passes straight
     * through to the getters.
     */
    public SharedFavoriteSettingsRowEntity(long loginGroupId,
                                           boolean isCobuyerGroup,
                                           String name,
                                           AlertsFrequencyType frequency) {
        this.loginGroupId = loginGroupId;
        this.isCobuyerGroup = isCobuyerGroup;
        this.name = name;
        this.frequency = frequency;
    }

    @SuppressWarnings("unused")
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

    @Override
    public EntityType getEntityType() {
        return EntityType.SHARED_FAVORITE;
    }
}
