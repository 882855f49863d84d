/*
 * Holds one saved search's name, filter summary, type, creation time, and email and push
 * frequencies in both raw and label form.
 */
package com.garraro.android.core.model.rentalsavesearch

data class SavedSearchData(
    val id: String,
    val name: String,
    val isRental: Boolean,
    val emailFrequency: String,
    val pushFrequency: String?,
    val filterSummaryText: String,
    val savedSearchType: SavedSearchSearchType,
    val emailNotificationFrequencyLabel: com.garraro.android.core.model.rentalsavesearch.EmailNotificationFrequencyLabel,
    val mobileNotificationFrequencyLabel: com.garraro.android.core.model.rentalsavesearch.MobileNotiFicationFrequencyLabel,
    val createdAt: String
)
