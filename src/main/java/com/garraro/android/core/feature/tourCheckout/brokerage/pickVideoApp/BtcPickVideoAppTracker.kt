/*
 * Reports click analytics for the brokerage tour-checkout step where the user picks a video-call
 * app. It uses the trackingController and defaultParams inherited from BtcBaseTracker, with
 * pageName naming the screen. An app click logs the app, and a footer button click logs the
 * validation outcome.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.model.tours.VideoCallApp

import javax.inject.Inject

internal class BtcPickVideoAppTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase), TcPickVideoAppTracker {

    override val pageName = "tour_checkout_video_type"

    override fun onVideoAppClick(videoApp: VideoCallApp) {
        trackingController.trackClick {
            section = "content_area"
            // The target is the app's riftId, so each app option shows up as a separate click
            // target.
            target = videoApp.riftId
        }
    }

    override fun onCtaClick(success: Boolean) {
        trackingController.trackClick {
            section = "sticky_footer"
            target = "next_button"
            params = defaultParams().apply {
                // click_result is added on top of the default params: true gives "success" and
                // false gives "validation_error".
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }
}
