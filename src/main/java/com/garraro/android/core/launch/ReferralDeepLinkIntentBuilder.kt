/*
 * Turns a parsed referral deep link into the intent the launch activity should start, returned as
 * an Rx Maybe. Default and region-search links resolve at once to the default or map intent passed
 * in. Property links need an asynchronous home lookup before a detail-page intent can be built,
 * and fall back to a plain intent when that lookup yields nothing or fails.
 */
@file:JvmName("ReferralDeepLinkIntentBuilderKt")
@file:JvmMultifileClass

package com.garraro.android.core.launch

import android.content.Context
import android.content.Intent
import com.garraro.android.core.activity.IntentBuilder
import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.core.activity.launch.DefaultLaunchActivity.LaunchIntent.DeepLinkIntent
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.launch.ReferralDeepLink.Default
import com.garraro.android.core.launch.ReferralDeepLink.PropertyPage
import com.garraro.android.core.launch.ReferralDeepLink.RegionSearch
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "ReferralDeppLinkIntentBuilder"

@Singleton
class ReferralDeepLinkIntentBuilder @Inject constructor(
    private val homeUseCase: HomeUseCase,
    private val sharedStorage: SharedStorage,
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer
) {

    fun getIntent(
        context: Context,
        deepLink: ReferralDeepLink,
        defaultLaunchIntent: Intent,
        mapIntent: Intent
    ): Maybe<out DefaultLaunchActivity.LaunchIntent> {
        // Only the PropertyPage branch does a lookup; the other two branches emit their intent
        // synchronously.
        return when (deepLink) {
            is Default -> Maybe.just(DeepLinkIntent(defaultLaunchIntent))
            is PropertyPage -> getPropertyIntent(context, deepLink.propertyId, mapIntent)
            is RegionSearch -> Maybe.just(DeepLinkIntent(mapIntent))
        }
    }

    private fun getPropertyIntent(
        context: Context,
        propertyId: Long,
        defaultLaunchIntent: Intent
    ): Maybe<DeepLinkIntent> {
        // getIntent passes mapIntent in here, so a property link that cannot be resolved opens the
        // map intent.
        val fallbackIntent = DeepLinkIntent(defaultLaunchIntent)
        // An empty lookup and a lookup error both end in the fallback, so the returned Maybe emits
        // one intent and does not error. A lookup error is logged twice: once here, and again by
        // the later doOnError, which also catches failures while building the detail intent.
        return homeUseCase.getHomeByPropertyId(propertyId)
            .doOnComplete { Logger.exception(LOG_TAG, "No home available") }
            .doOnError { Logger.exception(LOG_TAG, "Error retrieving home", it) }
            .map { home ->
                DeepLinkIntent(
                    IntentBuilder.forXdp(
                        context,
                        sharedStorage,
                        home,
                        LDPOpenSource.MOBILE_WEB,
                        displayUtil.isTablet(),
                        true,
                        bouncer = bouncer
                    )
                )
            }
            .defaultIfEmpty(fallbackIntent)
            .doOnError { Logger.exception(LOG_TAG, "Error building property intent", it) }
            .onErrorReturnItem(fallbackIntent)
            .toMaybe()
    }
}
