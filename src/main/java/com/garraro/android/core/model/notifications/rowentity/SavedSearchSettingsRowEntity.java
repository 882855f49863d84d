/*
 * Holds one saved search row for the notification settings list. The id, name and description are
 * fixed, the alert frequency can change, and the row reports SAVED_SEARCH.
 */
package com.garraro.android.core.model.notifications.rowentity;

import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.util.StringUtil;

public class SavedSearchSettingsRowEntity implements NotificationSettingRowEntity {

    private static final String NO_DESCRIPTION_STRING = "No additional options specified";
    private final long savedSearchId;
    private final String savedSearchName;
    private final String savedSearchDescription;
    private AlertsFrequencyType frequency;

    public SavedSearchSettingsRowEntity(long savedSearchId,
                                        String savedSearchName,
                                        String savedSearchDescription,
                                        AlertsFrequencyType frequency) {
        this.savedSearchId = savedSearchId;
        this.savedSearchName = savedSearchName;
        // When StringUtil.isNullOrEmpty reports the description as null or empty, the placeholder
        // text is stored instead, so the getter returns that text rather than a blank.
        this.savedSearchDescription = StringUtil.isNullOrEmpty(savedSearchDescription) ? NO_DESCRIPTION_STRING : savedSearchDescription;
        this.frequency = frequency;
    }

    public long getSavedSearchId() {
        return savedSearchId;
    }

    public String getSavedSearchName() {
        return savedSearchName;
    }

    public String getSavedSearchDescription() {
        return savedSearchDescription;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }

    /**
     * Frequency is the only field that may change after construction.
     */
    public void setFrequency(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.SAVED_SEARCH;
    }
}
