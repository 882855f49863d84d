/*
 * Produces at most one referral deep link from AppsFlyer data when the app launches. On a first
 * launch with no intent Uri, it uses install conversion data and marks the link as deferred. When
 * the intent carries the AppsFlyer scheme, it uses app-open attribution data and marks the link as
 * not deferred. Both paths wait for bouncer setup, log and swallow their own errors, and read the
 * same keys from the data map.
 */
package com.garraro.android.core.launch

import android.app.Activity
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.asMaybe
import io.reactivex.rxjava3.core.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "AppsFlyerDeepLinkHandler"

/**
 * This class is responsible for obtaining any deep link parameters that were
 * clicked to launch the app.
 */
@Singleton
class AppsFlyerDeepLinkHandler @Inject constructor(
    private val appsFlyerTracker: AppsFlyerTracker,
    private val bouncer: Bouncer,
    private val launchHistoryUseCase: LaunchHistoryUseCase
) : ReferralDeepLinkHandler {

    /**
     * Emits true only after bouncer setup completes, so feature checks see loaded values. An error
     * from setup reaches the caller as an error.
     */
    private val isEnabled = bouncer.setupCompletable.andThen(Maybe.just(true))

    override fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink> {
        val uri: Uri? = launchActivity.intent.data

        // Install conversion data is only requested on the first launch when no Uri was delivered
        val canGetInstallConversionData = launchHistoryUseCase.getLaunchCount() == 0 && uri == null

        // Deep link data is delivered through a Uri with the `redfin-appsflyer://` scheme
        val canGetAppOpenAttributionData = uri?.scheme == "redfin-appsflyer"

        // If neither case applies, AppsFlyer and the bouncer are never touched and the result is
        // empty.
        if (canGetInstallConversionData || canGetAppOpenAttributionData) {
            return isEnabled
                .flatMap {
                    when {
                        uri == null -> handleInstallConversionData()
                        uri.scheme == "redfin-appsflyer" -> {
                            handleAppOpenAttributionData(launchActivity)
                        }

                        else -> Maybe.empty()
                    }
                }
                .timeout(5, TimeUnit.SECONDS)
        }

        return Maybe.empty()
    }

    @VisibleForTesting
    internal fun handleInstallConversionData(): Maybe<ReferralDeepLink> {
        // skipped while the cold start improvements feature is on
        if (bouncer.isOn(Feature.ANDROID_COLD_START_IMPROVEMENTS_Q2_25)) return Maybe.empty()

        return appsFlyerTracker.installConversionData
            .flatMap { data ->
                // Only data reported as a first launch is used
                val isFirstLaunch = data["is_first_launch"] == "true"
                // If the value is missing or anything other than the exact string "true", the
                // result is empty.
                if (isFirstLaunch) extractDeepLink(data, isDeferred = true) else Maybe.empty()
            }
            .doOnError { error -> Logger.exception(LOG_TAG, "Install conversion error", error) }
            .onErrorComplete()
    }

    @VisibleForTesting
    internal fun handleAppOpenAttributionData(launchActivity: Activity): Maybe<ReferralDeepLink> {
        return appsFlyerTracker.getAppOpenAttributionData(launchActivity)
            .flatMap { data ->
                val isDeferred = false
                extractDeepLink(data, isDeferred)
            }
            .doOnError { error -> Logger.exception(LOG_TAG, "App-open attribution error", error) }
            .onErrorComplete()
    }

    private fun extractDeepLink(
        data: Map<String, String>,
        isDeferred: Boolean
    ): Maybe<ReferralDeepLink> {
        val linkAction = data["linkAction"]
        val campaignCode = data["campaign"]
        val chosenPlatform = data["utmParameters"]
        val browserId = data["browserId"]

        // Only data with a linkAction yields a link, so a null linkAction makes the result empty.
        // Every present linkAction is logged and mapped to Default, carrying the campaign,
        // utmParameters and browserId values, each of which may be null.
        val referralDeepLink = linkAction?.let {
            Logger.exception(LOG_TAG, "Unrecognized link action: $linkAction")
            ReferralDeepLink.Default(isDeferred, campaignCode, chosenPlatform, browserId)
        }

        return referralDeepLink.asMaybe()
    }
}
