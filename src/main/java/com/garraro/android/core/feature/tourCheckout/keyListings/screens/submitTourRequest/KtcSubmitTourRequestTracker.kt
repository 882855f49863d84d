/*
 * Sends impression and header back-click events for this page through one TrackingController named
 * by PAGE_NAME. Both events carry the inquiry source id and an is_key_listing flag; the click also
 * names the previous stage when one is known.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

/**
 * Tracks actions taken on the Key Listing Tour Checkout Submit Tour Request screen.
 */
class KtcSubmitTourRequestTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper,
) {

    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_loading"
    }

    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Read once when the tracker is built, so every event from this instance reports that same id.
     */
    private var inquirySourceId = tourUseCase.lastUsedTourInquirySourceId.toString()

    /**
     * The getter builds a new map on each access, so the prev_stage entry added in onBackClick
     * never reaches other events.
     */
    private val getBaseParamsMap: MutableMap<String, String>
        get() = mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true",
        )

    /**
     * Called when the screen is shown.
     */
    fun onScreenViewed() {
        trackingController.trackImpression { params = getBaseParamsMap }
    }

    /**
     * Called when the user presses the back button.
     * Target: back_button
     */
    fun onBackClick(prevScreen: KtcScreen?) {
        trackingController.trackClick {
            section = "header"
            target = "back_button"
            val map = getBaseParamsMap
            // A null prevScreen omits prev_stage.
            if (prevScreen != null) map["prev_stage"] = helper.getPageTrackerName(prevScreen)
            params = map
        }
    }
}
