/*
 * Lists the bottom sheets this flow shows. HaveWeMet carries the data for its sign-in prompt.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

sealed class PtcBottomSheetType {

    data object AlreadyHaveAgentDialog : PtcBottomSheetType()

    data class HaveWeMet(val data: HaveWeMetDialogData) : PtcBottomSheetType()
}
