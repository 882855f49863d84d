/*
 * Analytics tracker for the tour-creation loading step that reuses BtcfBaseTracker, passing along
 * the injected tracking factory and tour use case.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.createTour

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfBaseTracker
import javax.inject.Inject

class BtcfCreateTourTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcfBaseTracker(factory, tourUseCase) {
    /**
     * Supplies the page name for the base tracker; nothing else is overridden.
     */
    override val pageName = "tour_checkout_loading"
}
