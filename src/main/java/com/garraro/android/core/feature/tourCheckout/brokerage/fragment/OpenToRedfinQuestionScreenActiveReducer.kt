/*
 * State reducer that copies the state with a back icon, progress 0.67, and the progress bar and
 * help button shown; all other fields keep their values.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType

private object OpenToRedfinQuestionScreenActiveReducer : (BtcContract.State) -> BtcContract.State {
    override fun invoke(state: BtcContract.State) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.BACK,
        appBarProgress = 0.67F,
        showAppBarProgress = true,
        showAppBarHelpButton = true
    )
}
