/*
 * Declares the callbacks the estimate UI calls for info and map clicks, opening a home or the
 * home-facts editor, impression tracking, rating a comparison, and selecting a charted value.
 * Implementers decide what each call does.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.viewModel

import com.garraro.android.core.model.homes.CorgiHome

interface RedfinEstimateUiHandler {
    fun infoIconClick()
    fun launchLdp(home: CorgiHome)
    fun launchEditHomeFacts()
    fun trackSectionImpression()
    fun trackMapExpandClick()
    fun onValueSelectedChanged(value: Double?, formattedDate: String)
    fun trackBadComparisonClick(comparableHomeId: String)
    fun trackGoodComparisonClick(comparableHomeId: String)
    companion object {
        // A no-op implementation that ignores every call, for use where a handler is required but
        // no behavior is wanted.
        val trivial = object : RedfinEstimateUiHandler {
            override fun infoIconClick() {}
            override fun launchLdp(home: CorgiHome) {}
            override fun launchEditHomeFacts() {}
            override fun trackSectionImpression() {}
            override fun trackMapExpandClick() {}
            override fun onValueSelectedChanged(value: Double?, formattedDate: String) {}
            override fun trackBadComparisonClick(comparableHomeId: String) {}
            override fun trackGoodComparisonClick(comparableHomeId: String) {}
        }
    }
}
