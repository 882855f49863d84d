/*
 * Serializable record of one saved search's alert settings, with its frequency, channel, country,
 * name, filter summary and URL, keyed by settings, search and login ids.
 */
package com.garraro.android.core.model.rentalsavesearch

import java.io.Serializable

data class FrequencySettings (
    val rentalsSavedSearchFrequencySettingsId: String,
    val rentalSavedSearchId: String,
    val loginId: Long,
    val alertFrequency: String,
    val alertChannel: String,
    val countryCode: String,
    val name: String,
    val filterSummaryText: String,
    val url: String
): Serializable
