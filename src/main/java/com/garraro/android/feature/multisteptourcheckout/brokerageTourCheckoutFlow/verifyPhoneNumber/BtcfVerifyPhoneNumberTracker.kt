/*
 * Records analytics clicks for the SMS verification step of the tour checkout flow. Each public
 * method sends one trackClick with a section, a target and the parameters from defaultParams() of
 * BtcfBaseTracker. The Next button method alone adds extra keys for the next stage and the click
 * outcome.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfScreen
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfBaseTracker
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.getPageTrackerName

import javax.inject.Inject

class BtcfVerifyPhoneNumberTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcfBaseTracker(factory, tourUseCase) {

    /**
     * Overrides the page name declared by BtcfBaseTracker.
     */
    override val pageName = "tour_checkout_sms_verification"

    fun onCodeFieldClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(Target.CODE_FIELD)
            setParams(defaultParams())
        }
    }

    fun onHavingIssuesLinkClick() {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(Target.HAVING_ISSUES_LINK)
            setParams(defaultParams())
        }
    }

    fun onResendCodeClick() {
        trackingController.trackClick {
            // The resend, different-number and can't-receive-text clicks all report under one
            // shared section.
            setSection(Section.CANT_RECEIVE_TEXT_ACTIONS)
            setTarget(Target.RESEND_CODE)
            setParams(defaultParams())
        }
    }

    fun onSendToDifferentNumberClick() {
        trackingController.trackClick {
            setSection(Section.CANT_RECEIVE_TEXT_ACTIONS)
            setTarget(Target.SEND_TO_DIFFERENT_NUMBER)
            setParams(defaultParams())
        }
    }

    fun onCantReceiveTextClick() {
        trackingController.trackClick {
            setSection(Section.CANT_RECEIVE_TEXT_ACTIONS)
            setTarget(Target.CANT_RECEIVE_TEXT)
            setParams(defaultParams())
        }
    }

    /**
     * nextScreen is optional, and success picks the click_result value.
     */
    fun onNextButtonClick(nextScreen: BtcfScreen? = null, success: Boolean) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")

            // The map must be mutable, because the keys below are added to it before it is passed
            // to setParams.
            val currentEventMap = defaultParams()
            // next_stage is added only when nextScreen is non-null and getPageTrackerName()
            // returns a non-null name; otherwise the key is left out.
            nextScreen?.getPageTrackerName()?.let {
                currentEventMap["next_stage"] = it
            }

            // For example, onNextButtonClick(success = false) with no screen sends the default
            // params plus click_result = "validation_error".
            currentEventMap["click_result"] = if (success) {
                "success"
            } else {
                "validation_error"
            }

            setParams(currentEventMap)
        }
    }

    /**
     * Holds the one shared section name; "content_area" and "sticky_footer" are written inline
     * instead.
     */
    private object Section {
        const val CANT_RECEIVE_TEXT_ACTIONS = "cant_receive_text_actions"
    }

    private object Target {
        const val CODE_FIELD = "code_field"
        const val HAVING_ISSUES_LINK = "having_issues_link"
        const val RESEND_CODE = "resend_code"
        const val SEND_TO_DIFFERENT_NUMBER = "send_to_different_number"
        const val CANT_RECEIVE_TEXT = "cant_receive_text"
    }
}
