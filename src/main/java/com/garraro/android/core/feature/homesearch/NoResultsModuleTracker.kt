/*
 * Declares tracking callbacks in two groups: one reports a no-results module's impression and pill
 * or link clicks, the other does the same for a few-results state.
 */
package com.garraro.android.core.feature.homesearch

interface NoResultsModuleTracker {
    fun trackNoResultsModuleImpression()
    fun trackNoResultsFilterPillClick(filterName: String)
    fun trackNoResultsResetFilterLinkClick()
    fun trackSearchInDifferentAreaLinkClick()
    fun trackSaveSearchLinkClick()

    fun trackFewResultsModuleImpression()
    fun trackFewResultsFilterPillClick(filterName: String)
    fun trackFewResultsResetFilterLinkClick()
    fun trackZoomOutLinkClick()
    fun trackRemoveOutlineLinkClick()
}
