/*
 * Gives the partner tour checkout's pick-video-app step its tracker, taking its tracking setup
 * from BtcBaseTracker and meeting the TcPickVideoAppTracker contract that the shared screen calls
 * into.
 */
package com.garraro.android.feature.tourCheckout.partner.pickVideoApp

import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.TourUseCase
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppTracker
import com.garraro.android.feature.tourCheckout.brokerage.tracker.BtcBaseTracker
import com.garraro.android.model.tours.VideoCallApp
import javax.inject.Inject

/**
 * Injected; the factory and tour use case go straight to BtcBaseTracker.
 */
class PtcPickVideoAppTracker @Inject constructor(
    factory: TrackingController.Factory,
    tourUseCase: TourUseCase
) : BtcBaseTracker(factory, tourUseCase), TcPickVideoAppTracker {

    override val pageName: String
        get() = ""

    override fun onVideoAppClick(videoApp: VideoCallApp) {
    }

    override fun onCtaClick(success: Boolean) {
    }

}
