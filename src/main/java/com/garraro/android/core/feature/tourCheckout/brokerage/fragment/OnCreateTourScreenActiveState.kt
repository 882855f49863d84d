/*
 * Reducer for the create-tour screen that removes the left app bar icon and hides both progress
 * and help.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnCreateTourScreenActiveState : (State) -> State {

    /**
     * appBarProgress is not set, so it keeps its previous value while hidden.
     */
    override fun invoke(
        state: State
    ) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.NONE,
        showAppBarProgress = false,
        showAppBarHelpButton = false
    )

}
