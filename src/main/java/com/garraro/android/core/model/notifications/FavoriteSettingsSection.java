/*
 * Holds the favorites email frequency with its update-type settings. EmailSettingsSections creates
 * it only when both values are non-null.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.UpdateTypeSettings;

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
