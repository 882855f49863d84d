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

    /**
     * Every event from this tracker is tagged with PAGE_NAME.
     */
    private val trackingController =
        factory.create(
            true,
        ) {
            PAGE_NAME
        }

    /**
     * Read once when the tracker is built, so every event from this instance carries the same id
     * even if the use case's last-used id changes later.
     */
    private var inquirySourceId = tourUseCase.lastUsedTourInquirySourceId.toString()

    /**
     * Builds a fresh map on each call, so keys added by onCtaClick or onBackClick never leak into
     * other events.
     */
    private fun getGetBaseParamsMap(): MutableMap<String, String> {
        return mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true",
        )
    }

    fun onScreenViewed() {
        trackingController.trackImpression {
            setParams(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("having_issues_link")
            setParams(getGetBaseParamsMap())
        }

        // Opening the having-issues link also logs the dialog impression here, so callers must not
        // log it again or it counts twice.
        onHavingIssuesDialogViewed()
    }

    private fun onHavingIssuesDialogViewed() {
        trackingController.trackImpression {
            setSection("having_issues_dialog")
            setParams(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesDialogResendCodeClicked() {
        trackingController.trackClick {
            setSection("having_issues_dialog")
            setTarget("resend_code")
            setParams(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesDialogSendToDifferentNumberClicked() {
        trackingController.trackClick {
            setSection("having_issues_dialog")
            setTarget("send_to_different_number")
            setParams(getGetBaseParamsMap())
        }
    }

    fun onHavingIssuesDialogCannotReceiveTextsClicked() {
        trackingController.trackClick {
            setSection("having_issues_dialog")
            setTarget("cant_receive_text")
            setParams(getGetBaseParamsMap())
        }
    }

    fun onSmsCodeClicked() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("code_field")
            setParams(getGetBaseParamsMap())
        }
    }

    fun onCtaClick(success: Boolean) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")
            setParams(
                getGetBaseParamsMap().apply {
                    // A false result is reported as "validation_error", not "failure".
                    put("click_result", if (success) "success" else "validation_error")
                }
            )
        }
    }

    fun onBackClick(prevScreen: KtcScreen?) {
        trackingController.trackClick {
            setSection("header")
            setTarget("back_button")
            setParams(
                getGetBaseParamsMap().apply {
                    // With no previous screen the "prev_stage" key is left out entirely, not sent
                    // empty.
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
