/*
 * Groups next-step links by the action kind they trigger.
 */
package com.garraro.android.feature.homesearch.noResultsModule.model

enum class NextStepLinkType {
    OPEN_SEARCH, EXPAND_SEARCH, SAVE_SEARCH, RESET_FILTERS, CLEAR_MAP_BOUNDARY
}
