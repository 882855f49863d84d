/*
 * Groups the per-search rows with the email update-type choices shared by all saved searches.
 * EmailSettingsSections builds one only when both the list and the settings are present.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.UpdateTypeSettings;

import java.io.Serializable;
import java.util.List;

public class SavedSearchSettingsSection implements Serializable {
    private final List<SavedSearchSettingsData> savedSearchSettingsData;
    private final UpdateTypeSettings updateTypeSettings;

    public SavedSearchSettingsSection(List<SavedSearchSettingsData> savedSearchSettingsData,
            UpdateTypeSettings updateTypeSettings) {
        this.savedSearchSettingsData = savedSearchSettingsData;
        this.updateTypeSettings = updateTypeSettings;
    }

    public List<SavedSearchSettingsData> getSavedSearchSettingsData() {
        return savedSearchSettingsData;
    }


    public UpdateTypeSettings getUpdateTypeSettings() {
        return updateTypeSettings;
    }

    /**
     * True when at least one of six update types is included. Evaluation stops at the first true,
     * so with only sold listings included all six checks run before returning true. A null
     * updateTypeSettings would throw NullPointerException here.
     */
    public boolean isSubscribedToAny() {
        return updateTypeSettings.includeNewListings()
                || updateTypeSettings.includePriceChanges()
                || updateTypeSettings.includeTourInsights()
                || updateTypeSettings.includeStatusChanges()
                || updateTypeSettings.includeOpenHouses()
                || updateTypeSettings.includeSoldListings();
    }
}
