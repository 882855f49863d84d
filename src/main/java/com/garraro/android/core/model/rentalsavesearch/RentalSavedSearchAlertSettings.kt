/*
 * Email and push alert frequencies, either of which may be absent.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalSavedSearchAlertSettings(
    val emailFrequency: String?,
    val pushFrequency: String?
)
