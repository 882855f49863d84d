/*
 * Sends analytics for the video-call app selection page (page name "tour_checkout_video_type"). It
 * fills in the shared TcPickVideoAppTracker callbacks with brokerage-specific events, sent through
 * the inherited trackingController.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppTracker
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.model.tours.VideoCallApp
import javax.inject.Inject

class BtcPickVideoAppTracker @Inject constructor(
    trackingControllerFactory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(trackingControllerFactory, tourUseCase), TcPickVideoAppTracker {

    override val pageName = "tour_checkout_video_type"

    /**
     * The click target is the chosen app's riftId. No parameters are set, so defaultParams() is
     * not attached to this event.
     */
    override fun onVideoAppClick(videoApp: VideoCallApp) {
        trackingController.trackClick {
            setSection("content_area")
            setTarget(videoApp.riftId)
        }
    }

    /**
     * A true success flag is reported as "success" and false as "validation_error", under the
     * sticky footer next button.
     */
    override fun onCtaClick(success: Boolean) {
        trackingController.trackClick {
            setSection("sticky_footer")
            setTarget("next_button")
            setParams(
                defaultParams().also {
                    it["click_result"] = if (success) {
                        "success"
                    } else {
                        "validation_error"
                    }
                }
            )
        }
    }
}
