/*
 * Supplies the onboarding login view model by calling the activity's login factory with no
 * arguments; key, requested class and saved-state handle are ignored.
 */
package com.garraro.android.activity.apponboarding

import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("UNCHECKED_CAST")
class AppOnboardingAssistedLoginViewModelFactory(
    owner: FragmentActivity,
    defaultArgs: Bundle?,
    private val activity: AppOnboardingActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast is unchecked: whatever class was requested, the login model is returned as T.
        return activity.loginVmFactory.create() as T
    }
}
