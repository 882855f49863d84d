/*
 * An AlertSetting built only from mobile and email frequencies, always passing null as the third
 * argument.
 */
package com.garraro.android.core.model

class RentalRecommendationAlertSettings(mobileFreq: AlertsFrequencyType, emailFreq: AlertsFrequencyType) : AlertSetting(mobileFreq, emailFreq, null) {

    companion object {
        private const val serialVersionUID = 1L
    }
}
