/*
 * Reducer for a pressed call-to-action: it returns a copy of the state with isLoading set to true
 * and every other field kept.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object CtaClickedStateReducer : (
    AAQKeyListingsAboutYourselfViewModel.State
) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State,
    ): AAQKeyListingsAboutYourselfViewModel.State {
        return state.copy(isLoading = true)
    }
}
