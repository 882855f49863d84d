package com.garraro.android.core.modules.phoenix

import android.content.Context
import android.content.Intent

/**
 * Builds Intents for the Phoenix activities, which are looked up by class name.
 */
object PhoenixActivityIntents {

    /**
     * These activities are resolved by name at runtime, so moving or renaming them breaks the
     * lookup without a compile error.
     */
    const val PHOENIX_APP_ONBOARDING_ACTIVITY_PATH =
        "com.garraro.feature.phoenix.ui.onboarding.OnboardingActivity"
    const val PHOENIX_DASHBOARD_ACTIVITY_PATH =
        "com.garraro.feature.phoenix.ui.dashboard.DashboardActivity"

    /**
     * @throws ClassNotFoundException if the activity class is not present
     */
    @Throws(ClassNotFoundException::class)
    private fun getPhoenixOnboardingActivity(): Class<*> =
        Class.forName(PHOENIX_APP_ONBOARDING_ACTIVITY_PATH)

    /**
     * @throws ClassNotFoundException if the activity class is not present
     */
    @Throws(ClassNotFoundException::class)
    private fun getPhoenixDashboardActivity(): Class<*> =
        Class.forName(PHOENIX_DASHBOARD_ACTIVITY_PATH)

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun getOnboardingIntent(context: Context): Intent =
        Intent(context, getPhoenixOnboardingActivity())

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun getDashboardIntent(context: Context): Intent =
        Intent(context, getPhoenixDashboardActivity())
}
