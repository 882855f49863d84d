/*
 * Reports clicks on the video-app step through the trackingController inherited from
 * BtcBaseTracker, under a fixed page name. Tapping an app logs it in the content area with its
 * riftId as target, and the next button logs from the sticky footer.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.model.tours.VideoCallApp
import javax.inject.Inject

class BtcPickVideoAppTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase,
) : BtcBaseTracker(factory, tourUseCase), TcPickVideoAppTracker {
    override val pageName = "tour_checkout_video_type"

    override fun onVideoAppClick(videoApp: VideoCallApp) {
        trackingController.trackClick {
            section("content_area")
            target(videoApp.riftId)
        }
    }

    override fun onCtaClick(success: Boolean) {
        trackingController.trackClick {
            section("sticky_footer")
            target("next_button")
            // Starts from defaultParams() and adds click_result on top, so the shared params still
            // go out with this click.
            params = defaultParams().apply {
                put("click_result", if (success) "success" else "validation_error")
            }
        }
    }
}
