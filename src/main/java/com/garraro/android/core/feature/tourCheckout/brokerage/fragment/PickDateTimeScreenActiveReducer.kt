/*
 * State reducer that sets a back icon, hides the progress bar and shows the help button, leaving
 * the progress value and other fields unchanged.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType

private object PickDateTimeScreenActiveReducer : (BtcContract.State) -> BtcContract.State {
    override fun invoke(state: BtcContract.State) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.BACK,
        showAppBarProgress = false,
        showAppBarHelpButton = true
    )
}
