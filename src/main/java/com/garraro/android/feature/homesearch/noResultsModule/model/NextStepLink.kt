/*
 * Lists next-step links, each holding a string resource ID for its text, one for its highlighted
 * text, and the action type it maps to; several entries share a type.
 */
package com.garraro.android.feature.homesearch.noResultsModule.model

import com.garraro.android.R

enum class NextStepLink(val text: Int, val highlightedText: Int, val type: NextStepLinkType) {
    SEARCH_DIFFERENT_AREA(
        R.string.no_results_module_search_different_area_text,
        R.string.no_results_module_search_different_area_link_text,
        NextStepLinkType.OPEN_SEARCH
    ),
    /**
     * Text and highlighted text use one resource here, as in ZOOM_OUT and CLEAR_MAP_BOUNDARY.
     */
    EXPAND_SEARCH(
        R.string.no_results_module_expand_search_text,
        R.string.no_results_module_expand_search_text,
        NextStepLinkType.EXPAND_SEARCH
    ),
    /**
     * Shares EXPAND_SEARCH's type, so the type alone cannot tell these two apart.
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
     * Differs from RESET_FILTERS only in its text resource; the link text and type are the same.
     */
    RESET_FILTERS_NO_REMOVABLE_FILTERS(
        R.string.no_results_module_reset_filter_no_removable_filters_text,
        R.string.no_results_module_reset_filter_link_text,
        NextStepLinkType.RESET_FILTERS
    ),
    CLEAR_MAP_BOUNDARY(
        R.string.no_results_module_clear_map_boundary_text,
        R.string.no_results_module_clear_map_boundary_text,
        NextStepLinkType.CLEAR_MAP_BOUNDARY
    )
}
