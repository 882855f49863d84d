/*
 * Runs the brokerage video-app step on top of the shared TcPickVideoAppViewModel, which receives
 * the resources, tracker and email and phone validators. The assisted Factory supplies the
 * FlowHandler when the screen is built, and Dagger injects everything else. onScreenLoaded chooses
 * the CTA label from flow data, and a successful CTA click passes the chosen app on to the flow
 * handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BtcPickVideoAppViewModel @AssistedInject constructor(
    @Assisted val flowHandler: TcPickVideoAppModel.FlowHandler,
    val flowData: BtcFlowData,
    val resources: BtcResources,
    tracker: BtcPickVideoAppTracker,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
) : TcPickVideoAppViewModel(
    resources,
    tracker,
    isValidEmailUseCase,
    isValidPhoneUseCase,
) {
    @AssistedFactory
    interface Factory {
        fun create(uiHandler: TcPickVideoAppModel.FlowHandler): BtcPickVideoAppViewModel
    }

    fun onScreenLoaded() {
        // When the flow schedules the tour right after this screen, the button reads scheduleTour;
        // otherwise it reads next.
        val nextLabel = if (flowData.shouldScheduleTourAfterPickVideoAppScreen()) {
            resources.scheduleTour
        } else {
            resources.next
        }
        // Only the CTA text changes; copy keeps every other state field as it was.
        emitState {
            copy(
                ctaText = nextLabel,
            )
        }
    }

    /**
     * Wraps the chosen app in NavigationData so the next screen receives the selection.
     */
    override fun onCtaSuccessClick(videoApp: TcVideoAppDisplayModel) {
        flowHandler.navigateToNextScreen(
            TcPickVideoAppModel.NavigationData(videoApp),
        )
    }
}
