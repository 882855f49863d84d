/*
 * Returns a copy of the state with isLoading set to false, the same result that the failed, reset
 * and submit-completed reducers produce.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object CtaCompletedStateReducer : (
    AAQKeyListingsAboutYourselfViewModel.State
) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State,
    ): AAQKeyListingsAboutYourselfViewModel.State {
        return state.copy(isLoading = false)
    }
}
