/*
 * Alert settings for a shared favorites group, adding a name, group id and co-buyer flag to the
 * base frequency settings.
 */
package com.garraro.android.core.model;

public class SharedFavoriteAlertSettings extends AlertSetting {

    private final String name;
    private final Long loginGroupId;
    private final Boolean isCobuyerGroup;

    public SharedFavoriteAlertSettings(AlertsFrequencyType frequencyType, AlertsFrequencyType messageFrequencyType, String name, Long loginGroupId, Boolean isCobuyerGroup) {
        // The third base-constructor argument is always null for this type; only the first two
        // frequencies are passed on.
        super(frequencyType, messageFrequencyType, null);
        this.name = name;
        this.loginGroupId = loginGroupId;
        this.isCobuyerGroup = isCobuyerGroup;
    }

    public String getName() {
        return name;
    }

    public Long getLoginGroupId() {
        return loginGroupId;
    }

    public Boolean getIsCobuyerGroup() {
        return isCobuyerGroup;
    }
}
