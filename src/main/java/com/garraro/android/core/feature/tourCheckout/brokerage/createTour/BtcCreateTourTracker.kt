/*
 * Supplies the create-tour step's tracker by reusing BtcBaseTracker with injected dependencies,
 * changing only the page name.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.createTour

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker

import javax.inject.Inject

class BtcCreateTourTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the base tracker's page name for this step.
     */
    override val pageName: String = "tour_checkout_loading"
}
