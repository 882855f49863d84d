/*
 * Alert settings carrying mobile and email frequencies, passing null as the third base argument.
 */
package com.garraro.android.model

class RentalRecommendationAlertSettings(
    mobileFreq: AlertsFrequencyType,
    emailFreq: AlertsFrequencyType
) : AlertSetting(mobileFreq, emailFreq, null) {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
