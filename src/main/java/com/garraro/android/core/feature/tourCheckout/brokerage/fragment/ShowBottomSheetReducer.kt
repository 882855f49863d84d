/*
 * State reducer that opens the bottom sheet with the given type, copying the state and leaving all
 * other fields unchanged.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private class ShowBottomSheetReducer(
    private val bottomSheetType: BtcBottomSheetType
) : (BtcContract.State) -> BtcContract.State {
    override fun invoke(state: BtcContract.State) = state.copy(
        bottomSheetType = bottomSheetType,
        showBottomSheet = true
    )
}
