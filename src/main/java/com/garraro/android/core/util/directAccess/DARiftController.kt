/*
 * Sends impressions and clicks for the direct-access drawers: bottom card, off-hours, self-tour
 * instructions, unlock animation, unlock failure and unlock success. Each public method picks a
 * Section, for clicks also a Target, and a fixed map of extra params, then calls one of two
 * private helpers. The page is always Page.LDP. No field changes after construction, so the
 * methods can be called in any order.
 */
package com.garraro.android.core.util.directAccess

import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.extensions.legacyTrackClick
import javax.inject.Inject

/**
 * Holds no per-listing state; any listing ID has to be passed to each method that reports it.
 */
class DARiftController @Inject constructor() {
    /**
     * The page lambda returns a constant, so every event from this class carries the same page
     * key.
     */
    private val trackingController = TrackingController { Page.LDP.key }

    /**
     * Params default to null, and the success-screen clicks rely on that default and send no extra
     * params.
     */
    private fun trackClick(
        section: Section,
        target: Target,
        riftParams: Map<String, String>? = null,
    ) {
        // Uses the legacyTrackClick extension, which takes a builder block; FA sending is turned
        // off for every click.
        trackingController.legacyTrackClick {
            section(section.key)
            target(target.key)
            params(riftParams)
            shouldSendToFA(false)
        }
    }

    /**
     * Unlike clicks, impressions are flagged as FA page views with no custom dimensions.
     */
    private fun trackImpression(
        section: Section,
        riftParams: Map<String, String>? = null,
    ) {
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section(section.key)
                .params(riftParams)
                .faIsPageView(true)
                .faCustomDimensions(null)
                .build()
        )
    }

//
// BOTTOM CARD
//

    fun onDirectAccessBottomCardShown(listingID: String) =
        trackImpression(Section.BottomCard, mapOf("listing_id" to listingID))

//
// OFF-HOURS
//

    fun onOffHoursShown() =
        trackImpression(
            Section.Unavailable,
            mapOf("unavailable_reason" to "outside_tour_hours")
        )

    /**
     * Sends the same unavailable_reason as onOffHoursShown, so the off-hours impression and its
     * clicks carry matching params.
     */
    fun onOffHoursTourWithAgentClicked() =
        trackClick(
            Section.Unavailable,
            Target.TourWithAgent,
            mapOf("unavailable_reason" to "outside_tour_hours")
        )

    /**
     * Shares Target.CloseButton with the other drawers; the Section and params tell the close
     * events apart.
     */
    fun onOffHoursCloseByUser() =
        trackClick(
            Section.Unavailable,
            Target.CloseButton,
            mapOf("unavailable_reason" to "outside_tour_hours")
        )

//
// SELF TOUR
//

    fun onSelfTourShown() =
        trackImpression(Section.Instructions, mapOf("lock_type" to "smart"))

    /**
     * Every instructions event hardcodes lock_type "smart"; no other lock type is ever reported.
     */
    fun onVerifyAccountClicked() =
        trackClick(
            Section.Instructions,
            Target.VerifyAccount,
            mapOf("lock_type" to "smart")
        )

    /**
     * Uses the same fixed params as the other instructions clicks and differs only in target.
     */
    fun onLearnMoreClicked() =
        trackClick(
            Section.Instructions,
            Target.LearnMore,
            mapOf("lock_type" to "smart")
        )

    fun onSelfTourGetDirectionsClicked() =
        trackClick(
            Section.Instructions,
            Target.GetDirections,
            mapOf("lock_type" to "smart")
        )

    fun onSelfTourClosed() =
        trackClick(
            Section.Instructions,
            Target.CloseButton,
            mapOf("lock_type" to "smart")
        )

//
// DIRECT ACCESS LOCK UNLOCKING
//

    fun onUnlockingShown() =
        trackImpression(Section.UnlockAnimation)

//
// UNLOCK FAILURE
//

    fun onSupportShown(listingID: String) =
        trackImpression(
            Section.UnlockFailed,
            mapOf(
                "failure_reason" to "request_error",
                "listing_id" to listingID,
            )
        )

    /**
     * failure_reason "request_error" separates this flow from the lost-connection flow, which uses
     * the same UnlockFailed section. The listing ID is sent only on the impression.
     */
    fun onSupportContactCLick() =
        trackClick(
            Section.UnlockFailed,
            Target.ContactSupport,
            mapOf("failure_reason" to "request_error")
        )

    /**
     * Differs from onRetryClosed only in failure_reason.
     */
    fun onSupportClosed() =
        trackClick(
            Section.UnlockFailed,
            Target.CloseButton,
            mapOf("failure_reason" to "request_error")
        )

//
// LOST CONNECTION TO YOUR PHONE
//

    fun onRetryShown(listingID: String) = trackImpression(
        Section.UnlockFailed,
        mapOf(
            "failure_reason" to "user_connection",
            "listing_id" to listingID
        )
    )

    /**
     * Sends the same section and target as onSupportContactCLick, so only failure_reason
     * "user_connection" tells the two contact clicks apart.
     */
    fun onRetryContactClick() =
        trackClick(
            Section.UnlockFailed,
            Target.ContactSupport,
            mapOf("failure_reason" to "user_connection")
        )

    /**
     * Retry is the only target unique to the lost-connection flow.
     */
    fun onRetryClicked() =
        trackClick(
            Section.UnlockFailed,
            Target.RetryButton,
            mapOf("failure_reason" to "user_connection")
        )

    /**
     * Closes the lost-connection drawer under the same section and target as the request-error
     * close.
     */
    fun onRetryClosed() =
        trackClick(
            Section.UnlockFailed,
            Target.CloseButton,
            mapOf("failure_reason" to "user_connection")
        )

//
// SUCCESSFUL UNLOCK
//

    fun onSuccessShown(
        listingID: String,
        timeFromUnlockingToSuccessInSeconds: String
    ) =
        trackImpression(
            Section.UnlockSuccess,
            mapOf(
                "listing_id" to listingID,
                "time_elapsed" to timeFromUnlockingToSuccessInSeconds,
            )
        )

    /**
     * Success clicks pass no params, so they carry neither the listing ID nor the elapsed time
     * sent on the success impression.
     */
    fun onSuccessSafetyTipsClicked() =
        trackClick(Section.UnlockSuccess, Target.SafetyTips)

    fun onSuccessContactClicked() =
        trackClick(Section.UnlockSuccess, Target.ContactSupport)

    /**
     * Success close sends no params, unlike the other close events.
     */
    fun onSuccessClosed() =
        trackClick(Section.UnlockSuccess, Target.CloseButton)

    /**
     * It has a single value, used as the page for every event in this class.
     */
    private enum class Page(val key: String) {
        LDP("ldp")
    }

    /**
     * Each key is the section string sent in events; renaming an entry changes nothing, but
     * editing a key changes the reported data.
     */
    private enum class Section(val key: String) {
        BottomCard("direct_access_code_drawer"),
        Unavailable("direct_access_unavailable_drawer"),
        Instructions("direct_access_instructions_drawer"),
        UnlockAnimation("direct_access_unlock_animation"),
        UnlockFailed("direct_access_unlock_failed"),
        UnlockSuccess("direct_access_unlock_success"),
        ;
    }

    /**
     * CloseButton and ContactSupport are used by several sections; the section gives them their
     * context.
     */
    private enum class Target(val key: String) {
        TourWithAgent("tour_with_agent_link"),
        CloseButton("close_button"),
        VerifyAccount("verify_account_button"),
        LearnMore("learn_more_link"),
        GetDirections("get_directions_button"),
        ContactSupport("contact_support_link"),
        SafetyTips("safety_tips_link"),
        RetryButton("retry_button"),
        ;
    }
}
