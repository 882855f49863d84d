/*
 * Partner-flow variant of the shared pick-video-app view model. It passes resources, the tracker
 * and email/phone validation to the base class and changes only what happens when the
 * call-to-action succeeds. Instead of acting on the choice itself, it emits a CtaClick effect
 * carrying the selected app for whoever collects this view model's effects.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcVideoAppDisplayModel
import com.garraro.android.core.feature.tourCheckout.partner.PtcResources
import javax.inject.Inject

class PtcPickVideoAppViewModel @Inject constructor(
    resources: PtcResources,
    tracker: PtcPickVideoAppTracker,
    isValidEmailUseCase: IsValidEmailUseCase,
    isValidPhoneUseCase: IsValidPhoneUseCase,
    isValidNameUseCase: IsValidNameUseCase
) : TcPickVideoAppViewModel(
    resources, tracker, isValidEmailUseCase, isValidPhoneUseCase
) {
    /** The chosen app goes to the flow, which keeps it and goes on (the older partner host collects it). */
    override fun onCtaSuccessClick(videoApp: TcVideoAppDisplayModel) {
        // The override only emits this effect and updates no state, so the selection leaves this
        // view model solely through the effect stream.
        emitEffect { TcPickVideoAppModel.Effect.CtaClick(videoApp) }
    }
}
