/*
 * Returns a copy of the state with isLoading set to false and all other fields unchanged, so a
 * validation error ends the loading state.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

/**
 *  Clears the submit-clicked flag when the form is validated.
 **/
internal object ValidationErrorStateReducer : (
    AAQKeyListingsAboutYourselfViewModel.State
) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State,
    ): AAQKeyListingsAboutYourselfViewModel.State {
        return state.copy(
            isLoading = false
        )
    }
}
