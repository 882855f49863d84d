/*
 * Passes the save search prompt flags and exit type to the view model, but only when the
 * onboarding confirmation half-sheet feature check passes.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.model.bouncer.Feature

/**
 * Initializes the onboarding sheets if enabled.
 */
internal class OnboardingSheetInitializer(
    private val activity: SearchActivity,
    private val shouldShowSaveSearchPrompt: Boolean,
    private val shouldShowSearchReady: Boolean,
    private val exitType: String
) {
    fun execute() {
        // When this check fails, nothing is passed on.
        if (activity.bouncer.isOnAndOfVariant(Feature.ANDROID_ONBOARDING_SS_CONFIRMATION_HALF_SHEET)) {
            activity.searchDisplayViewModel.onExitPromptChanged(
                shouldShowSaveSearchPrompt,
                shouldShowSearchReady,
                exitType
            )
        }
    }
}
