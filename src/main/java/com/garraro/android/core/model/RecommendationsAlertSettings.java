package com.garraro.android.core.model;

/**
 * We use instant for push and weekly for email
 */
public class RecommendationsAlertSettings extends AlertSetting {

    private static final long serialVersionUID = 1L;

    /**
     * The third AlertSetting argument is always null for this type.
     */
    public RecommendationsAlertSettings(AlertsFrequencyType mobileFreq, AlertsFrequencyType emailFreq) {
        super(mobileFreq, emailFreq, null);
    }

}
