/*
 * Specialises the shared how-soon tracker for this flow by overriding only the page name its
 * events are reported under.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonTracker

import javax.inject.Inject

class HvaHowSoonTracker @Inject constructor(factory: TrackingController.Factory) :
    ScfHowSoonTracker(factory) {
    override val pageName: String = "cma_timeline"
}
