/*
 * The effect handler emits this reducer when it gets SendQuestionSubmitCompleted. It returns a
 * copy of the state with isLoading set to false.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal object SubmitCompletedStateReducer : (
    AAQKeyListingsAboutYourselfViewModel.State
) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State
    ): AAQKeyListingsAboutYourselfViewModel.State {
        return state.copy(isLoading = false)
    }
}
