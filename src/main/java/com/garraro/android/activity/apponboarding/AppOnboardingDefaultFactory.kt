/*
 * Returns the onboarding activity's default view model factory, read on each call rather than at
 * construction.
 */
package com.garraro.android.activity.apponboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AppOnboardingDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
