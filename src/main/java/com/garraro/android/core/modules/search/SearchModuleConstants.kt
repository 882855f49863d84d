/*
 * Holds the search activity's fully qualified class name as a string.
 */
package com.garraro.android.core.modules.search

object SearchModuleConstants {
    const val SEARCH_UI_SEARCH_ACTIVITY_PATH =
        "com.garraro.android.feature.search.ui.activity.SearchActivity"
}
