/*
 * Represents one row per saved search, holding its id, name, description and email frequency.
 * EmailSettingsSections fills the description from the search's formatted subtitle and the
 * frequency from its saved search params.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.AlertsFrequencyType;

import java.io.Serializable;

public class SavedSearchSettingsData implements Serializable {
    private final long savedSearchId;
    private final String name;
    private final String description;
    private final AlertsFrequencyType frequency;

    public SavedSearchSettingsData(long savedSearchId, String name, String description,
            AlertsFrequencyType frequency) {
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
