package com.garraro.android.feature.tourCheckout.base.arch

import com.garraro.android.analytics.TrackingController

/**
 * Base for checkout trackers; subclasses give the page name and map each screen marker to its
 * tracking name.
 */
abstract class TcTracker(factory: TrackingController.Factory) {
    protected val trackingController = factory.create(screenName = { getPageName() })

    protected abstract fun getPageName(): String

    abstract fun TcScreen.getPageTrackerName(): String
}
