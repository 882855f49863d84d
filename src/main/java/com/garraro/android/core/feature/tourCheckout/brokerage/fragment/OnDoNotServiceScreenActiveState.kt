/*
 * Reducer for the do-not-service screen: a close icon instead of back, with progress and help
 * hidden.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnDoNotServiceScreenActiveState : (State) -> State {

    /**
     * appBarProgress is left untouched here, so a later screen that shows progress must set it
     * itself.
     */
    override fun invoke(
        state: State
    ) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.CLOSE,
        showAppBarProgress = false,
        showAppBarHelpButton = false
    )

}
