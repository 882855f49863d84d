/*
 * Sends the two conversion click events fired on a submitted tour request. It picks one home from
 * the create-tour result, then adds that home's parameters and a contact category to the base
 * tracker's default flow parameters. It reports tour_request, followed by a first-or-subsequent
 * event carrying the same map.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.tracker

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.model.tours.TourItemResult
import com.garraro.android.core.util.RiftUtil
import javax.inject.Inject

/**
 * Tracks the conversion events of the Brokerage Tour Checkout flow.
 *
 * @see TrackingController
 * @see BtcTracker
 */
class BtcConversionTracker
@Inject
constructor(factory: TrackingController.Factory, tourUseCase: TourUseCase) :
    BtcBaseTracker(factory, tourUseCase) {
    private object Section {
        const val CONVERSION_EVENT = "conversion_event"
        const val SUBMIT_POP_UP = "submit_pop_up"
    }

    private object Target {
        const val CANCEL = "cancel"
        const val CONFIRM = "confirm"
    }

    // The flow-wide checkout page, not a per-screen one, names every event this tracker sends.
    override val pageName: String = BtcTracker.Page.TOUR_CHECKOUT

    fun onTourRequestSubmitted(result: CreateTourV4Result, likelyUnderContractType: String) {
        val homes: List<TourItemResult> = result.tourResult?.homes ?: emptyList()

        // Takes the first home with a listing id, otherwise the first home at all
        var home: IHome? = null
        // Trace: [A without listing id, B with one, C with one] picks B; [null home, A without, D
        // without] keeps A; a list with only null homes leaves home null and adds no home keys.
        for (homeResult in homes) {
            if (homeResult.home == null) {
                continue
            }
            if (home == null) {
                home = homeResult.home
                if (homeResult.home.listingId != null) {
                    break
                }
                continue
            }
            if (homeResult.home.listingId != null) {
                home = homeResult.home
                break
            }
        }

        val params: MutableMap<String, String> = defaultParams()
        if (home != null) {
            params.putAll(RiftUtil.getHomeParams(home, likelyUnderContractType))
        }
        // Set after putAll, so it overrides any same key from the home parameters; a null flag
        // counts as false.
        params["contact_category"] =
            if (result.sentToCentauri == true) "compass" else "redfin"

        trackingController.trackClick {
            section(Section.CONVERSION_EVENT)
            target("tour_request")
            params(params)
        }

        // Sends the same map as the first event; the target follows the result's isFirstTour
        // rather than the is_first_tour parameter taken from customer status, and a null flag
        // gives the subsequent target.
        trackingController.trackClick {
            section(Section.CONVERSION_EVENT)
            target(
                if (result.isFirstTour == true)
                    "1st_tour_request"
                else
                    "subsequent_tour_request"
            )
            params(params)
        }
    }
}
