/*
 * Gives the shared how-soon tracker the page name "cma_timeline"; all other tracking comes from
 * ScfHowSoonTracker.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonTracker

import javax.inject.Inject

class HvaHowSoonTracker @Inject constructor(factory: TrackingController.Factory) :
    ScfHowSoonTracker(factory) {
    override val pageName: String = "cma_timeline"
}
