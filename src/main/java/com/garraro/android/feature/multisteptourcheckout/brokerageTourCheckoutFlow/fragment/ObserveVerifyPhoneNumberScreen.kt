/*
 * Announces the verify-phone-number step to the flow as active, then passes the shared
 * bottom-sheet event stream to the screen's view model to observe.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber.BtcfVerifyPhoneNumberViewModel
import kotlinx.coroutines.flow.SharedFlow

fun observeVerifyPhoneNumberScreen(
    uiHandler : BtcfUiHandler<BtcfContract.Event>,
    viewModel: BtcfVerifyPhoneNumberViewModel,
    bottomSheetEvents: SharedFlow<BtcfBottomSheetEvent>,
) {
    uiHandler.handleEvent(BtcfContract.Event.OnVerifyPhoneNumberScreenActive)
    viewModel.observeBottomSheetEventFlow(bottomSheetEvents)
}
