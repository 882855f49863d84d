/*
 * Reducer that puts a new first-name entry into the state and recomputes ctaIsEnabled, keeping all
 * other fields.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.domain.model.DataEntry

internal class EmitFirstNameChangeState(
    private val firstNameEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State {
        return emitState.copy(
            firstNameEntry = firstNameEntry,
            ctaIsEnabled = viewModel.getCtaIsEnabled(firstNameEntry = firstNameEntry)
        )
    }
}
