/*
 * Holds the label, frequency and subscription flag for the sale-recommendations email setting. As
 * built by EmailSettingsSections, frequency is INSTANT when subscribed and NEVER otherwise. The
 * flag is also copied into the rental recommendations section.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.model.AlertsFrequencyType;

import java.io.Serializable;

public class RecommendationSettingsSection implements Serializable {
    private final String name;
    private final AlertsFrequencyType frequency;
    private final boolean isSubscribed;

    public RecommendationSettingsSection(String name, AlertsFrequencyType frequency, boolean isSubscribed) {
        this.name = name;
        this.frequency = frequency;
        this.isSubscribed = isSubscribed;
    }

    public String getName() {
        return name;
    }

    public AlertsFrequencyType getFrequency() {
        return frequency;
    }


    public boolean isSubscribed() {
        return isSubscribed;
    }
}
