/*
 * Reducer that stores a new last-name entry and recomputes ctaIsEnabled from it, keeping other
 * fields.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.domain.model.DataEntry

internal class EmitLastNameChangeState(
    private val lastNameEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        emitState.copy(
            lastNameEntry = lastNameEntry,
            ctaIsEnabled = viewModel.getCtaIsEnabled(lastNameEntry = lastNameEntry)
        )
}
