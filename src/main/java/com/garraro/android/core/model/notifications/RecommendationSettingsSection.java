/*
 * Holds a label, a frequency and a subscribed flag for recommendation emails.
 * EmailSettingsSections pairs INSTANT with true and NEVER with false, and reads isSubscribed to
 * set the rental recommendations flag.
 */
package com.garraro.android.core.model.notifications;

import com.garraro.android.core.model.AlertsFrequencyType;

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
