/*
 * Returns the activity's view model store, fetched on each invocation rather than at construction.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class AssistedViewModelStoreLookup(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
