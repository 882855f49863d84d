/*
 * Sends analytics events for the post-tour survey screens. Each screen-viewed method first stores
 * a page name and then sends an impression. The click methods send click events tagged with a
 * section, a target and the listing and tour IDs kept by setIDs. Both values live in this
 * singleton and are never cleared. So setIDs must run before the clicks for the IDs to appear, and
 * every event goes out under whatever page name the last screen-viewed call set.
 */
package com.garraro.android.core.util.directAccess

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.directAccess.DAFeedback
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DAPostTourSurveyRiftManager @Inject constructor() {

    /**
     * Written only by the on...ScreenViewed methods; every later impression and click is reported
     * under the last value written here.
     */
    private var packageName: String = ""
    /**
     * The lambda reads the packageName property each time it is invoked, not a copy taken at
     * construction, so reassigning packageName changes the page of later events.
     */
    private val trackingController = TrackingController { packageName }
    /**
     * Shared by every click event built here; setIDs overwrites both keys in place rather than
     * adding new ones.
     */
    private val riftParams = mutableMapOf<String, String>()

    /**
     * The listing ID is stored as its decimal text, e.g. 42L becomes "42"; calling again replaces
     * the IDs from an earlier tour.
     */
    fun setIDs(listingID: Long, tourID: String) {
        riftParams[LISTING_ID] = listingID.toString()
        riftParams[DIRECT_ACCESS_TOUR_ID] = tourID
    }

    /**
     * Returns an unsent builder; the caller must build() it and pass it to legacyTrackEvent.
     * Sending to FA is switched off for every click.
     */
    private fun createClickTrackerBuilder(section: String, target: String) =
        clickEventBuilder()
            .section(section)
            .target(target)
            .params(riftParams)
            .shouldSendToFA(false)

    /**
     * Impressions pass null params, so the listing and tour IDs set by setIDs never appear on
     * them, only on clicks.
     */
    private fun trackImpression() {
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .params(null)
                .faIsPageView(true)
                .faCustomDimensions(null)
                .build()
        )
    }

    /**
     * Thumbs up / thumbs down screen
     */
    fun onThumbsScreenViewed() {
        // Must be assigned before trackImpression so that the controller's lambda reports this
        // screen. The thumbs, feedback, agent feedback and confirmation screens share one value,
        // so their impressions carry the same page name.
        packageName = THUMBS_IMPRESSION
        trackImpression()
    }

    /**
     * Feedback screen
     */
    fun onFeedbackScreenViewed() {
        packageName = FEEDBACK_IMPRESSION
        trackImpression()
    }

    /**
     * Agent feedback screen
     */
    fun onAgentFeedbackScreenViewed() {
        packageName = AGENT_FEEDBACK_IMPRESSION
        trackImpression()
    }

    /**
     * Confirmation screen
     */
    fun onConfirmationScreenViewed() {
        packageName = CONFIRMATION_IMPRESSION
        trackImpression()
    }

    /**
     * Sorry to hear screen
     */
    fun onSorryToHearScreenViewed() {
        // The only screen with its own page name, so clicks after it are reported under that name
        // until another screen is viewed.
        packageName = SORRY_TO_HEAR_IMPRESSION
        trackImpression()
    }

    /**
     * The target is the chosen option's riftID. Several options are reported under the same
     * OPTIONS section, told apart only by that ID.
     */
    fun trackFeedbackClick(daFeedback: DAFeedback) {
        trackingController.legacyTrackEvent(
            createClickTrackerBuilder(
                OPTIONS,
                daFeedback.feedback.riftID
            ).build()
        )
    }

    fun trackThumbsUpClick() {
        trackingController.legacyTrackEvent(createClickTrackerBuilder(FEEDBACK, THUMBS_UP_BTN).build())
    }

    fun trackThumbsDownClick(){
        trackingController.legacyTrackEvent(createClickTrackerBuilder(FEEDBACK, THUMBS_DOWN_BTN).build())
    }

    /**
     * Skip, next, back, exit and done all go under the NAVIGATION section and differ only in
     * target.
     */
    fun trackSkipClick(){
        trackingController.legacyTrackEvent(createClickTrackerBuilder(NAVIGATION, SKIP_BTN).build())
    }

    fun trackNextClick(){
        trackingController.legacyTrackEvent(createClickTrackerBuilder(NAVIGATION, NEXT_BTN).build())
    }

    fun trackBackClick() {
        trackingController.legacyTrackEvent(createClickTrackerBuilder(NAVIGATION, BACK_BTN).build())
    }

    fun trackXClick() {
        trackingController.legacyTrackEvent(createClickTrackerBuilder(NAVIGATION, EXIT_BTN).build())
    }

    fun trackDone() {
        trackingController.legacyTrackEvent(createClickTrackerBuilder(NAVIGATION, DONE_BTN).build())
    }

    /**
     * Shares the OPTIONS section with trackFeedbackClick, so the concerns input sits beside the
     * feedback choices.
     */
    fun trackSorryToHearTextClick() {
        trackingController.legacyTrackEvent(createClickTrackerBuilder(OPTIONS, SORRY_TO_HEAR_INPUT).build())
    }

    private companion object{
        const val DIRECT_ACCESS_TOUR_ID = "direct_access_tour_id"
        const val LISTING_ID = "listing_id"
        const val THUMBS_IMPRESSION = "direct_access_post_tour_experience"
        /**
         * These aliases all equal THUMBS_IMPRESSION, so changing that one value renames all four
         * screens.
         */
        const val FEEDBACK_IMPRESSION = THUMBS_IMPRESSION
        const val AGENT_FEEDBACK_IMPRESSION = THUMBS_IMPRESSION
        const val CONFIRMATION_IMPRESSION = THUMBS_IMPRESSION
        const val SORRY_TO_HEAR_IMPRESSION = "direct_access_post_tour_concerns"

        const val SORRY_TO_HEAR_INPUT = "concerns"

        const val FEEDBACK = "feedback"
        const val THUMBS_UP_BTN = "thumbs_up_button"
        const val THUMBS_DOWN_BTN = "thumbs_down_button"

        const val OPTIONS = "options"

        const val NAVIGATION = "navigation"
        const val SKIP_BTN = "skip_button"
        const val NEXT_BTN = "next_button"
        const val BACK_BTN = "back_button"
        const val DONE_BTN = "done_button"
        const val EXIT_BTN = "exit_button"

    }
}
