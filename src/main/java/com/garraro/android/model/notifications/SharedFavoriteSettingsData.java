/*
 * Represents one shared-favorites group row: the login group id, whether it is a co-buyer group,
 * its name and its email frequency, copied from a shared-favorite alert entry.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.AlertsFrequencyType;

import java.io.Serializable;

public class SharedFavoriteSettingsData implements Serializable {
    private final long loginGroupId;
    private final boolean isCobuyerGroup;
    private final String name;
    private final AlertsFrequencyType frequency;

    public SharedFavoriteSettingsData(long loginGroupId, boolean cobuyerGroup, String name,
            AlertsFrequencyType frequency) {
        this.loginGroupId = loginGroupId;
        // The constructor parameter is named cobuyerGroup, but it is stored in isCobuyerGroup and
        // read back through isCobuyerGroup().
        isCobuyerGroup = cobuyerGroup;
        this.name = name;
        this.frequency = frequency;
    }

    public long getLoginGroupId() {
        return loginGroupId;
    }

    public boolean isCobuyerGroup() {
        return isCobuyerGroup;
    }

    public String getName() {
        return name;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }
}
