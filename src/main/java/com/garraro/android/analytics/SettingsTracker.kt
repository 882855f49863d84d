/*
 * Records settings-screen clicks through a TrackingController, and each public method sends one
 * fixed section and target pair. Most methods pass a builder lambda to legacyTrackClick.
 * trackFeedSettings instead fills a builder supplied by the caller and sends the built event
 * through legacyTrackEvent. The class holds no state besides the controller, so its methods can be
 * called in any order.
 */
package com.garraro.android.analytics

import com.garraro.android.util.extensions.legacyTrackClick

class SettingsTracker(private val trackingController: TrackingController) {
    /**
     * Starts a click event with the given section and target and turns off sending to FA. It
     * returns the builder unbuilt, so the caller must still build and send it.
     */
    private fun createClickTrackerShouldNotSendToGABuilder(
        section: String,
        target: String
    ) = clickEventBuilder()
        .section(section)
        .target(target)
        .shouldSendToFA(false)

    /**
     * Works like the builder above, but it turns off sending to RIFT instead of FA.
     */
    private fun createClickTrackerShouldNotSendToRift(
        section: String,
        target: String
    ) = clickEventBuilder()
        .section(section)
        .target(target)
        .shouldSendToRIFT(false)

    fun trackNotificationSettings() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("notifications")
            target("app")
        })
    }

    fun trackEmailSettings() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("notifications")
            target("email")
        })
    }

    fun trackTextSettings() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("notifications")
            target("text")
        })
    }

    fun trackAboutSettingsFA() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("settings_list")
            target("about_redfin")
        })
    }

    fun trackAboutSettingsRIFT() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("my_redfin")
            target("learn_about_redfin")
        })
    }

    fun trackTermsSettings() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("settings_list")
            target("terms_of_use")
        })
    }

    fun trackPolicySettings() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("settings_list")
            target("privacy_policy")
        })
    }

    /**
     * The caller supplies the builder, so any fields it already holds go out with this section and
     * target.
     */
    fun trackFeedSettings(builder: TrackingEventDataBuilder) {
        trackingController.legacyTrackEvent(
            builder
                .section("settings_list")
                .target("feed_settings_button")
                .build()
        )
    }

    fun trackGroupManagerSettings() {
        trackingController.legacyTrackClick(triggerEventBuilder = {
            section("general")
            target("group_settings")
        })
    }
}
