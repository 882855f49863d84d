/*
 * Sends analytics events for the phone number step of tour checkout: an impression when shown and
 * a click event for each handled control. Every event goes through one TrackingController whose
 * page name is fixed to the phone number page key, and each click names its section and target
 * from private enums.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class PhoneNumberRiftTracker @Inject constructor() {
    /**
     * Each tracker instance builds its own controller, and the page name comes from a lambda
     * returning a constant key.
     */
    private val trackingController = TrackingController(
        pageNameProvider = { Page.PhoneNumber.key }
    )

    fun onShown() {
        // The impression adds no section, target or params of its own.
        trackingController.trackImpression { }
    }

    fun onBackPress() {
        trackingController.trackClick {
            section(Section.Header.key)
            target(Target.BackButton.key)
        }
    }

    fun onNextClick() {
        trackingController.trackClick {
            section(Section.StickyFooter.key)
            target(Target.NextButton.key)
            // Only the next click attaches a result, and it is always "success". The same map is
            // given as both params and faParamsOverride.
            params(mapOf("click_result" to "success"))
            faParamsOverride = mapOf("click_result" to "success")
        }
    }

    fun onPhoneNumberClick() {
        trackingController.trackClick {
            section(Section.ContentArea.key)
            target(Target.PhoneNumber.key)
        }
    }

    fun onTermsClick() {
        trackingController.trackClick {
            section(Section.ContentArea.key)
            target(Target.Terms.key)
        }
    }

    fun onPrivacyPolicyClick() {
        trackingController.trackClick {
            section(Section.ContentArea.key)
            target(Target.PrivacyPolicy.key)
        }
    }

    /**
     * The keys are the literal strings sent to analytics, so renaming an entry is harmless but
     * changing a key changes the reported data.
     */
    private enum class Page(val key: String) {
        PhoneNumber("tour_checkout_phone_number")
    }

    private enum class Section(val key: String) {
        Header("header"),
        StickyFooter("sticky_footer"),
        ContentArea("content_area")
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button"),
        PhoneNumber("phone_number_field"),
        Terms("terms_link"),
        PrivacyPolicy("privacy_policy_link")
    }
}
