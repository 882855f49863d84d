/*
 * Holds alert frequency settings for one shared favorites group, together with the group's name,
 * login group id and cobuyer flag. The parent gets the search and update frequencies. Its third
 * slot, which ToursAlertSettings fills with the tours frequency, is passed null here.
 */
package com.garraro.android.model;

public class SharedFavoriteAlertSettings extends AlertSetting{

    private final String name;
    private final Long loginGroupId;
    /**
     * Boxed and passed through unchecked, so it may be null when the caller had no value.
     */
    private final Boolean isCobuyerGroup;

    public SharedFavoriteAlertSettings(final AlertsFrequencyType searchAlertsType,
                                       final AlertsFrequencyType updateAlertsType,
                                       final String name,
                                       final Long loginGroupId,
                                       final Boolean isCobuyerGroup) {
        super(searchAlertsType, updateAlertsType, null);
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
