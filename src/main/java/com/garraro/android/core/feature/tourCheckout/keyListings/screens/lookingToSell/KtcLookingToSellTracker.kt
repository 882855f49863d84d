/*
 * Sends impression and click analytics for the key listing tour checkout selling question screen
 * through one tracking controller created for a fixed page name. Every event carries base params
 * holding the inquiry source id and a key listing flag, and the next and back clicks add a click
 * result or a previous stage entry on top of these.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

class KtcLookingToSellTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper,
) {

    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_selling_question"
    }

    private val trackingController = factory.create { PAGE_NAME }
    /**
     * Read once when the tracker is created, so later changes to the use case's last inquiry
     * source id do not show up in events.
     */
    private var inquirySourceId: String = tourUseCase.lastUsedTourInquirySourceId.toString()

    // A fresh mutable map on every access, so callers may add their own entries
    internal val getBaseParamsMap: MutableMap<String, String>
        get() = mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true",
        )

    fun onScreenViewed() {
        trackingController.trackImpression { params = getBaseParamsMap }
    }

    fun onOptionClick(target: String) {
        trackingController.trackClick {
            section = "content_area"
            this.target = target
            params = getBaseParamsMap
        }
    }

    fun onNextClick(success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "schedule_tour_button"
            // The getter returns a new map, so the click_result added here stays out of other
            // events; for example, onNextClick(false) sends click_result=validation_error.
            params = getBaseParamsMap.apply {
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }

    fun onBackClick(prevScreen: KtcScreen?) {
        trackingController.trackClick {
            section = "header"
            target = "back_button"
            params = getBaseParamsMap.apply {
                // A null previous screen leaves only the base params. Otherwise prev_stage holds
                // the helper's tracker name for that screen.
                prevScreen?.let {
                    put("prev_stage", helper.getPageTrackerName(prevScreen))
                }
            }
        }
    }
}
