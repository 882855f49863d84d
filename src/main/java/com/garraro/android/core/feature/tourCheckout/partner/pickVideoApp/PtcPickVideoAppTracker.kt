/*
 * Tracker for the partner pick-video-app screen: it fills the TcPickVideoAppTracker contract and
 * takes its shared setup from BtcBaseTracker, which receives the tracking factory and tour use
 * case. It overrides both screen events with empty bodies.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.core.model.tours.VideoCallApp
import javax.inject.Inject

/**
 * Injected into PtcPickVideoAppViewModel, which hands it to the shared base view model as that
 * screen's tracker.
 */
class PtcPickVideoAppTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase), TcPickVideoAppTracker {

    override val pageName = ""

    override fun onVideoAppClick(videoApp: VideoCallApp) {
        // Video app clicks are not tracked
    }

    override fun onCtaClick(success: Boolean) {
        // CTA clicks are not tracked
    }
}
