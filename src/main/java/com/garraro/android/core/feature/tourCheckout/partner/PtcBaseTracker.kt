/*
 * Base for partner checkout trackers; every TcScreen gets an empty page tracker name unless a
 * subclass overrides it.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.tourCheckout.base.arch.TcScreen
import com.garraro.android.core.feature.tourCheckout.base.arch.TcTracker

abstract class PtcBaseTracker(factory: TrackingController.Factory) :
    TcTracker(factory) {
    override fun TcScreen.getPageTrackerName(): String = ""
}
