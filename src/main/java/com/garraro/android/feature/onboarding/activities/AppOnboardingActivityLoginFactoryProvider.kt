/*
 * Supplies, on each invocation, a new saved-state factory for the login view model, built from the
 * activity and its launch intent extras.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

private class AppOnboardingActivityLoginFactoryProvider(
    private val activity: FragmentActivity,
    private val owner: AppOnboardingActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        AppOnboardingActivityLoginViewModelFactory(activity, activity.intent.extras, owner)
}
