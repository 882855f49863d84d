package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

/**
 * Produces an effect that asks the screen to show the have-we-met bottom sheet, carrying the
 * content data given at construction.
 */
internal class ShowHaveWeMetBottomSheetEffect(
    private val data: TcHaveWeMetContentData
) : () -> BtcAboutYourselfContract.Effect {
    override fun invoke() = BtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet(data)
}
