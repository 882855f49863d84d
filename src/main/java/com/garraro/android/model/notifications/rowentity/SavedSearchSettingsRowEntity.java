/*
 * Settings row for one saved search, with a fixed id, name and description and a changeable alert
 * frequency; it reports SAVED_SEARCH as its kind.
 */
package com.garraro.android.model.notifications.rowentity;

import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.util.StringUtil;

public class SavedSearchSettingsRowEntity implements
        NotificationSettingRowEntity {

    /**
     * Shown in place of a missing description.
     */
    private static final String NO_DESCRIPTION_STRING = "No additional options specified";

    private final long savedSearchId;
    private final String savedSearchName;
    private final String savedSearchDescription;
    /**
     * The only field that changes after construction, through setFrequency.
     */
    private AlertsFrequencyType frequency;

    public SavedSearchSettingsRowEntity(long savedSearchId, String savedSearchName, String savedSearchDescription,
                                        AlertsFrequencyType frequency) {
        this.savedSearchId = savedSearchId;
        this.savedSearchName = savedSearchName;
        // Any description that StringUtil.isNullOrEmpty accepts is replaced with the placeholder
        // text, so a search with no description still shows a line of text.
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

    public void setFrequency(AlertsFrequencyType frequency) {
        this.frequency = frequency;
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.SAVED_SEARCH;
    }
}
