/*
 * Makes a new login factory per call, with the owner's intent extras as default arguments and the
 * onboarding activity supplying the login model.
 */
package com.garraro.android.activity.apponboarding

import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class AppOnboardingLoginFactoryProvider(
    private val owner: FragmentActivity,
    private val activity: AppOnboardingActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        AppOnboardingAssistedLoginViewModelFactory(owner, owner.intent.extras, activity)
}
