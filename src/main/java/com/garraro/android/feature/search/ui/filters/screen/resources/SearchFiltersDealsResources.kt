/*
 * Bundles a deals section's strings with its icon, given as a drawable resource id, and that
 * icon's content description.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

import androidx.annotation.DrawableRes

data class SearchFiltersDealsResources(
    val title: String,
    @DrawableRes val iconRes: Int,
    val iconContentDescription: String,
    val checkboxLabel: String,
)
