/*
 * Bundles a saved search result with its alert settings and the rental email, push and
 * recommendation settings into one value that can be passed around whole.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.domain.model.alertSettings.AlertSettings

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every property's runtime value is
 * serializable as well.
 */
data class NewAlertSettingsDataHolder<T, U, V, W>(
    val savedSearchResult: SavedSearchResult,
    val alertSettings: AlertSettings,
    val rentalEmailSettings: List<FrequencySettings>,
    val rentalPushSettings: List<FrequencySettings>,
    val rentalRecommendationSettings: RentalRecommendationsTypeSettings
) : Serializable
