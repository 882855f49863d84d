package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

/**
 * Uses 0.67f, the same as the agency agreement screen that NextFromHaveAgentAgencyAgreementEffect
 * leads to.
 */
internal object OnHaveAgentQuestionScreenActiveState : (State) -> State {

    override fun invoke(
        state: State
    ) = state.copy(
        iconType = TcAppBarIconType.BACK,
        progressPercentage = 0.67f,
        shouldShowBackground = true,
        shouldShowBottomContainer = true
    )

}
