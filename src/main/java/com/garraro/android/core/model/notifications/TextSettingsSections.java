/*
 * Builds text-message settings from a SavedSearchResult in the constructor, holding only a tour
 * section.
 */
package com.garraro.android.core.model.notifications;

import androidx.annotation.Nullable;

import com.garraro.android.core.model.SavedSearchResult;

import java.io.Serializable;

public class TextSettingsSections implements Serializable {

    private final TourSettingsSection tourSection;

    public TextSettingsSections(SavedSearchResult savedSearchResult) {
        tourSection = generateTourSection(savedSearchResult);
    }

    @Nullable
    private TourSettingsSection generateTourSection(SavedSearchResult savedSearchResult) {

        Boolean tourTextSetting = savedSearchResult.getTourTextSetting();
        // A null boxed tour text setting leaves tourSection null, so getTourSection can return
        // null. Both true and false produce a section.
        if (tourTextSetting == null) {
            return null;
        }

        return new TourSettingsSection(tourTextSetting);
    }

    public TourSettingsSection getTourSection() {
        return tourSection;
    }
}
