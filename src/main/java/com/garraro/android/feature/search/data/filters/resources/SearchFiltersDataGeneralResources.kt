/*
 * Localized labels for an unset lower and upper range bound.
 */
package com.garraro.android.feature.search.data.filters.resources

data class SearchFiltersDataGeneralResources(
    val noMin: String,
    val noMax: String
)
