package com.garraro.android.core.viewmodel.home

/**
 * File-private, so only code in this file can read it.
 */
private const val NUM_COLLAPSED_HISTORY_ITEMS = 3
