/*
 * Declares the marketing tracker contract: one-time setup, starting tracking from a launch
 * activity, and recording deep links.
 */
package com.garraro.android.core.analytics.marketing

import android.app.Activity
import android.net.Uri

interface MarketingTracker {
    fun startTracking(launchActivity: Activity)
    fun trackDeepLink(deepLinkUri: Uri)
    fun setup()
}

private const val LOG_TAG = "MarketingTracker"
