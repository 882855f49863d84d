package com.garraro.android.core.feature.homesearch.noResultsModule.model

/**
 * Represents a filter pill shown in the no results module.
 * @property tag A human readable description of the filter not the raw value. I.e. "Waterfront" instead of "isWaterfront=1"
 * @property type tracks the type of filter this pill represents
 */
data class FilterPill(val tag: String, var type: FilterPillType)
