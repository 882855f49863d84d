package com.garraro.android.core.modules.onboarding

import android.content.Context
import android.content.Intent

object OnboardingConstants {

    const val IS_APP_ONBOARDING_APP_LAUNCH_EXTRA_KEY =
        "is_app_onboarding_app_launch_extra_key"

    const val APP_ONBOARDING_ACTIVITY_PATH =
        "com.garraro.android.feature.onboarding.activities.AppOnboardingActivity"

    /** Returns the AppOnboardingActivity class */
    fun getOnboardingActivity(): Class<*> {
        // Resolved by name at runtime, so renaming or moving the activity still compiles but
        // throws ClassNotFoundException here.
        return Class.forName(APP_ONBOARDING_ACTIVITY_PATH)
    }

    /** Returns an Intent to be used to open up the AppOnboardingActivity */
    @JvmStatic
    fun getIntent(context: Context): Intent {
        return Intent(context, getOnboardingActivity()).apply {
            // Intents built here always carry this extra set to true.
            putExtra(IS_APP_ONBOARDING_APP_LAUNCH_EXTRA_KEY, true)
        }
    }
}
