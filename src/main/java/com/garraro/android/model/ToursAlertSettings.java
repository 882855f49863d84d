/*
 * Holds alert settings with a search frequency and a tours frequency; the parent's update-alert
 * slot is always null here.
 */
package com.garraro.android.model;

public class ToursAlertSettings extends AlertSetting {

    private static final long serialVersionUID = 1L;

    public ToursAlertSettings(final AlertsFrequencyType searchAlertsType,
                              final AlertsFrequencyType toursAlertsType) {
        super(searchAlertsType, null, toursAlertsType);
    }
}
