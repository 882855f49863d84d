package com.garraro.android.viewmodel.home

/**
 * Number of history rows shown while the list is collapsed.
 */
private const val NUM_COLLAPSED_HISTORY_ITEMS = 3
