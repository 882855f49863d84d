/*
 * Startup effect for the phone-verification screen. It first reports the screen as active to the
 * view contract, then gives the view model the shared bottom-sheet event flow to observe.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel

import kotlinx.coroutines.flow.SharedFlow

suspend fun verifyPhoneNumberEffect(
    viewContract: BtcContract.ViewContract,
    verifyViewModel: BtcVerifyPhoneNumberViewModel,
    bottomSheetEvents: SharedFlow<BtcBottomSheetEvent>
) {
    viewContract.onVerifyPhoneNumberScreenActive()
    verifyViewModel.observeBottomSheetEventFlow(bottomSheetEvents)
}
