/*
 * Groups a saved-search result, general alert settings, email and push rental frequency lists, and
 * rental recommendation settings into one value built by AlertSettingsUseCase.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.domain.model.alertSettings.AlertSettings
import java.io.Serializable

/**
 * Because it is Serializable, every property type must also be serializable for Java serialization
 * of this holder to succeed.
 */
data class AlertSettingsDataHolder<T, U, V, W>(val savedSearchResult: SavedSearchResult, val alertSettings: AlertSettings,
                                               val rentalEmailSettings: List<FrequencySettings>,
                                               val rentalPushSettings: List<FrequencySettings>,
                                               val rentalRecommendationSettings: RentalRecommendationsTypeSettings) : Serializable
