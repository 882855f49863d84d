/*
 * Reuses the shared how-soon tracking logic and fixes only the page name for this flow; the view
 * model sets the inquiry source.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonTracker

import javax.inject.Inject

class HvaHowSoonTracker @Inject constructor(factory: TrackingController.Factory) :
    ScfHowSoonTracker(factory) {

    override val pageName = "cma_timeline"
}
