/*
 * Each call creates a new MutableStateFlow seeded with a default State, so separate callers never
 * share one flow.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import kotlinx.coroutines.flow.MutableStateFlow

internal object InitialStateFlowFactory : () -> MutableStateFlow<AAQKeyListingsAboutYourselfViewModel.State> {
    override fun invoke(): MutableStateFlow<AAQKeyListingsAboutYourselfViewModel.State> {
        return MutableStateFlow(
            AAQKeyListingsAboutYourselfViewModel.State()
        )
    }
}
