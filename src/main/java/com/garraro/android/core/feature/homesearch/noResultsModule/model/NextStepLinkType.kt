package com.garraro.android.core.feature.homesearch.noResultsModule.model

/**
 * Kinds of action a next step link performs
 */
enum class NextStepLinkType {
    OPEN_SEARCH,
    /**
     * Used by both the EXPAND_SEARCH and ZOOM_OUT links.
     */
    EXPAND_SEARCH,
    SAVE_SEARCH,
    RESET_FILTERS,
    CLEAR_MAP_BOUNDARY;
}
