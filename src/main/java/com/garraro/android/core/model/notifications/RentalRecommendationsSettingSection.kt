/*
 * A serializable rental-recommendations section that pairs a display name and type settings with a
 * subscribed flag, all fixed at construction.
 */
package com.garraro.android.core.model.notifications

import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings

import java.io.Serializable

data class RentalRecommendationsSettingSection(
    val name: String,
    val frequencySettings: RentalRecommendationsTypeSettings,
    val isSubscribed: Boolean
) : Serializable
