/*
 * Records analytics clicks for the partner pick-video-app screen on top of the shared partner
 * tracker, which supplies the tracking controller and the default parameters. Taps on an app are
 * logged in the content area with that app's id as the target. Taps on the next button are logged
 * in the sticky footer with a click result that says whether validation passed.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppTracker
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcBaseTracker
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcTracker.ParamsKey
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcTracker.Section
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcTracker.Target
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcTracker.Values
import com.garraro.android.core.feature.tourCheckout.partner.tracker.getPageTrackerName
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.tours.VideoCallApp

import javax.inject.Inject

class PtcPickVideoAppTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : PtcBaseTracker(factory, tourUseCase), TcPickVideoAppTracker {

    /**
     * The base tracker reads this through its abstract pageName when it builds the tracking
     * controller that names the page for every event.
     */
    override val pageName = PtcRouteScreen.PickVideoApp.getPageTrackerName()

    override fun onVideoAppClick(videoApp: VideoCallApp) {
        trackingController.trackClick {
            section = Section.CONTENT_AREA
            target = videoApp.riftId
        }
    }

    override fun onCtaClick(success: Boolean) {
        trackingController.trackClick {
            section = Section.STICKY_FOOTER
            target = Target.NEXT_BUTTON
            // Starts from the default first-tour and inquiry-source params, then adds success or
            // validation_error depending on whether the CTA passed validation.
            params(
                defaultParams().apply {
                    put(
                        ParamsKey.CLICK_RESULT,
                        if (success) {
                            Values.SUCCESS
                        } else {
                            Values.VALIDATION_ERROR
                        }
                    )
                }
            )
        }
    }
}
