/*
 * Logs any error raised while abandoning app onboarding as an exception tagged with the onboarding
 * activity's name.
 */
package com.garraro.android.activity.apponboarding

import com.garraro.android.feature.onboarding.activities.AppOnboardingActivity
import com.garraro.android.logging.Logger

internal object AbandonOnboardingErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.exception("AppOnboardingActivity", "Error processing abandon app onboarding", it)
    }
}
