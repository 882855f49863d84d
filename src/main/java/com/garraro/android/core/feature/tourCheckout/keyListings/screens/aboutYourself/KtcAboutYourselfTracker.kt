package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper
import com.garraro.android.core.feature.tourCheckout.keyListings.navigation.KtcScreen
import javax.inject.Inject

/**
 * Sends analytics for the About Yourself step of key-listing tour checkout. Every event carries
 * the base params from getBaseParamsMap.
 */
class KtcAboutYourselfTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
    private val helper: KtcTrackerHelper
) {
    companion object {
        const val PAGE_NAME = "key_listing_tour_checkout_contact_info"
    }

    /**
     * Every event sent through this controller is reported under PAGE_NAME.
     */
    private val trackingController = factory.create(true) { PAGE_NAME }
    /**
     * Read once at construction and never reassigned here, so a later change to the last-used
     * inquiry source id is not reflected in this tracker's events.
     */
    private var inquirySourceId: String = tourUseCase.lastUsedTourInquirySourceId.toString()

    // A new map on every access, so per-event params don't leak into other events
    private val getBaseParamsMap: MutableMap<String, String>
        get() = mutableMapOf(
            "inquiry_source_id" to inquirySourceId,
            "is_key_listing" to "true"
        )

    fun onScreenViewed() {
        trackingController.trackImpression { setParams(getBaseParamsMap) }
    }

    fun onFirstNameClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("first_name_field")
            setParams(getBaseParamsMap)
        }
    }

    fun onLastNameClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("last_name_field")
            setParams(getBaseParamsMap)
        }
    }

    fun onEmailClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("email_field")
            setParams(getBaseParamsMap)
        }
    }

    fun onPhoneClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("phone_number_field")
            setParams(getBaseParamsMap)
        }
    }

    fun onAgentQuestionClick(hasAgent: Boolean) {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(if (hasAgent) "yes_has_agent" else "no_agent")
            setParams(getBaseParamsMap)
        }
    }

    fun onTermsOfUseLinkClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("terms_of_use_link")
            setParams(getBaseParamsMap)
        }
    }

    fun onPrivacyPolicyLinkClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget("privacy_policy_link")
            setParams(getBaseParamsMap)
        }
    }

    /**
     * Events from the dialog use the "have_we_met" section, which keeps them apart from
     * "content_area" events on the form.
     */
    fun onHaveWeMetDialogViewed() {
        trackingController.trackImpression {
            setSection("have_we_met")
            setParams(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogDifferentEmailClick() {
        trackingController.trackClick {
            setSection("have_we_met")
            setTarget("use_different_email")
            setParams(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogDifferentPhoneClick() {
        trackingController.trackClick {
            setSection("have_we_met")
            setTarget("use_different_phone")
            setParams(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogSignInClick() {
        trackingController.trackClick {
            setSection("have_we_met")
            setTarget("sign_in_link")
            setParams(getBaseParamsMap)
        }
    }

    fun onHaveWeMetDialogCloseClick() {
        trackingController.trackClick {
            setSection("have_we_met")
            setTarget("close_button")
            setParams(getBaseParamsMap)
        }
    }

    fun onNextClick(
        success: Boolean
    ) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")
            // Writing click_result into the fresh base map adds it to this event only. Any
            // unsuccessful Next click is reported as "validation_error".
            setParams(
                getBaseParamsMap.apply {
                    this["click_result"] = if (success) "success" else "validation_error"
                }
            )
        }
    }

    fun onBackClick(
        prevScreen: KtcScreen?
    ) {
        trackingController.trackClick {
            setSection("header")
            setTarget("back_button")
            setParams(
                getBaseParamsMap.apply {
                    // When prevScreen is null, prev_stage is left out entirely rather than sent
                    // with an empty value.
                    prevScreen?.let { screen ->
                        this["prev_stage"] = helper.getPageTrackerName(screen)
                    }
                }
            )
        }
    }
}
