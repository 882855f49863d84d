/*
 * Lists the next-step links the no results module can offer. Each pairs a string resource for the
 * full text with one for its highlighted part, plus a NextStepLinkType naming the action. Several
 * constants share a type, so code that branches on type treats them alike.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule.model

import com.garraro.android.core.R

/**
 * Possible next step links we can offer in the no results module.
 */
enum class NextStepLink(
    val text: Int,
    val highlightedText: Int,
    val type: NextStepLinkType
) {
    SEARCH_DIFFERENT_AREA(
        R.string.no_results_module_search_different_area_text,
        R.string.no_results_module_search_different_area_link_text,
        NextStepLinkType.OPEN_SEARCH
    ),
    /**
     * Text and highlightedText point to the same resource.
     */
    EXPAND_SEARCH(
        R.string.no_results_module_expand_search_text,
        R.string.no_results_module_expand_search_text,
        NextStepLinkType.EXPAND_SEARCH
    ),
    /**
     * Shares EXPAND_SEARCH type with the constant above, so only the constant itself tells them
     * apart.
     */
    ZOOM_OUT(
        R.string.no_results_module_zoom_out_text,
        R.string.no_results_module_zoom_out_text,
        NextStepLinkType.EXPAND_SEARCH
    ),
    SAVE_SEARCH(
        R.string.no_results_module_save_search_text,
        R.string.no_results_module_save_search_link_text,
        NextStepLinkType.SAVE_SEARCH
    ),
    RESET_FILTERS(
        R.string.no_results_module_reset_filter_text,
        R.string.no_results_module_reset_filter_link_text,
        NextStepLinkType.RESET_FILTERS
    ),
    /**
     * Differs from RESET_FILTERS only in its text resource; link text and type are the same.
     */
    RESET_FILTERS_NO_REMOVABLE_FILTERS(
        R.string.no_results_module_reset_filter_no_removable_filters_text,
        R.string.no_results_module_reset_filter_link_text,
        NextStepLinkType.RESET_FILTERS
    ),
    /**
     * Like EXPAND_SEARCH, uses one resource for both strings.
     */
    CLEAR_MAP_BOUNDARY(
        R.string.no_results_module_clear_map_boundary_text,
        R.string.no_results_module_clear_map_boundary_text,
        NextStepLinkType.CLEAR_MAP_BOUNDARY
    )
}
