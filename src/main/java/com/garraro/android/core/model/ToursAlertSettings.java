/*
 * Alert settings for tours, passing the tour frequency first, null second and the message
 * frequency third to the base constructor.
 */
package com.garraro.android.core.model;

public class ToursAlertSettings extends AlertSetting{

    private static final long serialVersionUID = 1L;

    public ToursAlertSettings(AlertsFrequencyType sendAlerts, AlertsFrequencyType messageFrequency) {
        super(sendAlerts, null, messageFrequency);
    }

}
