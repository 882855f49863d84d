/*
 * Adapts the create-tour screen's button callbacks to the brokerage checkout view contract, each
 * click forwarding to exactly one contract call; retry resubmits the tour request and cancel ends
 * the whole checkout flow.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler

class BtcCreateTourClickHandler(
    val viewContract: BtcContract.ViewContract,
) : TcCreateTourUiHandler {
    override fun onRetryClick() {
        viewContract.onSubmitTourRequest()
    }

    override fun onInvalidStateOkClick() {
        viewContract.onInvalidStateCreateTourScreenOkClick()
    }

    override fun onTimeNoLongerAvailableOkClick() {
        viewContract.onTimeNoLongerAvailableCreateTourScreenOkClick()
    }

    override fun onCancelClick() {
        viewContract.onFinishTourCheckoutFlow()
    }
}
