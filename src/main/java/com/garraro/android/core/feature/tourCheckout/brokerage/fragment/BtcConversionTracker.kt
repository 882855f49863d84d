package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.util.RiftUtil
import javax.inject.Inject

/**
 * BtcConversionTracker provides methods to track events and actions that are significant
 * for conversion-related analytics in the BTC feature.
 *
 * It extends [BtcBaseTracker].
 */
class BtcConversionTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase) {

    private object Section {
        const val CONVERSION_EVENT = "conversion_event"
    }

    override val pageName: String = "tour_checkout"

    /**
     * Tracks the event when a tour request is submitted.
     *
     * @param result The result of the tour creation.
     * @param likelyUnderContractType The type of contract that the home is likely under.
     */
    fun onTourRequestSubmitted(result: CreateTourV4Result, likelyUnderContractType: String) {
        // A null tour result or home list gives an empty list, and entries with no home are
        // dropped, leaving home null.
        val homes = result.tourResult?.homes.orEmpty().mapNotNull { it.home }
        // Takes the first home with a listing id, otherwise the first home
        val home: IHome? = homes.firstOrNull { it.listingId != null } ?: homes.firstOrNull()

        // Shared by both clicks; home params overwrite matching default keys only when a home was
        // found.
        val params = defaultParams().apply {
            home?.let { putAll(RiftUtil.getHomeParams(it, likelyUnderContractType)) }
        }

        // Each submission fires two clicks in this section: a generic one, then one split by tour
        // order.
        trackingController.trackClick {
            setSection(Section.CONVERSION_EVENT)
            setTarget("tour_request")
            setParams(params)
        }

        trackingController.trackClick {
            setSection(Section.CONVERSION_EVENT)
            // A null isFirstTour is tracked as a subsequent request.
            setTarget(if (result.isFirstTour == true) {
                "1st_tour_request"
            } else {
                "subsequent_tour_request"
            })
            setParams(params)
        }
    }
}
