/*
 * One saved search row in the email settings, holding its id, name, description and alert
 * frequency. EmailSettingsSections fills the description from the saved search's formatted
 * subtitle and the frequency from its params.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.AlertsFrequencyType;

import java.io.Serializable;

public class SavedSearchSettingsData implements Serializable {

    /**
     * The id is a primitive long, so a row always has a numeric value here.
     */
    private final long savedSearchId;
    private final String name;
    private final String description;
    private final AlertsFrequencyType frequency;

    public SavedSearchSettingsData(long savedSearchId, String name, String description, AlertsFrequencyType frequency) {
        this.savedSearchId = savedSearchId;
        this.name = name;
        this.description = description;
        this.frequency = frequency;
    }

    public long getSavedSearchId() {
        return savedSearchId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }
}
