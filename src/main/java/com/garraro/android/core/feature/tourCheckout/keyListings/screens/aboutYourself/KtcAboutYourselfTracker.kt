/*
 * Sends analytics impressions and clicks for the contact-info step of the key-listing tour
 * checkout. Every event goes through one TrackingController, which is created with a lambda that
 * returns PAGE_NAME. Each event carries the base params from getBaseParamsMap. A fresh map is
 * built for each event, so keys that onNextClick or onBackClick add stay on that one event. The
 * inquiry source id is read from TourUseCase once, at construction. Events are grouped by section:
 * content_area for fields and links, have_we_met for the dialog, sticky_footer for Next and header
 * for Back.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

class KtcAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper
) {
    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_contact_info"
    }

    private val trackingController = factory.create(true) { PAGE_NAME }
    /**
     * Read once when the tracker is built. Nothing here reassigns it, so later changes in
     * TourUseCase never reach events from this instance.
     */
    private var inquirySourceId: String = tourUseCase.lastUsedTourInquirySourceId.toString()

    // A new map on every access, so per-event params don't leak into other events
    private val getBaseParamsMap: MutableMap<String, String>
        get() = mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true"
        )

    fun onScreenViewed() {
        trackingController.trackImpression { params(getBaseParamsMap) }
    }

    fun onFirstNameClick() {
        trackingController.trackClick {
            section("content_area")
            target("first_name_field")
            params(getBaseParamsMap)
        }
    }

    fun onLastNameClick() {
        trackingController.trackClick {
            section("content_area")
            target("last_name_field")
            params(getBaseParamsMap)
        }
    }

    fun onEmailClick() {
        trackingController.trackClick {
            section("content_area")
            target("email_field")
            params(getBaseParamsMap)
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            section("content_area")
            target("phone_number_field")
            params(getBaseParamsMap)
        }
    }

    /**
     * One click event covers both answers, and only the target differs: true gives "yes_has_agent"
     * and false gives "no_agent".
     */
    fun onAgentQuestionClick(hasAgent: Boolean) {
        trackingController.trackClick {
            section("content_area")
            target(if (hasAgent) "yes_has_agent" else "no_agent")
            params(getBaseParamsMap)
        }
    }

    fun onTermsOfUseLinkClick() {
        trackingController.trackClick {
            section("content_area")
            target("terms_of_use_link")
            params(getBaseParamsMap)
        }
    }

    fun onPrivacyPolicyLinkClick() {
        trackingController.trackClick {
            section("content_area")
            target("privacy_policy_link")
            params(getBaseParamsMap)
        }
    }

    /**
     * This is an impression with a section but no target, which marks the have-we-met dialog as
     * shown rather than clicked.
     */
    fun onHaveWeMetDialogViewed() {
        trackingController.trackImpression {
            section("have_we_met")
            params(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogDifferentEmailClick() {
        trackingController.trackClick {
            section("have_we_met")
            target("use_different_email")
            params(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogDifferentPhoneClick() {
        trackingController.trackClick {
            section("have_we_met")
            target("use_different_phone")
            params(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogSignInClick() {
        trackingController.trackClick {
            section("have_we_met")
            target("sign_in_link")
            params(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogCloseClick() {
        trackingController.trackClick {
            section("have_we_met")
            target("close_button")
            params(getBaseParamsMap)
        }
    }

    /**
     * success is the result of form validation, recorded as the click_result param.
     */
    fun onNextClick(
        success: Boolean
    ) {
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            params(
                getBaseParamsMap.apply {
                    // apply writes into the map that the getter just built, so click_result stays
                    // on this event. For example, success=false sends inquiry_source_id,
                    // is_key_listing="true" and click_result="validation_error".
                    this["click_result"] = if (success) "success" else "validation_error"
                }
            )
        }
    }

    fun onBackClick(
        prevScreen: KtcScreen?
    ) {
        trackingController.trackClick {
            section("header")
            target("back_button")
            params(
                getBaseParamsMap.apply {
                    // When prevScreen is null, prev_stage is left out entirely rather than sent
                    // empty. Otherwise the helper maps the KtcScreen to the name it is tracked
                    // under.
                    prevScreen?.let { screen ->
                        this["prev_stage"] = helper.getPageTrackerName(screen)
                    }
                }
            )
        }
    }
}
