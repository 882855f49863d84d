/*
 * Wraps an alert frequency string as the payload for settings updates.
 */
package com.garraro.android.model.notifications.rentalrecommendations

data class RentalRecommendationsAlertSetting(
    val alertFrequency: String
)
