/*
 * Holds two shared filter strings: an any label and an option separator.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersGeneralResources(
    val any: String,
    val optionSeparator: String,
)
