/*
 * Reports analytics events for the page keyed "tour_checkout_video_type" through a single
 * TrackingController: an impression when shown, and clicks whose target is either a fixed button
 * key or the tapped app's riftId.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers

import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.tours.VideoCallApp
import javax.inject.Inject

class VideoAppRiftTracker @Inject constructor() {

    // Supplies the page key for every tracked event
    private val trackingController = TrackingController {
        Page.VideoApp.key
    }

    fun onShown() {
        trackingController.trackImpression { }
    }

    fun onBackPress() {
        trackingController.trackClick {
            target = Target.BackButton.key
        }
    }

    fun onNextClick() {
        trackingController.trackClick {
            target = Target.NextButton.key
        }
    }

    fun onVideoAppClick(videoApp: VideoCallApp) {
        trackingController.trackClick {
            // The target comes from the app itself rather than the Target enum, so each app
            // reports its own riftId as the click target.
            target = videoApp.riftId
        }
    }

    private enum class Page(val key: String) {
        VideoApp("tour_checkout_video_type")
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button")
    }
}
