package com.garraro.android.core.viewmodel.favorites

private const val LOG_TAG = "TopLevelFavoritesViewModel"
const val NUM_SHORTLIST_CARDS = 3
const val TOP_LEVEL_FAVORITES_VIEWS_THRESHOLD = 2
