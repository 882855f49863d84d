/*
 * Settings for the favorites page: shortlist toggles, a shortlist size limit, an optional Groupie
 * item and a per-position flyout predicate.
 */
package com.garraro.android.groupie.favorites

import com.xwray.groupie.Item

data class FavoritesPageConfig(
    val shouldShowShortlistSections: Boolean,
    val inShortlistExperiment: Boolean = false,
    val shouldShowShortlistWithFavorites: Boolean = false,
    val maxShortlistSize: Int,
    val ghostTownItem: Item<*>? = null,
    val shouldShowFlyout: ((Int) -> Boolean)? = null,
)
