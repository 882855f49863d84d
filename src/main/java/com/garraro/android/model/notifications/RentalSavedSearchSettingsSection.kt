/*
 * Serializable list of rental saved-search frequency settings, with a check for whether any entry
 * is switched on.
 */
package com.garraro.android.model.notifications

import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.rentalsavesearch.FrequencySettings

import java.io.Serializable

data class RentalSavedSearchSettingsSection(
    val frequencySettings: List<FrequencySettings>
) : Serializable {
    /**
     * Parses each alertFrequency string with enum valueOf, which throws IllegalArgumentException
     * for a name matching no constant. An empty list returns false.
     */
    fun isSubscribedToAny() = frequencySettings
        .any { AlertsFrequencyType.valueOf(it.alertFrequency) != AlertsFrequencyType.NEVER }
}
