/*
 * Sealed set of bottom sheet kinds the BTC screen can show; four are stateless objects, and only
 * HaveWeMet carries dialog data.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

sealed class BtcBottomSheetType {
    object BuyerAgreement : BtcBottomSheetType()
    object CannotVerifyPhoneNumber : BtcBottomSheetType()
    object Help : BtcBottomSheetType()
    object AlreadyHaveAgentDialog : BtcBottomSheetType()
    data class HaveWeMet(val data: HaveWeMetDialogData) : BtcBottomSheetType()
}
