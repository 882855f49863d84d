/*
 * Turns effects from the key-listings state holder into calls on the about-yourself view model.
 * The view model is passed in at construction, and the handler is suspend-invoked once per effect.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder

/**
 * Responsible for handling the effects.
 */
internal class AAQKeyListingsEffectHandler(
    private val viewModel: AAQKeyListingsAboutYourselfViewModel
) : suspend (AAQKeyListingsStateHolder.Effect) -> Unit {
    override suspend fun invoke(effect: AAQKeyListingsStateHolder.Effect) {
        // Any effect other than these two falls through and nothing happens.
        if (effect is AAQKeyListingsStateHolder.Effect.UserLoggedInSuccessfully) {
            viewModel.onUserSignedInSuccessfully()
        } else if (effect is AAQKeyListingsStateHolder.Effect.SendQuestionSubmitCompleted) {
            viewModel.emitState(SubmitCompletedStateReducer)
        }
    }
}
