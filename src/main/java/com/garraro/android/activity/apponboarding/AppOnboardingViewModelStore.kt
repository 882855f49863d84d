/*
 * Hands out the activity's view model store on demand, so models live in the store the activity
 * owns.
 */
package com.garraro.android.activity.apponboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AppOnboardingViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
