/*
 * Supplies the analytics tracker for the tour-creation step of brokerage tour checkout. All
 * tracking comes from the base tracker and is reported under this step's page name.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import javax.inject.Inject

class BtcCreateTourTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
): BtcBaseTracker(factory, tourUseCase) {
    override val pageName: String
        get() = "tour_checkout_loading"
}
