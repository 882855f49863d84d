/*
 * Callback that passes the have-we-met content it receives, unchanged, to the view contract to
 * show the bottom sheet.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

class BtcNavHostFlowHaveWeMetAction(private val viewContract: BtcContract.ViewContract) :
    Function1<TcHaveWeMetContentData, Unit> {
    override fun invoke(p1: TcHaveWeMetContentData) {
        viewContract.onShowHaveWeMetBottomSheet(p1)
    }
}
