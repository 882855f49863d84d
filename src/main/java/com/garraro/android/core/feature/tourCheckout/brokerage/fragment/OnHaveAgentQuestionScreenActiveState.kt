/*
 * Reducer for the have-agent question screen: back icon, progress shown at 0.67f, and the help
 * button visible.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnHaveAgentQuestionScreenActiveState : (State) -> State {

    /**
     * The fraction matches the agency agreement reducer, so moving between those two screens
     * leaves the bar unchanged.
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
