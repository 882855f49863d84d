package com.garraro.android.core.activity

/**
 * Centralized location to hold string paths to activities
 */
object ActivityPathConstants {
    /**
     * Target referenced by class name, so moving or renaming SearchActivity requires updating this
     * string.
     */
    const val SEARCH_UI_SEARCH_ACTIVITY = "com.garraro.android.feature.search.ui.activity.SearchActivity"
}
