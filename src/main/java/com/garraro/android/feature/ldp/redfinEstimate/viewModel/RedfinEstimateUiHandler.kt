/*
 * Declares the callbacks the estimate UI raises for navigation, analytics tracking, info clicks
 * and a change of selected value with its formatted date. The companion's trivial instance
 * implements each one as a no-op, so it can be passed where no handling is wanted.
 */
package com.garraro.android.feature.ldp.redfinEstimate.viewModel

import com.garraro.android.model.homes.CorgiHome

interface RedfinEstimateUiHandler {

    fun launchEditHomeFacts()
    fun trackSectionImpression()
    fun trackMapExpandClick()
    fun infoIconClick()
    fun launchLdp(home: CorgiHome)
    fun trackGoodComparisonClick(comparableHomeId : String)
    fun trackBadComparisonClick(comparableHomeId : String)
    fun onValueSelectedChanged(value: Double?, formattedDate: String )

    companion object {
        // Every override ignores its arguments and returns at once.
        val trivial: RedfinEstimateUiHandler = object : RedfinEstimateUiHandler {
            override fun launchEditHomeFacts() {}
            override fun trackSectionImpression() {}
            override fun trackMapExpandClick() {}
            override fun infoIconClick() {}
            override fun launchLdp(home: CorgiHome) {}
            override fun trackGoodComparisonClick(comparableHomeId: String) {}
            override fun trackBadComparisonClick(comparableHomeId: String) {}
            override fun onValueSelectedChanged(value: Double?, formattedDate: String) {}
        }
    }
}
