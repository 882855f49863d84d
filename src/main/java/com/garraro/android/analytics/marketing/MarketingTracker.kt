/*
 * Contract every marketing tracker implements: setup, starting tracking from a launch activity,
 * and reporting deep links.
 */
package com.garraro.android.analytics.marketing

import android.app.Activity
import android.net.Uri

private const val LOG_TAG = "MarketingTracker"

interface MarketingTracker {
    fun setup()
    fun startTracking(launchActivity: Activity)
    fun trackDeepLink(deepLinkUri: Uri)
}
