/*
 * Supplies, on each invocation, a new saved-state factory for the search view model, built from
 * the activity and its launch intent extras.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

private class AppOnboardingActivitySearchFactoryProvider(
    private val activity: FragmentActivity,
    private val owner: AppOnboardingActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        AppOnboardingActivitySearchViewModelFactory(activity, activity.intent.extras, owner)
}
