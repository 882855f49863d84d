/*
 * One shared favorites group row in the email settings, holding the login group id, the
 * cobuyer-group flag, the group name and the alert frequency. Its values are copied from a
 * SharedFavoriteAlertSettings entry.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.AlertsFrequencyType;

import java.io.Serializable;

public class SharedFavoriteSettingsData implements Serializable {

    /**
     * This is a primitive long copied from the alert setting's login group id.
     */
    private final long loginGroupId;
    private final boolean isCobuyerGroup;
    private final String name;
    private final AlertsFrequencyType frequency;

    public SharedFavoriteSettingsData(long loginGroupId, boolean isCobuyerGroup, String name,
                                      AlertsFrequencyType frequency) {

        this.loginGroupId = loginGroupId;
        this.isCobuyerGroup = isCobuyerGroup;
        this.name = name;
        this.frequency = frequency;
    }

    public long getLoginGroupId() {
        return loginGroupId;
    }

    public boolean isCobuyerGroup() { return isCobuyerGroup; }

    public String getName() {
        return name;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }
}
