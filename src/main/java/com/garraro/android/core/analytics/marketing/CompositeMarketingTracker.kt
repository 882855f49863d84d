/*
 * Passes each MarketingTracker call to the AppsFlyer tracker and then the comScore tracker, in
 * that order. trackDeepLink also enqueues a TrackDeepLinkWorker request built from the link
 * string. trackComScoreCategory skips the list and calls comScore Analytics directly.
 */
package com.garraro.android.core.analytics.marketing

import android.app.Activity
import android.net.Uri
import androidx.work.WorkManager
import com.comscore.Analytics
import com.garraro.android.logging.Logger
import com.garraro.android.core.service.TrackDeepLinkWorker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class CompositeMarketingTracker @Inject constructor(
    appsFlyerTracker: AppsFlyerTracker,
    comScoreTracker: ComScoreTracker
) : MarketingTracker {

    private val marketingTrackers = listOf<MarketingTracker>(
        appsFlyerTracker,
        comScoreTracker
    )

    override fun setup() {
        marketingTrackers.forEach { it.setup() }
    }

    override fun startTracking(launchActivity: Activity) {
        marketingTrackers.forEach { it.startTracking(launchActivity) }
    }

    override fun trackDeepLink(deepLinkUri: Uri) {
        Logger.d("MarketingTracker", "Tracking deep link: $deepLinkUri")
        marketingTrackers.forEach { it.trackDeepLink(deepLinkUri) }
        // The no-argument WorkManager.getInstance() needs WorkManager to be initialised already,
        // and throws IllegalStateException otherwise.
        WorkManager.getInstance().enqueue(
            TrackDeepLinkWorker.Factory.buildRequest(deepLinkUri.toString())
        )
    }

    fun trackComScoreCategory(category: String, label: String) {
        // Sends a one-entry map, for example ns_category mapped to rental.
        Analytics.notifyViewEvent(mapOf(category to label))
    }
}
