/*
 * Suspending effect for the verify-phone-number step. It first marks the screen as active with the
 * fragment's UI handler, then passes the fragment's bottom sheet event stream to the view model to
 * observe.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

import kotlinx.coroutines.flow.SharedFlow

internal suspend fun BtcVerifyPhoneNumberEffect(
    uiHandler: BtcFragmentModel.UiHandler,
    viewModel: BtcVerifyPhoneNumberViewModel,
    bottomSheetEvents: SharedFlow<BtcFragmentModel.BottomSheetEvent>,
) {
    uiHandler.onScreenActive(BtcRouteScreen.VerifyPhoneNumber)
    viewModel.observeBottomSheetEventFlow(bottomSheetEvents)
}
