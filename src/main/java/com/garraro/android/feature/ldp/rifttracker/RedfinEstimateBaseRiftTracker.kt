/*
 * Builds one TrackingController per subclass instance, handing the factory a lambda that reads the
 * subclass's pageName.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingController

abstract class RedfinEstimateBaseRiftTracker(factory: TrackingController.Factory) {
    protected val trackingController: TrackingController = factory.create { pageName }

    protected abstract val pageName: String
}
