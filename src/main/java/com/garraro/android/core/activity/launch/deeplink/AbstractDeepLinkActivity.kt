/*
 * Turns an incoming deep link into the intent the activity should launch next, and records
 * analytics for that link. A subclass supplies the result source. onCreate runs that source on the
 * computation scheduler, delivers it on the main thread and feeds it into a SingleSubject.
 * getNextIntent maps the cached result to an intent. Mapping initializes the upgrader, then tracks
 * the link through the marketing tracker, an optional riftinfo event and a campaign event.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.analytics.RiftInfoParser
import com.garraro.android.core.analytics.marketing.GACampaignUriParser
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.service.AppUpgrader
import com.garraro.android.logging.Logger
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

private const val LOG_TAG = "AbstractDeepLinkActivity"

/**
 * Base class for activities that open deep links.
 */
@AndroidEntryPoint
abstract class AbstractDeepLinkActivity : Hilt_AbstractDeepLinkActivity() {
    @Inject
    lateinit var appUpgrader: AppUpgrader

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    /**
     * Holds the single result and replays it to later subscribers, so getNextIntent works whether
     * it is subscribed before or after the result arrives, provided onCreate has run.
     */
    private val nextIntentSubject = SingleSubject.create<DeepLinkResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding to the activity lifecycle disposes the source when the activity ends.
        getDeepLinkResult()
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(nextIntentSubject)
    }

    abstract fun getDeepLinkResult(): Single<DeepLinkResult>

    /**
     * The map runs once per subscriber, so the upgrader init and tracking repeat for each
     * subscription to the returned Single.
     */
    final override fun getNextIntent(): Single<Intent> =
        nextIntentSubject.map { result -> // Do basic actions
            appUpgrader.init(false)
            when (result) {
                is DeepLinkResult.Success -> {
                    Logger.i(LOG_TAG, "Opening deeplink")
                    trackDeeplink()
                    result.launchIntent
                }
                is DeepLinkResult.FallbackToMap -> {
                    Logger.i(LOG_TAG, "Falling back to home")
                    trackDeeplink()
                    getHomeSearchIntent()
                }
                is DeepLinkResult.FallbackToBrowser -> {
                    Logger.i(LOG_TAG, "Falling back to browser")
                    trackDeeplink()
                    // Reads the uri getter, which throws if the launching intent has no data.
                    deepLinkUriResolver.getBrowserFallBackIntent(this, uri)
                }
            }
        }

    /**
     * Throws instead of returning null, so callers that need the link fail at once when it is
     * absent.
     */
    protected val uri: Uri
        get() = intent.data ?: throw IllegalStateException("No Uri found")

    open fun trackDeeplink() {
        // Reads intent.data directly so a missing Uri is logged and tracking skipped, rather than
        // throwing through the uri getter.
        val uri = intent.data
        if (uri == null) {
            Logger.exception(LOG_TAG, "No deeplink Uri for tracking")
            return
        }
        marketingTracker.trackDeepLink(uri)

        // A missing riftinfo parameter skips this event entirely. A malformed one is logged, and
        // tracking still continues to the campaign event.
        uri.getQueryParameter("riftinfo")?.let { riftInfo ->
            RiftInfoParser.parseRiftInfo(riftInfo)
                .onSuccess { parser -> appLaunchTracker.legacyTrackEvent(parser.shouldSendToFA(false).build()) }
                .onFailure { e ->
                    Logger.exception(LOG_TAG, "Invalid riftinfo in deeplink", e)
                    // do not return here. Maybe we can get some campaign params.
                }
        }

        trackCampaignParams()
    }

    private fun trackCampaignParams() {
        // Reached only after the null check in trackDeeplink, so the uri getter does not throw
        // here.
        val campaignParams = GACampaignUriParser(uri, referrer).getGACampaignParams()
        appLaunchTracker.legacyTrackEvent(
            TrackingEventDataBuilder().apply {
                target("handle_redfin_url_in_app")
                action("click")
                shouldSendToFA(true)
                faParamsOverride(null, campaignParams)
            }.build()
        )
    }
}
