package com.garraro.android.viewmodel.favorites

/**
 * Same string the loggers in this package pass as their tag.
 */
private const val LOG_TAG = "TopLevelFavoritesViewModel"

const val NUM_SHORTLIST_CARDS = 3
const val TOP_LEVEL_FAVORITES_VIEWS_THRESHOLD = 2
