/*
 * Serializable settings record for one alert channel, holding its settings id, login id and
 * frequency.
 */
package com.garraro.android.core.model.notifications.rentalrecommendations

import java.io.Serializable

data class RentalRecommendationsTypeSettings(
    val rentalsNotificationSettingsId: String,
    val loginId: Long,
    val alertChannel: String,
    val alertFrequency: String
) : Serializable
