/*
 * Reducer that stores a new phone entry and recomputes ctaIsEnabled from it, keeping other fields.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.domain.model.DataEntry

internal class EmitPhoneChangeState(
    private val phoneEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        emitState.copy(
            phoneNumberEntry = phoneEntry,
            ctaIsEnabled = viewModel.getCtaIsEnabled(phoneEntry = phoneEntry)
        )
}
