package com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import javax.inject.Inject

/**
 * Tracks actions taken on the Key Listing Tour Checkout Error Dialog
 */
class KtcSubmitTourRequestErrorDialogTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) {

    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_sorry"
    }

    private val trackingController = factory.create(true) { PAGE_NAME }

    /**
     * Read once at construction, so every event from this instance reports the same inquiry source
     * even if a later tour uses another.
     */
    private var inquirySourceId = tourUseCase.lastUsedTourInquirySourceId.toString()

    /**
     * A getter, so each call builds a fresh map, and events never share or change one another's
     * params.
     */
    private val getBaseParamsMap: MutableMap<String, String>
        get() = mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true",
        )

    /**
     * Called when the user views the error pop up dialog
     */
    fun onErrorDialogViewed() {
        trackingController.trackImpression { params = getBaseParamsMap }
    }

    /**
     * Called when the user clicks the close button of the error pop up dialog
     */
    fun onErrorDialogCloseClick() {
        trackingController.trackClick {
            section = "header"
            target = "close_button"
            params = getBaseParamsMap
        }
    }
}
