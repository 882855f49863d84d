/*
 * Supplies the onboarding search view model from the activity's search factory, giving it the
 * activity's search-box tracker; the requested key, class and saved-state handle are not
 * consulted.
 */
package com.garraro.android.activity.apponboarding

import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("UNCHECKED_CAST")
class AppOnboardingAssistedSearchViewModelFactory(
    owner: FragmentActivity,
    defaultArgs: Bundle?,
    private val activity: AppOnboardingActivity,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The tracker is read from the activity when the model is created, not when this factory
        // is built.
        return activity.searchVmFactory.create(
            activity.searchBoxTracker,
        ) as T
    }
}
