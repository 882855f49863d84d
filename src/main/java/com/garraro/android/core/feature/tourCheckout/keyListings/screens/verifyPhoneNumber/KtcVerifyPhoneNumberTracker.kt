/*
 * Records analytics impressions and clicks for the key-listing tour checkout's SMS verification
 * step. A single tracking controller, built once from the injected factory and tagged with
 * PAGE_NAME, carries every event. Each public method sets a section and target, then attaches a
 * fresh base map holding the inquiry source id and the is_key_listing flag. Clicking the
 * having-issues link also logs the dialog impression right after the click event.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

class KtcVerifyPhoneNumberTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper,
) {

    private val trackingController =
        factory.create(
            true,
        ) {
            PAGE_NAME
        }

    /**
     * Read from the use case once, at construction, and stored as text; nothing in this class
     * reassigns it, so every event from one instance carries the same id.
     */
    private var inquirySourceId = tourUseCase.lastUsedTourInquirySourceId.toString()

    /**
     * Returns a new mutable map on each call, so keys added by one event (click_result,
     * prev_stage) never carry over into the next event's parameters.
     */
    private fun getGetBaseParamsMap(): MutableMap<String, String> {
        return mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true",
        )
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            params(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesClick() {
        trackingController.trackClick {
            section("content_area")
            target("having_issues_link")
            params(getGetBaseParamsMap())
        }

        // The dialog impression is reported here, directly after the click; no public method logs
        // it on its own.
        onHavingIssuesDialogViewed()
    }

    private fun onHavingIssuesDialogViewed() {
        trackingController.trackImpression {
            section("having_issues_dialog")
            params(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesDialogResendCodeClicked() {
        trackingController.trackClick {
            section("having_issues_dialog")
            target("resend_code")
            params(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesDialogSendToDifferentNumberClicked() {
        trackingController.trackClick {
            section("having_issues_dialog")
            target("send_to_different_number")
            params(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesDialogCannotReceiveTextsClicked() {
        trackingController.trackClick {
            section("having_issues_dialog")
            target("cant_receive_text")
            params(getGetBaseParamsMap())
        }
    }

    fun onSmsCodeClicked() {
        trackingController.trackClick {
            section("content_area")
            target("code_field")
            params(getGetBaseParamsMap())
        }
    }

    fun onCtaClick(success: Boolean) {
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            params(
                getGetBaseParamsMap().apply {
                    // For example, onCtaClick(false) sends click_result=validation_error alongside
                    // the two base keys.
                    put("click_result", if (success) "success" else "validation_error")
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
                    // When prevScreen is null, the prev_stage key is left out entirely rather than
                    // sent empty.
                    prevScreen?.let { screen ->
                        put("prev_stage", helper.getPageTrackerName(screen))
                    }
                }
            )
        }
    }

    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_sms_verification"
    }
}
