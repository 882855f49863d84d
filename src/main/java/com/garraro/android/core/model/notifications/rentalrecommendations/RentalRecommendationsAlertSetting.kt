/*
 * Wraps a single alert frequency string that the repository receives for updates.
 */
package com.garraro.android.core.model.notifications.rentalrecommendations

data class RentalRecommendationsAlertSetting(val alertFrequency: String)
