package com.garraro.android.core.groupie.favorites

import com.xwray.groupie.Item

/**
 * Config model for the FavoritesPage to handle the different states of shortlist/favorites
 */
data class FavoritesPageConfig(
    val shouldShowShortlistSections: Boolean,
    val inShortlistExperiment: Boolean = false,
    val shouldShowShortlistWithFavorites: Boolean = false,
    val maxShortlistSize: Int,
    val ghostTownItem: Item<*>? = null,
    val shouldShowFlyout: ((Int) -> Boolean)? = null,
)
