package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.domain.model.DataEntry

/**
 * Transforms state by installing the four given field entries and recomputing which inputs are
 * editable. The name and email fields are editable only while their value is blank, so prefilled
 * data is locked, and phone editability is left unchanged. The CTA flag comes from the view model,
 * checked against these new entries. For example, a prefilled email paired with a blank last name
 * leaves email locked and last name editable.
 */
internal class UserDataUpdate(
    private val firstNameEntry: DataEntry<String, Int>,
    private val lastNameEntry: DataEntry<String, Int>,
    private val emailEntry: DataEntry<String, Int>,
    private val phoneNumberEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel
) :
    (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    override fun invoke(currentState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        currentState.copy(
            firstNameEntry = firstNameEntry,
            isFirstNameEnabled = firstNameEntry.value.isBlank(),
            lastNameEntry = lastNameEntry,
            isLastNameEnabled = lastNameEntry.value.isBlank(),
            emailEntry = emailEntry,
            isEmailEnabled = emailEntry.value.isBlank(),
            phoneNumberEntry = phoneNumberEntry,
            isCtaEnabled = viewModel.getCtaIsEnabled(
                firstNameEntry = firstNameEntry,
                lastNameEntry = lastNameEntry,
                emailEntry = emailEntry,
                phoneEntry = phoneNumberEntry
            )
        )
}
