/*
 * Runs synchronous launch setup in a fixed order. It checks Google Play Services first, validates
 * the debug menu outside production, logs the current user, starts marketing tracking, and locks
 * phones to portrait. A missing Play Services stops everything else.
 */
package com.garraro.android.core.launch

import android.app.Activity
import android.content.pm.ActivityInfo
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.util.Util
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.uikit.util.DisplayUtil

private const val LOG_TAG = "BlockingLaunchTask"

/**
 * Performs blocking work on launch.
 */
object BlockingLaunchTask {

    /**
     *  @return false if Google Play Services is not available, true otherwise.
     */
    fun execute(
        launchActivity: Activity,
        loginManager: LoginManager,
        debugSettingsUseCase: DebugSettingsUseCase,
        marketingTracker: CompositeMarketingTracker,
        displayUtil: DisplayUtil,
        isProduction: Boolean
    ): Boolean {
        if (!Util.isGooglePlayServicesAvailable(launchActivity, true, null)
                .isAvailable
        ) {
            Logger.i(LOG_TAG, "Google Play Services not available")
            // Returning here skips every later step, including marketing tracking and the
            // orientation lock.
            return false
        }

        if (!isProduction) {
            // Validation is fire-and-forget: the subscription is not kept, so launch does not wait
            // for it and its result is not seen here.
            debugSettingsUseCase.validateDebugMenu(false).subscribe().ignoreDisposable()
        }

        loginManager.logCurrentUserInfo()

        marketingTracker.startTracking(launchActivity)

        // Tablets are left with whatever orientation the activity already requests.
        if (!displayUtil.isTablet()) {
            // Keep phones in portrait
            launchActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        return true
    }
}
