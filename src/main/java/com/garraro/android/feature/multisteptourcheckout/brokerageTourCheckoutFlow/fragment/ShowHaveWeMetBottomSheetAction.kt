/*
 * Callback that wraps the given have-we-met content data in an OnShowHaveWeMetBottomSheet event
 * and hands it to the flow's UI handler, so the sheet's content travels with the request.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfHaveWeMetContentData

internal class ShowHaveWeMetBottomSheetAction(
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : (BtcfHaveWeMetContentData) -> Unit {

    override fun invoke(contentData: BtcfHaveWeMetContentData) {
        uiHandler.handleEvent(
            BtcfContract.Event.OnShowHaveWeMetBottomSheet(contentData)
        )
    }
}
