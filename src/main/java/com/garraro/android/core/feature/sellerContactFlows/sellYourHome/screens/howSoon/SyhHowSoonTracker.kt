/*
 * Tracker for the sell-your-home how-soon step that reuses all of ScfHowSoonTracker's logic.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonTracker

import javax.inject.Inject

class SyhHowSoonTracker @Inject constructor(
    factory: TrackingController.Factory
) : ScfHowSoonTracker(factory) {
    /**
     * This overrides only the base tracker's pageName, with a fixed value for this flow.
     */
    override val pageName: String = "scf_timeline"
}
