/*
 * Reducer for when the about-yourself screen becomes active: back icon, visible progress at 0.33f,
 * and the help button shown.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnAboutYourselfScreenActiveState : (State) -> State {

    /**
     * Fields not named in copy, such as showBottomSheet and supportPhoneNumber, keep their prior
     * values.
     */
    override fun invoke(
        state: State
    ) = state.copy(
        appBarLeftActionIconType = TcAppBarIconType.BACK,
        appBarProgress = 0.33f,
        showAppBarProgress = true,
        showAppBarHelpButton = true
    )

}
