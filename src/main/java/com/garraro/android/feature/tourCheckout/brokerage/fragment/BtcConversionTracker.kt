/*
 * Sends tour-request conversion analytics once a tour is created. onTourRequestSubmitted picks a
 * single home from the result and merges its params into the base tracker's default params. It
 * then fires two click events under the conversion_event section: a generic tour_request event and
 * one split by first versus later tour. Both events carry the same params map.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.util.RiftUtil
import javax.inject.Inject

class BtcConversionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    override val pageName = "tour_checkout"

    fun onTourRequestSubmitted(
        result: CreateTourV4Result,
        likelyUnderContractType: String
    ) {
        var home: IHome? = null
        val homes = result.tourResult?.homes ?: emptyList()
        // Picks the first home with a listingId, otherwise the first non-null home. A null
        // tourResult gives no homes.
        for (itemResult in homes) {
            if (itemResult.home != null) {
                if (home == null) {
                    home = itemResult.home
                    if (home?.listingId != null) break
                } else if (itemResult.home?.listingId != null) { // Prefer itemResult with listingID
                    home = itemResult.home
                    break
                }
            }
        }

        val events = defaultParams()
        // With no home found, only the default params are sent.
        if (home != null) {
            events.putAll(RiftUtil.getHomeParams(home, likelyUnderContractType))
        }

        trackingController.trackClick {
            setSection(Section.CONVERSION_EVENT)
            setTarget("tour_request")
            setParams(events)
        }

        trackingController.trackClick {
            setSection(Section.CONVERSION_EVENT)
            setTarget(
                if (result.isFirstTour == true) "1st_tour_request" else "subsequent_tour_request"
            )
            setParams(events)
        }
    }

    private object Section {
        const val CONVERSION_EVENT: String = "conversion_event"
    }
}
