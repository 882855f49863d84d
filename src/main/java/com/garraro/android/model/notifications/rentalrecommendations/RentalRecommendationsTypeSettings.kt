/*
 * Holds a login's rental recommendation setting, with its id, alert channel and frequency; it can
 * be Java-serialized.
 */
package com.garraro.android.model.notifications.rentalrecommendations

import java.io.Serializable

data class RentalRecommendationsTypeSettings(
    val rentalsNotificationSettingsId: String,
    val loginId: Long,
    val alertChannel: String,
    val alertFrequency: String,
) : Serializable
