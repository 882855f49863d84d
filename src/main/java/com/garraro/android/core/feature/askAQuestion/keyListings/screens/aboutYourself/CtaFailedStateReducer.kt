/*
 * Returns a copy of the state with isLoading set to false. No error field is touched, so the
 * entries keep their values.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object CtaFailedStateReducer : (
    AAQKeyListingsAboutYourselfViewModel.State
) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State,
    ): AAQKeyListingsAboutYourselfViewModel.State {
        return state.copy(isLoading = false)
    }
}
