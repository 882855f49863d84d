/*
 * Adapts the activity's loginVmFactory to the saved-state factory contract that ViewModelProvider
 * expects.
 */
package com.garraro.android.feature.onboarding.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

private class AppOnboardingActivityLoginViewModelFactory(
    activity: FragmentActivity,
    bundle: Bundle?,
    private val owner: AppOnboardingActivity,
) : AbstractSavedStateViewModelFactory(activity, bundle) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Key, requested class and handle are not consulted, so every request yields
        // loginVmFactory.create(), cast unchecked to T.
        return owner.loginVmFactory.create() as T
    }
}
