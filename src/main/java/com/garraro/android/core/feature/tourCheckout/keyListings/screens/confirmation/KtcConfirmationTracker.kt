/*
 * Sends analytics impressions and clicks for the key-listing tour checkout confirmation page
 * through a tracking controller created for PAGE_NAME. Every event starts from a fresh base map
 * holding the inquiry source id and a key-listing flag, and then adds its own entries, such as the
 * property id or the previous stage.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

class KtcConfirmationTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper
) {

    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_confirmation"
    }

    private val trackingController = factory.create(true) {
        PAGE_NAME
    }

    /**
     * Read once when the tracker is built, so every event from this instance sends the same value.
     */
    private var inquirySourceId = tourUseCase.lastUsedTourInquirySourceId.toString()

    /**
     * Returns a new mutable map on each call, so keys added by one event never carry over into the
     * next.
     */
    private fun getGetBaseParamsMap() = mutableMapOf(
        "inquiry_source_id" to inquirySourceId,
        "is_key_listing" to "true"
    )

    fun onScreenViewed(propertyId: Long) {
        trackingController.trackImpression {
            params(
                getGetBaseParamsMap().apply {
                    put("property_id", propertyId.toString())
                }
            )
        }
    }

    fun onBackClick(prevScreen: KtcScreen?) {
        trackingController.trackClick {
            section("header")
            target("back_button")
            params(
                getGetBaseParamsMap().apply {
                    // Without a previous screen, the back click is sent with no prev_stage entry.
                    prevScreen?.let {
                        put(
                            "prev_stage", helper.getPageTrackerName(prevScreen)
                        )
                    }
                }
            )
        }
    }

    fun onCloseClick() {
        trackingController.trackClick {
            section("header")
            target("close_button")
            params(getGetBaseParamsMap())
        }
    }
}
