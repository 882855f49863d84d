/*
 * Reducer for the agency agreement question screen: back icon, progress shown at 0.67f, and the
 * help button visible.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnAgencyAgreementQuestionScreenActiveState : (State) -> State {

    /**
     * Uses the same 0.67f as the have-agent reducer, so both screens show identical progress.
     */
    override fun invoke(
        state: State
    ) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.BACK,
        appBarProgress = 0.67f,
        showAppBarProgress = true,
        showAppBarHelpButton = true
    )

}
