/*
 * Lists the bottom sheets tour checkout can show as a sealed hierarchy, so a `when` over them can
 * be exhaustive; only HaveWeMet carries data, and the other three are singleton objects.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

sealed class TcBottomSheetType {
    data class HaveWeMet(val data: HaveWeMetDialogData) : TcBottomSheetType()
    data object AlreadyHaveAgentDialog : TcBottomSheetType()
    data object CannotVerifyPhoneNumber : TcBottomSheetType()
    data object BuyerAgreement : TcBottomSheetType()
}
