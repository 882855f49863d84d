/*
 * Partner flow sheet kinds: HaveWeMet carries its dialog data; AlreadyHaveAgentDialog carries
 * none.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

sealed class PtcBottomSheetType {
    data class HaveWeMet(val data: HaveWeMetDialogData) : PtcBottomSheetType()
    object AlreadyHaveAgentDialog: PtcBottomSheetType()
}
