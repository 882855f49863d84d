/*
 * Single alert setting carrying only a frequency value as a string.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalSavedSearchAlertSetting(
    val frequency: String,
)
