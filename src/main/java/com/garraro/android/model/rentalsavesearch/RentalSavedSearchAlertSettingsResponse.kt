/*
 * Returns email and push alert frequencies plus the email unsubscribe state.
 */
package com.garraro.android.model.rentalsavesearch

data class RentalSavedSearchAlertSettingsResponse(
    val emailFrequency: String?,
    val pushFrequency: String?,
    val isEmailUnsubscribe: Boolean
)
