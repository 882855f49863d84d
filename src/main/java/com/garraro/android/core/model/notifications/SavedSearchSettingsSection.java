/*
 * Holds one row per saved search and a single UpdateTypeSettings shared by all of them. It can
 * report whether any update type is turned on.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.UpdateTypeSettings;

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
     * Returns true when at least one of the six update types is included, and false only when all
     * six are off. The rows are not consulted, and updateTypeSettings must be non-null, which
     * EmailSettingsSections ensures.
     */
    public boolean isSubscribedToAny() {
        return updateTypeSettings.includeNewListings() || updateTypeSettings.includePriceChanges()
                || updateTypeSettings.includeTourInsights() || updateTypeSettings.includeStatusChanges()
                || updateTypeSettings.includeOpenHouses() || updateTypeSettings.includeSoldListings();
    }
}
