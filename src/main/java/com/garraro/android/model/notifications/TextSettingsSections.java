/*
 * Builds the text-message settings from a saved search result. The tour section is the only one,
 * and it is null when the result's tour text setting is null.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.SavedSearchResult;

import java.io.Serializable;

public class TextSettingsSections implements Serializable {
    private final TourSettingsSection tourSection;

    public TextSettingsSections(SavedSearchResult savedSearchResult) {
        tourSection = generateTourSection(savedSearchResult);
    }

    private TourSettingsSection generateTourSection(SavedSearchResult savedSearchResult) {
        Boolean tourTextSetting = savedSearchResult.getTourTextSetting();
        if (tourTextSetting == null) {
            return null;
        }

        // A non-null Boolean is unboxed here, so true and false both give a section whose flag
        // matches the setting.
        return new TourSettingsSection(tourTextSetting);
    }

    public TourSettingsSection getTourSection() {
        return tourSection;
    }
}
