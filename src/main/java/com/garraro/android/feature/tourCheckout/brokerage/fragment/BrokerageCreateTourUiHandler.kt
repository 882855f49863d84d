/*
 * Maps create-tour screen buttons to view contract calls: retry submits the tour request again,
 * cancel finishes the checkout flow, and each of the two dialog OK buttons has its own contract
 * callback.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import com.garraro.android.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler

class BrokerageCreateTourUiHandler(
    private val viewContract: BtcContract.ViewContract
) : TcCreateTourUiHandler {

    override fun onRetryClick() = viewContract.onSubmitTourRequest()

    override fun onCancelClick() = viewContract.onFinishTourCheckoutFlow()

    override fun onTimeNoLongerAvailableOkClick() =
        viewContract.onTimeNoLongerAvailableCreateTourScreenOkClick()

    override fun onInvalidStateOkClick() = viewContract.onInvalidStateCreateTourScreenOkClick()
}
