/*
 * Pairs a pill's display text with its filter type, which stays reassignable.
 */
package com.garraro.android.feature.homesearch.noResultsModule.model

data class FilterPill(
    val text: String,
    var type: FilterPillType
)
