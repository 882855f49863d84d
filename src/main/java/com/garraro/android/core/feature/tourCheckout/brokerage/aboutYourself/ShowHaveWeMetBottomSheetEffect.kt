/*
 * Supplies the effect that shows the "have we met" bottom sheet, using the dialog data fixed at
 * construction.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

class ShowHaveWeMetBottomSheetEffect(private val data: HaveWeMetDialogData) : () -> BtcAboutYourselfContract.Effect {
    override fun invoke() = BtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet(data)
}
