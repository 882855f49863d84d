/*
 * Base class that gets its TrackingController from the factory and passes in getPageName, so each
 * subclass supplies the page name.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.TrackingController

abstract class RedfinEstimateBaseRiftTracker(factory: TrackingController.Factory) {

    protected val trackingController: TrackingController =
        factory.create(pageNameProvider = this::getPageName)

    protected abstract fun getPageName(): String
}
