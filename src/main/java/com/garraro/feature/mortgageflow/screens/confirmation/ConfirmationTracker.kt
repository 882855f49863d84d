/*
 * Sends analytics events for a confirmation screen and three milestone screens, all through one
 * tracking controller created with the default screen name. Events for the default screen go
 * through trackImpression and trackClick. Every milestone event instead passes its own screen name
 * to trackEventWithBuilder and sets the action string itself. Milestone impressions carry a
 * context id parameter only when a usable id is given. The methods hold no state besides the
 * controller, so they can be called in any order.
 */
package com.garraro.feature.mortgageflow.screens.confirmation

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject

class ConfirmationTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory
) {
    /**
     * The controller is built once for each tracker, with SCREEN_NAME passed to the factory as a
     * lambda; methods that pass no other screen name report under it.
     */
    private val trackingController = trackingControllerFactory.create { SCREEN_NAME }

    fun onScreenImpression() {
        // The builder is left empty, so this impression adds nothing to what the controller was
        // created with.
        trackingController.trackImpression { }
    }

    /**
     * For a null id or "-1", params stays null and the event has no parameters; for "42" it
     * becomes {context_id=42}.
     */
    fun onMilestoneEstimateScreenImpression(contextId: String?) {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_ESTIMATE) {
            action = "impression"
            // "-1" marks a missing context id
            params = contextId?.takeIf { it != "-1" }?.let { mapOf(CONTEXT_ID to it) }
        }
    }

    /**
     * This uses the same id filtering as the estimate impression, but reports under the
     * no-estimate screen.
     */
    fun onMilestoneNoEstimateScreenImpression(contextId: String?) {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_NO_ESTIMATE) {
            action = "impression"
            params = contextId?.takeIf { it != "-1" }?.let { mapOf(CONTEXT_ID to it) }
        }
    }

    /**
     * This uses the same id filtering, reported under the no-product screen.
     */
    fun onMilestoneNoProductScreenImpression(contextId: String?) {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_NO_PRODUCT) {
            action = "impression"
            params = contextId?.takeIf { it != "-1" }?.let { mapOf(CONTEXT_ID to it) }
        }
    }

    /**
     * Close and continue-to-chat clicks use trackClick without a screen name, unlike the milestone
     * close clicks below, which name their screen.
     */
    fun onCloseButtonClicked() {
        trackingController.trackClick {
            section = SECTION_CONTENT_AREA
            target = TARGET_CLOSE_BUTTON
        }
    }

    fun onContinueToChatClicked() {
        trackingController.trackClick {
            section = SECTION_CONTENT_AREA
            target = TARGET_CONTINUE_TO_CHAT_BUTTON
        }
    }

    /**
     * Milestone clicks set action to "click" explicitly and send no params.
     */
    fun onCustomizeEstimateClicked() {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_ESTIMATE) {
            action = "click"
            section = SECTION_CONTENT_AREA
            target = TARGET_CUSTOMIZE_ESTIMATE
        }
    }

    fun onContinueWithEstimateClicked() {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_ESTIMATE) {
            action = "click"
            section = SECTION_CONTENT_AREA
            target = TARGET_CONTINUE_WITH_ESTIMATE
        }
    }

    fun onMilestoneEstimateCloseButtonClicked() {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_ESTIMATE) {
            action = "click"
            section = SECTION_CONTENT_AREA
            target = TARGET_CLOSE_BUTTON
        }
    }

    fun onMilestoneNoEstimateCloseButtonClicked() {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_NO_ESTIMATE) {
            action = "click"
            section = SECTION_CONTENT_AREA
            target = TARGET_CLOSE_BUTTON
        }
    }

    fun onStartOnlineChatClicked() {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_NO_ESTIMATE) {
            action = "click"
            section = SECTION_CONTENT_AREA
            target = TARGET_START_ONLINE_CHAT
        }
    }

    fun onMilestoneNoProductCloseButtonClicked() {
        trackingController.trackEventWithBuilder(SCREEN_NAME_MILESTONE_NO_PRODUCT) {
            action = "click"
            section = SECTION_CONTENT_AREA
            target = TARGET_CLOSE_BUTTON
        }
    }

    /**
     * These strings are the identifiers that reach analytics, so renaming one changes the reported
     * event.
     */
    companion object {
        const val CONTEXT_ID = "context_id"
        const val SCREEN_NAME = "redfin_native_rma_confirmation"
        const val SCREEN_NAME_MILESTONE_ESTIMATE = "redfin_native_rma_refi_milestone_estimate"
        const val SCREEN_NAME_MILESTONE_NO_ESTIMATE = "redfin_native_rma_refi_milestone_no_estimate"
        const val SCREEN_NAME_MILESTONE_NO_PRODUCT = "redfin_native_rma_refi_milestone_no_product"
        const val SECTION_CONTENT_AREA = "content_area"
        const val TARGET_CLOSE_BUTTON = "close_button"
        const val TARGET_CONTINUE_TO_CHAT_BUTTON = "continue_to_chat_button"
        const val TARGET_CUSTOMIZE_ESTIMATE = "customize_estimate"
        const val TARGET_CONTINUE_WITH_ESTIMATE = "continue_with_estimate"
        const val TARGET_START_ONLINE_CHAT = "start_online_chat"
    }
}
