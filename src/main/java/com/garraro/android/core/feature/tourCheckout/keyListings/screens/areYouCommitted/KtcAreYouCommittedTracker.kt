/*
 * Records analytics for the key-listing commitment screen through one TrackingController created
 * for a fixed page name, sending impressions and clicks tagged with section and target names. Most
 * events attach a base parameter map holding the inquiry source id and an is_key_listing flag. The
 * agreement link and dialog events send only section and target. Next and back clicks extend a
 * fresh copy of that map with the click result or the previous stage's tracker name.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

class KtcAreYouCommittedTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper,
) {

    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_agency_agreement"
    }

    private val trackingController = factory.create(true) { PAGE_NAME }
    /**
     * Read once at construction, so later changes to the use case's last inquiry source id do not
     * reach events sent by this instance.
     */
    private var inquirySourceId: String = tourUseCase.lastUsedTourInquirySourceId.toString()

    /**
     * Builds a new mutable map on every call, so the keys that onNextClick and onBackClick add
     * never leak into other events.
     */
    private fun getGetBaseParamsMap(): MutableMap<String, String> =
        mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to true.toString()
        )

    fun onScreenViewed() = trackingController.trackImpression {
        params(getGetBaseParamsMap())
    }

    fun onYesOptionClick() =
        trackingController.trackClick {
            section("content_area")
            target("yes_button")
            params(getGetBaseParamsMap())
        }

    fun onNoOptionClick() =
        trackingController.trackClick {
            section("content_area")
            target("no_button")
            params(getGetBaseParamsMap())
        }

    fun onAgreementLinkClick() =
        trackingController.trackClick {
            section("content_area")
            target("buyers_agency_agreement_link")
        }

    fun onAgreementDialogViewed() =
        trackingController.trackImpression {
            section("buyers_agency_agreement_dialog")
        }

    fun onAgreementDialogOkayClicked() =
        trackingController.trackClick {
            section("buyers_agency_agreement_dialog")
            target("ok")
        }

    /**
     * A true success sends click_result "success" and false sends "validation_error", for example
     * when Next is pressed with no option chosen.
     */
    fun onNextClick(success: Boolean) =
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            params(getGetBaseParamsMap().apply {
                put("click_result", if (success) "success" else "validation_error")
            })
        }

    /**
     * With a null prevScreen the prev_stage key is left out and only the base parameters are sent;
     * otherwise the helper maps the screen to its tracker name.
     */
    fun onBackClick(prevScreen: KtcScreen?) =
        trackingController.trackClick {
            section("header")
            target("back_button")
            params(getGetBaseParamsMap().apply {
                prevScreen?.let {
                    put("prev_stage", helper.getPageTrackerName(it))
                }
            })
        }
}
