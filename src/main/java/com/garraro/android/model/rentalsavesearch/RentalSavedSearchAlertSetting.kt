/*
 * Carries a single alert frequency as a string, with no validation.
 */
package com.garraro.android.model.rentalsavesearch

data class RentalSavedSearchAlertSetting(
    val frequency: String,
)
