/*
 * Pairs the favorites email frequency with the email update-type choices. EmailSettingsSections
 * builds one only when both values are non-null, and this class stores them as given.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.UpdateTypeSettings;

import java.io.Serializable;

public class FavoriteSettingsSection implements Serializable {
    private final AlertsFrequencyType frequency;
    private final UpdateTypeSettings updateTypeSettings;

    public FavoriteSettingsSection(AlertsFrequencyType frequency, UpdateTypeSettings updateTypeSettings) {
        this.frequency = frequency;
        this.updateTypeSettings = updateTypeSettings;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }


    public UpdateTypeSettings getUpdateTypeSettings() {
        return updateTypeSettings;
    }

}
