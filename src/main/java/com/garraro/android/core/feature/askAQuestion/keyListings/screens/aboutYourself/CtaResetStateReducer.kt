/*
 * Returns a copy of the state with isLoading set to false and all other fields kept as they were.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object CtaResetStateReducer : (
    AAQKeyListingsAboutYourselfViewModel.State
) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State,
    ): AAQKeyListingsAboutYourselfViewModel.State {
        return state.copy(isLoading = false)
    }
}
