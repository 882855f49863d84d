/*
 * Supplies the page name "scf_timeline" to the common how-soon tracker, which is built from the
 * injected TrackingController factory.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonTracker
import javax.inject.Inject

class SyhHowSoonTracker @Inject constructor(
    factory: TrackingController.Factory
) : ScfHowSoonTracker(factory) {
    override val pageName: String = "scf_timeline"
}
