/*
 * Closed set of bottom-sheet kinds, so an exhaustive when over them needs no else branch.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

sealed class BtcBottomSheetType {

    /**
     * The only kind that carries a payload; the other three are data-less singletons.
     */
    data class HaveWeMet(val data: TcHaveWeMetContentData) : BtcBottomSheetType()

    object Help : BtcBottomSheetType()

    object AlreadyHaveAgentDialog : BtcBottomSheetType()

    object CannotVerifyPhoneNumber : BtcBottomSheetType()
}
