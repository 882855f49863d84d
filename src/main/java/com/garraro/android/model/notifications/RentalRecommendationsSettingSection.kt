/*
 * Serializable rental-recommendation section that pairs a display name and type settings with a
 * subscription flag.
 */
package com.garraro.android.model.notifications

import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings

import java.io.Serializable

data class RentalRecommendationsSettingSection(
    val name: String,
    val frequencySettings: RentalRecommendationsTypeSettings,
    val isSubscribed: Boolean
) : Serializable
