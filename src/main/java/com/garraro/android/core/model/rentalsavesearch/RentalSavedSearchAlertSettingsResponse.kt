/*
 * Alert frequencies as returned, plus whether email alerts are unsubscribed.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalSavedSearchAlertSettingsResponse(
    val emailFrequency: String?,
    val pushFrequency: String?,
    val isEmailUnsubscribe: Boolean
)
