/*
 * Runs the launch checks that gate access to the app, returning true once every step has run and
 * false when Google Play Services is unavailable.
 */
package com.garraro.android.launch

import android.app.Activity
import android.content.pm.ActivityInfo

import com.garraro.android.analytics.ColdStartTracker
import com.garraro.android.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Util

private const val LOG_TAG = "BlockingLaunchTask"

/**
 * The blocking tasks which must be executed before the user can access the application.
 */
object BlockingLaunchTask {

    fun execute(
        launchActivity: Activity,
        loginManager: LoginManager,
        debugSettingsUseCase: DebugSettingsUseCase,
        marketingTracker: CompositeMarketingTracker,
        displayUtil: DisplayUtil,
        coldStartTracker: ColdStartTracker
    ): Boolean {

        val playServicesStatus = Util.isGooglePlayServicesAvailable(
            launchActivity,
            true,
            null
        )
        // Returning here skips cold start tracking, user logging, marketing tracking and the
        // orientation lock, so none of them run without Play Services.
        if (!playServicesStatus.isAvailable) {
            Logger.i(LOG_TAG, "Google Play Services not available")
            return false
        }

        coldStartTracker.initializeForNewAppStart()

        loginManager.logCurrentUserInfo()

        marketingTracker.startTracking(launchActivity)

        // Phones are locked to portrait; tablets keep whatever orientation the activity already
        // requests.
        if (!displayUtil.isTablet()) {
            launchActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        return true
    }
}
