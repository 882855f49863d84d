/*
 * Adapts the activity's searchVmFactory to the saved-state factory contract that ViewModelProvider
 * expects.
 */
package com.garraro.android.feature.onboarding.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

private class AppOnboardingActivitySearchViewModelFactory(
    activity: FragmentActivity,
    bundle: Bundle?,
    private val owner: AppOnboardingActivity,
) : AbstractSavedStateViewModelFactory(activity, bundle) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Whatever the key or class, every request returns searchVmFactory.create with the owner's
        // searchBoxTracker, read at creation time and cast unchecked to T.
        return owner.searchVmFactory.create(owner.searchBoxTracker) as T
    }
}
