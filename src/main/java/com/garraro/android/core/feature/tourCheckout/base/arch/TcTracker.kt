/*
 * Base class for tour-checkout trackers. pageName is passed to the factory as a lambda, so the
 * subclass's value is read only when that lambda runs.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import com.garraro.android.core.analytics.TrackingController

abstract class TcTracker(factory: TrackingController.Factory) {
    protected val trackingController = factory.create { pageName }

    protected abstract val pageName: String

    abstract fun TcScreen.getPageTrackerName(): String
}
