/*
 * Immutable Serializable bundle of the four results zipped by AlertSettingsUseCase: saved
 * searches, alert settings, email frequency settings and rental recommendation settings.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.model.SavedSearchResult
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.model.rentalsavesearch.FrequencySettings
import java.io.Serializable

data class AlertSettingsDataHolder<SS, A, R, N>
constructor(
    val savedSearchResult: SavedSearchResult,
    val alertSettings: AlertSettings,
    val rentalEmailSettings: List<FrequencySettings>,
    val rentalRecommendationSettings: RentalRecommendationsTypeSettings) : Serializable
