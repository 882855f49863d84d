/*
 * Pairs email and push alert frequencies, either of which may be null.
 */
package com.garraro.android.model.rentalsavesearch

data class RentalSavedSearchAlertSettings(
    val emailFrequency: String?,
    val pushFrequency: String?,
)
