/*
 * Hands back the activity's view model store, read fresh whenever it is invoked.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class AssistedViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
