/*
 * Reports impressions and clicks for the video-app selection page through a TrackingController
 * tied to that page's fixed key. Back and next clicks send fixed target keys, while a click on an
 * app sends that app's own riftId as the target.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.tours.VideoCallApp
import javax.inject.Inject

class VideoAppRiftTracker @Inject constructor() {

    private val trackingController = TrackingController { Page.VideoApp.key }

    fun onShown() {
        // The impression adds no fields of its own; the page key comes from the controller's
        // lambda.
        trackingController.trackImpression { }
    }

    fun onBackPress() {
        trackingController.trackClick { target(Target.BackButton.key) }
    }

    fun onNextClick() {
        trackingController.trackClick { target(Target.NextButton.key) }
    }

    fun onVideoAppClick(videoApp: VideoCallApp) {
        trackingController.trackClick { target(videoApp.riftId) }
    }

    private enum class Page(val key: String) {
        VideoApp("tour_checkout_video_type"),
    }

    private enum class Target(val key: String) {
        BackButton("back_button"),
        NextButton("next_button"),
    }
}
