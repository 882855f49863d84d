/*
 * Turns AppsFlyer attribution data into a ReferralDeepLink for the launch activity. getDeepLink
 * picks a source from the intent and the launch count, waits for the bouncer's setup, then fetches
 * either install conversion data or app-open attribution data from AppsFlyerTracker. Both paths
 * feed extractDeepLink, which keys on linkAction and builds a DirectAccess link when the
 * direct-access-tour parameters parse, or a Default link otherwise. Fetch errors are logged and
 * turned into an empty result.
 */
package com.garraro.android.launch

import android.app.Activity

import com.garraro.android.analytics.marketing.AppsFlyerTracker
import com.garraro.android.domain.LaunchHistoryUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquiryData
import com.garraro.android.rx.util.asMaybe
import com.garraro.android.util.Bouncer

import io.reactivex.rxjava3.core.Maybe

import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "AppsFlyerDeepLinkHandler"
private const val PARAM_BROWSER_ID = "browserId"
private const val PARAM_UTM = "utmParameters"
private const val AF_PARAM_IS_FIRST_LAUNCH = "is_first_launch"
private const val AF_INTENT_FILTER_SCHEME = "redfin-appsflyer"
private const val PARAM_LINK_ACTION = "linkAction"
private const val AF_PARAM_CAMPAIGN = "campaign"
private const val ACTION_DIRECT_ACCESS_TOUR = "direct-access-tour"

/**
 * Reads and processes referral links via AppsFlyer.
 *
 * At most one of the install conversion data or the app-open attribution data is
 * used, depending on whether the launch intent carries no data (first launch) or
 * carries the AppsFlyer scheme.
 */
@Singleton
class AppsFlyerDeepLinkHandler @Inject constructor(
    private val appsFlyerTracker: AppsFlyerTracker,
    private val bouncer: Bouncer,
    private val launchHistoryUseCase: LaunchHistoryUseCase
) : ReferralDeepLinkHandler {

    /**
     * Emits true only once the bouncer's setup Completable finishes, so deep link lookups wait
     * until then; a setup error surfaces as an error of this Maybe.
     */
    private val isEnabled: Maybe<Boolean> = bouncer.setupCompletable.andThen(Maybe.just(true))

    /**
     * Checks for a deep link in the provided activity's intent data.
     */
    override fun getDeepLink(launchActivity: Activity): Maybe<ReferralDeepLink> {
        val intentData = launchActivity.intent.data
        // For example, launch count 0 with no intent data goes to install conversion data, any
        // intent with the AppsFlyer scheme goes to app-open data, and launch count 3 with no data
        // falls to the else branch.
        return if ((launchHistoryUseCase.getLaunchCount() == 0 && intentData == null) ||
            intentData?.scheme == AF_INTENT_FILTER_SCHEME
        ) {
            // The source is chosen again inside flatMap because the check above only decides
            // whether to wait on isEnabled.
            isEnabled.flatMap {
                when {
                    intentData == null -> handleInstallConversionData()
                    intentData.scheme == AF_INTENT_FILTER_SCHEME -> {
                        handleAppOpenAttributionData(launchActivity)
                    }
                    else -> Maybe.empty()

                }
            }
        }
        // If there is no deep link data (nor is this the first time the app has launched)
        // or if the deep link is for another scheme, then do nothing.
        else {
            Maybe.empty()
        }
    }

    /**
     * Errors from the tracker are logged and swallowed by onErrorComplete, so the caller gets an
     * empty Maybe instead of a failure.
     */
    private fun handleInstallConversionData(): Maybe<ReferralDeepLink> =
        appsFlyerTracker.getInstallConversionData()
            .flatMap { data ->
                data[AF_PARAM_IS_FIRST_LAUNCH]?.let {
                    // Only an is_first_launch value of exactly "true" yields a deferred link; a
                    // missing key or any other value completes empty.
                    when (it) {
                        "true" -> extractDeepLink(data, isDeferred = true)
                        else -> {
                            Maybe.empty()
                        }
                    }
                } ?: Maybe.empty()
            }
            .doOnError { Logger.exception(LOG_TAG, "Install conversion error", it) }
            .onErrorComplete()

    /**
     * Every attribution map passed to extractDeepLink here is marked non-deferred, and errors are
     * handled the same way as for install data.
     */
    private fun handleAppOpenAttributionData(launchActivity: Activity): Maybe<ReferralDeepLink> =
        appsFlyerTracker.getAppOpenAttributionData(launchActivity).flatMap { data ->
            extractDeepLink(data, isDeferred = false)
        }
            .doOnError { Logger.exception(LOG_TAG, "App-open attribution error", it) }
            .onErrorComplete()

    private fun extractDeepLink(
        data: Map<String, String>,
        isDeferred: Boolean
    ): Maybe<ReferralDeepLink> {
        val linkAction = data[PARAM_LINK_ACTION]
        val campaign = data[AF_PARAM_CAMPAIGN]
        val utmParameters = data[PARAM_UTM]
        val browserId = data[PARAM_BROWSER_ID]
        // A direct-access-tour action builds DirectAccess or Default, any other action is logged
        // as an exception but still yields Default, and a missing linkAction gives null before
        // asMaybe.
        return when {
            linkAction == ACTION_DIRECT_ACCESS_TOUR -> handleDirectAccessTourDeepLink(
                data,
                isDeferred,
                campaign,
                utmParameters,
                browserId
            )
            linkAction != null -> {
                Logger.exception(LOG_TAG, "Unrecognized link action: $linkAction")
                ReferralDeepLink.Default(isDeferred, campaign, utmParameters, browserId)
            }
            else -> {
                null
            }
        }.asMaybe()
    }

    private fun handleDirectAccessTourDeepLink(
        data: Map<String, String>,
        isDeferred: Boolean,
        campaign: String?,
        utmParameters: String?,
        browserId: String?
    ): ReferralDeepLink {
        Logger.i(LOG_TAG, "Handling DirectAccessTourDeeplink: $data")
        // A missing propertyId gives null without logging, while a non-numeric one such as "12a"
        // throws NumberFormatException inside runCatching, which is logged and also becomes null;
        // inquirySource below follows the same rule, parsed as Int.
        val propertyId =
            runCatching { data["propertyId"]?.toLong() }
                .onFailure {
                    Logger.exception(
                        LOG_TAG,
                        "Error parsing required parameter propertyId",
                        it
                    )
                }
                .getOrNull()
        val platform = data["inquiryPlatform"]
        val source =
            runCatching { data["inquirySource"]?.toInt() }.onFailure {
                Logger.exception(LOG_TAG, "Error parsing required parameter inquirySource", it)
            }.getOrNull()

        val inquiryData = if (platform != null && source != null) {
            InquiryData(platform, source)
        } else {
            null
        }

        // All three of propertyId, inquiryPlatform and inquirySource must be usable: propertyId
        // "123", inquiryPlatform "web" and inquirySource "7" give DirectAccess(123,
        // InquiryData("web", 7)), while dropping any one of them falls back to Default with the
        // shared fields.
        return if (propertyId != null && inquiryData != null) {
            ReferralDeepLink.DirectAccess(
                isDeferred,
                campaign,
                utmParameters,
                browserId,
                propertyId,
                inquiryData
            )
        } else {
            ReferralDeepLink.Default(isDeferred, campaign, utmParameters, browserId)
        }
    }
}
