/*
 * Turns the deep link that started the activity into the next Intent and records the link for
 * analytics. A subclass supplies deepLinkResult, and onCreate subscribes to it once, with the work
 * on the computation scheduler, the result delivered on the main thread and the subscription tied
 * to the activity lifecycle. The result is stored in a SingleSubject that nextIntent maps to an
 * Intent. Each of the three outcomes starts the app upgrader, runs trackDeeplink and then picks
 * the launch intent, the home search intent or a browser fallback.
 */
package com.garraro.android.activity.launch.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garraro.android.activity.launch.AbstractLaunchActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.analytics.RiftInfoParser
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.marketing.GACampaignUriParser
import com.garraro.android.logging.Logger
import com.garraro.android.service.AppUpgrader
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

private const val LOG_TAG = "AbstractDeepLinkActivity"

/**
 * Deep link screens that want to support being deep linked into from the website, including the
 * marketing attribution tracking, must derive from this activity.
 */
@AndroidEntryPoint
abstract class AbstractDeepLinkActivity : AbstractLaunchActivity() {

    abstract val deepLinkResult: Single<DeepLinkResult>

    @Inject
    protected lateinit var appUpgrader: AppUpgrader

    /**
     * A SingleSubject keeps its one value, so a subscriber to nextIntent gets the result whether
     * it subscribes before or after the subclass emits.
     */
    private val nextIntentSubject = SingleSubject.create<DeepLinkResult>()

    /**
     * Throws when the launching Intent carries no data Uri.
     */
    protected val uri: Uri
        get() = this.intent.data ?: throw IllegalStateException("No Uri found")

    /**
     * The map runs again for every subscriber, so each subscription calls appUpgrader.init and
     * trackDeeplink again.
     */
    final override val nextIntent: Single<Intent>
        get() = nextIntentSubject.map { deeplinkResult ->
            appUpgrader.init(false)

            return@map when (deeplinkResult) {
                is DeepLinkResult.Success -> {
                    Logger.i(LOG_TAG, "Opening deeplink")
                    trackDeeplink()

                    deeplinkResult.launchIntent
                }
                is DeepLinkResult.FallbackToMap -> {
                    Logger.i(LOG_TAG, "Falling back to home")
                    trackDeeplink()

                    homeSearchIntent
                }
                is DeepLinkResult.FallbackToBrowser -> {
                    Logger.i(LOG_TAG, "Falling back to browser")
                    trackDeeplink()

                    deepLinkUriResolver.getBrowserFallBackIntent(this, uri)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing the subject directly also passes an error from deepLinkResult on to
        // nextIntent subscribers.
        deepLinkResult
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(nextIntentSubject)
    }

    /**
     * Reads intent.data directly instead of the uri getter, so a missing Uri is logged and
     * tracking stops without throwing.
     */
    open fun trackDeeplink() {
        val uri = intent.data
        if (uri == null) {
            Logger.exception(LOG_TAG, "No deeplink Uri for tracking")
            return
        }

        marketingTracker.trackDeepLink(uri)

        // The riftinfo parameter is optional. When it is present, a parse failure is only logged
        // and does not stop the campaign tracking below.
        val riftInfoParam = uri.getQueryParameter("riftinfo")
        if (riftInfoParam != null) {
            val builder = RiftInfoParser.parseRiftInfo(riftInfoParam)
            // The parsed event is sent with shouldSendToFA(false). The campaign event below is
            // sent with shouldSendToFA(true).
            builder.onSuccess { trackingEventDataBuilder ->
                appLaunchTracker.legacyTrackEvent(
                    trackingEventDataBuilder.shouldSendToFA(false).build()
                )
            }

            builder.onFailure { error ->
                Logger.exception(LOG_TAG, "Invalid riftinfo in deeplink", error)
            }
        }

        trackCampaignParams()
    }

    private fun trackCampaignParams() {
        // Campaign parameters are taken from both the link Uri and the activity referrer, and they
        // override the FA params of the click event.
        val gaCampaignParams = GACampaignUriParser(uri, referrer).gaCampaignParams
        val builder = TrackingEventDataBuilder()
        builder.target("handle_redfin_url_in_app")
        builder.action("click")
        builder.shouldSendToFA(true)
        builder.faParamsOverride(null, gaCampaignParams)

        appLaunchTracker.legacyTrackEvent(builder.build())
    }
}
