/*
 * Replaces all four entries with the login's values in one state copy. Names and email are
 * editable only when blank, so a missing profile value can be filled in but existing ones stay
 * locked; phone enablement is left unchanged. CTA enablement is computed from the new entries,
 * passed explicitly, because getCtaIsEnabled's defaults would read the old state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.core.domain.model.DataEntry

class ShowUserDataReducer(
    private val firstNameEntry: DataEntry<String, Int>,
    private val lastNameEntry: DataEntry<String, Int>,
    private val emailEntry: DataEntry<String, Int>,
    private val phoneNumberEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel,
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    override fun invoke(
        currentState: BtcAboutYourselfContract.State,
    ): BtcAboutYourselfContract.State = currentState.copy(
        firstNameEntry = firstNameEntry,
        enabledFirstName = firstNameEntry.value.isBlank(),
        lastNameEntry = lastNameEntry,
        enabledLastName = lastNameEntry.value.isBlank(),
        emailEntry = emailEntry,
        enabledEmail = emailEntry.value.isBlank(),
        phoneNumberEntry = phoneNumberEntry,
        ctaIsEnabled = viewModel.getCtaIsEnabled(
            firstNameEntry = firstNameEntry,
            lastNameEntry = lastNameEntry,
            emailEntry = emailEntry,
            phoneEntry = phoneNumberEntry,
        ),
    )
}
