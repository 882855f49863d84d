/*
 * Reducer that only clears showBottomSheet; applying it when the sheet is already hidden yields an
 * equal State.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal object OnHideBottomSheetState : (State) -> State {

    override fun invoke(
        state: State
    ) = state.copy(
        showBottomSheet = false
    )

}
