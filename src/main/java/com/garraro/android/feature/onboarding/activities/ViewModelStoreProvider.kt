/*
 * Hands back the activity's view model store, looked up anew on each invocation instead of at
 * construction.
 */
package com.garraro.android.feature.onboarding.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
