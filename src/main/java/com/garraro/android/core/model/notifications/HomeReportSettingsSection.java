/*
 * Holds the home report settings list and returns the same list reference it was given.
 * EmailSettingsSections builds it only for a non-empty list.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.HomeReportSettings;

import java.io.Serializable;
import java.util.List;

public class HomeReportSettingsSection implements Serializable {

    private final List<HomeReportSettings> homeReportSettings;

    public HomeReportSettingsSection(List<HomeReportSettings> homeReportSettings) {
        this.homeReportSettings = homeReportSettings;
    }

    public List<HomeReportSettings> getHomeReportSettings() {
        return homeReportSettings;
    }
}
