/*
 * View model for the do-not-service screen, whose state carries no data. When it is created, it
 * subscribes to the cached user qualifications and logs an impression from their blocking info.
 * Each click handler logs the click before it emits an effect for the view.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceTracker
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import javax.inject.Inject

internal class BtcDoNotServiceViewModel @Inject constructor(
    tourCheckoutCacheUseCase: TourCheckoutCacheUseCase,
    private val tracker: BtcDoNotServiceTracker,
) : TcViewModel<BtcDoNotServiceContract.State, BtcDoNotServiceContract.Effect>(),
    BtcDoNotServiceContract.ViewContract {

    init {
        // An impression is logged on each emission, so a repeated emission logs it again.
        tourCheckoutCacheUseCase.currentUserQualifications.subscribeScoped { currentUserQualifications ->
            tracker.trackContentAreaImpression(currentUserQualifications.tourBlockingInfo)
        }
    }

    override fun createInitialState(): BtcDoNotServiceContract.State {
        return BtcDoNotServiceContract.State
    }

    /**
     * The tracking call comes before the effect, so the click is recorded even if the view closes
     * in response.
     */
    override fun onCloseClick() {
        tracker.onCloseClick()
        emitEffect { BtcDoNotServiceContract.Effect.CloseClick }
    }

    override fun onSupportPhoneClick() {
        tracker.onPhoneClick()
        emitEffect { BtcDoNotServiceContract.Effect.SupportPhoneNumberClick }
    }
}
