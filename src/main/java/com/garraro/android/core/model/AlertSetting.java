/*
 * An immutable set of alert frequencies, one each for the email, mobile and text channels.
 */
package com.garraro.android.core.model;

import java.io.Serializable;

public class AlertSetting implements Serializable {
    private static final long serialVersionUID = 1L;

    private final AlertsFrequencyType emailFreq;
    private final AlertsFrequencyType mobileFreq;
    private final AlertsFrequencyType textFreq;

    /**
     * Parameters run mobile, email, text, unlike the field order, so callers must pass the mobile
     * frequency first.
     */
    public AlertSetting(AlertsFrequencyType mobileFreq, AlertsFrequencyType emailFreq, AlertsFrequencyType textFreq) {
        this.emailFreq = emailFreq;
        this.mobileFreq = mobileFreq;
        this.textFreq = textFreq;
    }

    public AlertsFrequencyType getMobileFreq() {
        return mobileFreq;
    }

    public AlertsFrequencyType getEmailFreq() {
        return emailFreq;
    }

    public AlertsFrequencyType getTextFreq() {
        return textFreq;
    }
}
