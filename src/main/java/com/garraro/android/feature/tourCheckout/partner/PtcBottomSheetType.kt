/*
 * Models which bottom sheet to show: a stateless agent dialog, or a have-we-met sheet holding its
 * content.
 */
package com.garraro.android.feature.tourCheckout.partner

import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

sealed class PtcBottomSheetType {
    object AlreadyHaveAgentDialog : PtcBottomSheetType()

    data class HaveWeMet(
        val data: TcHaveWeMetContentData
    ) : PtcBottomSheetType()

}
