/*
 * Reports analytics for the phone-number step of the tour checkout: one impression when the step
 * is shown and one click event per tapped element. Each click event is tagged with a section key
 * and a target key. All events go through a single TrackingController built with the PhoneNumber
 * page key.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers

import com.garraro.android.analytics.TrackingController
import javax.inject.Inject

class PhoneNumberRiftTracker @Inject constructor() {
    private val trackingController = TrackingController { Page.PhoneNumber.key }

    /**
     * The empty block sets no section, target or params, so the impression carries only what the
     * controller itself adds.
     */
    fun onShown() = trackingController.trackImpression { }

    fun onBackPress() = trackingController.trackClick {
        section = Section.Header.key
        target = Target.BackButton.key
    }

    fun onNextClick() = trackingController.trackClick {
        section = Section.StickyFooter.key
        target = Target.NextButton.key
        // Only the next-button click sends a result, and the same click_result=success pair is set
        // both as params and as faParamsOverride.
        params = mapOf("click_result" to "success")
        faParamsOverride = mapOf("click_result" to "success")
    }

    fun onPhoneNumberClick() = trackingController.trackClick {
        section = Section.ContentArea.key
        target = Target.PhoneNumber.key
    }

    fun onTermsClick() = trackingController.trackClick {
        section = Section.ContentArea.key
        target = Target.Terms.key
    }

    fun onPrivacyPolicyClick() = trackingController.trackClick {
        section = Section.ContentArea.key
        target = Target.PrivacyPolicy.key
    }

    /**
     * Only the key strings leave this class, so renaming an entry is harmless, but editing a key
     * changes the recorded analytics values.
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
        PrivacyPolicy("privacy_policy_link");
    }
}
