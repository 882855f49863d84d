/*
 * Wraps rental saved-search frequency settings and reports whether any of them is set to something
 * other than NEVER.
 */
package com.garraro.android.core.model.notifications

import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings

import java.io.Serializable

data class RentalSavedSearchSettingsSection(
    val frequencySettings: List<FrequencySettings>
) : Serializable {

    /**
     * An empty list gives false; the first entry that is not NEVER returns true.
     */
    fun isSubscribedToAny(): Boolean {
        frequencySettings.forEach {
            // valueOf throws IllegalArgumentException when alertFrequency is not the exact name of
            // an enum constant.
            if (AlertsFrequencyType.valueOf(it.alertFrequency) != AlertsFrequencyType.NEVER) {
                return true
            }
        }

        return false
    }
}
