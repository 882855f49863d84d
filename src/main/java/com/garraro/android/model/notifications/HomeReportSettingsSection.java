/*
 * Wraps the list of home report settings by reference without copying it. EmailSettingsSections
 * creates one only for a non-empty list.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.HomeReportSettings;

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
