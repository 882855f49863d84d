/*
 * Supplies the base tracker with an injected tracking factory and tour use case, and sets the page
 * name it reports under.
 */
package com.garraro.android.feature.tourCheckout.brokerage.createTour

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcCreateTourTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * This is the only member the class overrides; BtcBaseTracker receives everything else through
     * the constructor.
     */
    override val pageName = "tour_checkout_loading"
}
