/*
 * Reducer for the looking-to-sell screen: back icon, visible help button, and progress shown at
 * 0.8f.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnLookingToSellScreenActiveState : (State) -> State {

    /**
     * At 0.8f, this is the highest progress any reducer in these files sets, above 0.33f and
     * 0.67f.
     */
    override fun invoke(
        state: State
    ) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.BACK,
        appBarProgress = 0.8f,
        showAppBarProgress = true,
        showAppBarHelpButton = true
    )

}
