/*
 * Partner variant of the pick-video-app view model, where validation and tracking live in the
 * shared base and this class handles a CTA that passed. It writes the chosen app and the entered
 * user id into the partner tour data. It then either moves on to the about-yourself screen or
 * submits the tour request through the assisted flow handler.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PtcPickVideoAppViewModel @AssistedInject constructor(
    @Assisted val flowHandler: PtcPickVideoAppFlowHandler,
    resources: PtcResources,
    tracker: PtcPickVideoAppTracker,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    private var flowData: PtcFlowData
) : TcPickVideoAppViewModel(
    resources = resources,
    tracker = tracker,
    isValidEmailUseCase = isValidEmailUseCase,
    isValidPhoneUseCase = isValidPhoneUseCase,
    flowData = flowData
) {

    /**
     * Lets the caller supply the flow handler at creation, while every other dependency comes from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(flowHandler: PtcPickVideoAppFlowHandler): PtcPickVideoAppViewModel
    }

    override fun onCtaSuccessClick(videoApp: TcVideoAppDisplayModel) {
        flowData.partnerTourData.apply {
            videoAppPreference = videoApp.videoCallApp.id
            // Both levels are nullable, so a missing id stores null as the contact info.
            val appUserId = videoApp.appUserId.value?.value
            videoAppContactInfo = appUserId
        }
        if (flowData.shouldNavigateToAboutYourselfScreen()) {
            flowHandler.navigateToNextScreen()
        } else {
            flowHandler.submitTourRequest()
        }
    }
}
