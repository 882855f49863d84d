/*
 * Declares the callbacks through which the estimate section reports impressions and user actions.
 * Also supplies trivialEstimateUiHandler, whose every method does nothing, for callers that need a
 * handler but ignore the events.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface EstimateUiHandler {
    fun onViewEstimateImpression()
    fun onEstimateInfoClicked()
    fun onEstimateLearnMoreClicked()
    /**
     * The index is passed through as given; nothing here checks its range.
     */
    fun onNearbyHomeCardTap(index: Int)
    fun onCompHomeCardSwipe()
    fun onNearbySimilarSectionExpanded()
    fun onNearbySimilarSectionCollapsed()
    fun onEstimateHistorySectionExpanded()
    fun onEstimateHistorySectionCollapsed()
    fun onEstimateHistoryGraphTap()
    fun onEditHomeFactsClicked()
}

/**
 * A single stateless object, so one instance can serve any number of callers.
 */
val trivialEstimateUiHandler = object : EstimateUiHandler {
    override fun onViewEstimateImpression() { }
    override fun onEstimateInfoClicked() { }
    override fun onEstimateLearnMoreClicked() { }
    override fun onNearbyHomeCardTap(index: Int) { }
    override fun onCompHomeCardSwipe() { }
    override fun onNearbySimilarSectionExpanded() { }
    override fun onNearbySimilarSectionCollapsed() { }
    override fun onEstimateHistorySectionExpanded() { }
    override fun onEstimateHistorySectionCollapsed() { }
    override fun onEstimateHistoryGraphTap() { }
    override fun onEditHomeFactsClicked() { }
}
