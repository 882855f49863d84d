/*
 * Holds the alert frequency for each of the three channels: email, mobile and text. The fields are
 * final, so a new instance is needed to change any of them.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class AlertSetting implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final AlertsFrequencyType emailFreq;
    
    private final AlertsFrequencyType mobileFreq;
    
    private final AlertsFrequencyType textFreq;
    
    /**
     * The parameters run mobile, email, text, which differs from the field order, so callers must
     * pass the mobile frequency first.
     */
    public AlertSetting(AlertsFrequencyType mobileFreq,
        AlertsFrequencyType emailFreq, AlertsFrequencyType textFreq) {
        super();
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
