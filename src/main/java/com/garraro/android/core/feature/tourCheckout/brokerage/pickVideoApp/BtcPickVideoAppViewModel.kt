/*
 * Drives the brokerage variant of the video-app picking screen, building on
 * TcPickVideoAppViewModel, which receives the resources, tracker and email and phone validators.
 * When it is created it picks the CTA label from the checkout data. A successful CTA click is sent
 * out as a CtaClick effect carrying the chosen app, so whoever collects effects decides what
 * happens next.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppTracker
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources

import javax.inject.Inject

internal class BtcPickVideoAppViewModel @Inject constructor(
    resources: BtcResources,
    tracker: BtcPickVideoAppTracker,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    isValidNameUseCase: IsValidNameUseCase,
    data: BrokerageTourCheckoutData
) : TcPickVideoAppViewModel(
    resources,
    tracker,
    isValidEmailUseCase,
    isValidPhoneUseCase,
) {
    init {
        // When shouldScheduleTourAfterPickVideoAppScreen() returns true the label is
        // resources.next; when it returns false the label is resources.scheduleTour.
        val ctaText = if (data.shouldScheduleTourAfterPickVideoAppScreen()) {
            resources.next
        } else {
            resources.scheduleTour
        }
        // emitState copies the current state and changes only ctaText, so the other fields keep
        // their values.
        emitState { copy(ctaText = ctaText) }
    }

    override fun onCtaSuccessClick(videoApp: TcVideoAppDisplayModel) {
        // The effect only carries the chosen app, and this view model does no navigation of its
        // own.
        emitEffect { TcPickVideoAppModel.Effect.CtaClick(videoApp) }
    }
}
