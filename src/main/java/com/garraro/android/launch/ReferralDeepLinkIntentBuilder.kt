/*
 * Turns a parsed referral deep link into the launch intent that the launcher activity starts.
 * getIntent picks a branch by the link's subtype. Property and direct access links look up the
 * home by property id and build a detail intent. They fall back to the supplied map intent when
 * the lookup is empty or fails, so every branch emits exactly one intent. Region search links post
 * a sticky event and open the map.
 */
package com.garraro.android.launch

import android.content.Context
import android.content.Intent
import com.garraro.android.activity.IntentBuilder
import com.garraro.android.activity.launch.DefaultLaunchActivity
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquiryData
import com.garraro.android.model.events.RegionSearchDeferredDeepLinkEvent
import com.garraro.android.model.homes.GISHome
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.EventBusUtil
import com.garraro.android.util.SharedStorage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared; it holds only its injected dependencies and no per-call state.
 */
@Singleton
class ReferralDeepLinkIntentBuilder @Inject constructor(
    private val homeUseCase: HomeUseCase,
    private val sharedStorage: SharedStorage,
    private val displayUtil: DisplayUtil
) {

    /**
     * Callers pass the map intent as the fallback for property and direct access links, not
     * defaultLaunchIntent, which only the Default branch uses.
     */
    fun getIntent(
        context: Context,
        deepLink: ReferralDeepLink,
        defaultLaunchIntent: Intent,
        mapIntent: Intent
    ): Maybe<out DefaultLaunchActivity.LaunchIntent> =
        when (deepLink) {
            is ReferralDeepLink.Default ->
                Maybe.just(DefaultLaunchActivity.LaunchIntent.DeepLinkIntent(defaultLaunchIntent))
            is ReferralDeepLink.PropertyPage ->
                getPropertyIntent(context, deepLink.propertyId, mapIntent)
            is ReferralDeepLink.DirectAccess ->
                getDirectAccessPropertyIntent(
                    context, deepLink.propertyId, deepLink.inquiryData, mapIntent, displayUtil
                )
            is ReferralDeepLink.RegionSearch -> {
                // Posted as a sticky event so a subscriber that registers after the map opens
                // still receives the region ids; the map intent itself carries no region data.
                EventBusUtil.postStickyEvent(
                    RegionSearchDeferredDeepLinkEvent(deepLink.regionTypeIds, deepLink.regionIds)
                )
                Maybe.just(DefaultLaunchActivity.LaunchIntent.DeepLinkIntent(mapIntent))
            }
        }

    /**
     * The fallback DeepLinkIntent is built once inside let and reused as both the empty default
     * and the error result.
     */
    private fun getPropertyIntent(
        context: Context,
        propertyId: Long,
        defaultLaunchIntent: Intent
    ): Maybe<DefaultLaunchActivity.LaunchIntent.DeepLinkIntent> =
        DefaultLaunchActivity.LaunchIntent.DeepLinkIntent(defaultLaunchIntent).let {
            // doOnComplete fires only when the Maybe completes without a home. For example, an
            // unknown id logs "No home available" and then defaultIfEmpty emits the fallback. A
            // lookup error passes both doOnError calls, while a failure inside map reaches only
            // the second.
            homeUseCase.getHomeByPropertyId(propertyId)
                .doOnComplete { Logger.exception(LOG_TAG, "No home available") }
                .doOnError { throwable -> Logger.exception(LOG_TAG, "Error retrieving home", throwable) }
                .map { DefaultLaunchActivity.LaunchIntent.DeepLinkIntent(buildPropertyIntent(context, it)) }
                .defaultIfEmpty(it)
                .doOnError { throwable -> Logger.exception(LOG_TAG, "Error building property intent", throwable) }
                .onErrorReturnItem(it)
                .toMaybe()
        }

    /**
     * Same fallback chain as getPropertyIntent, but the inquiry data, which may be null, is handed
     * unchanged to the direct access builder.
     */
    private fun getDirectAccessPropertyIntent(
        context: Context,
        propertyId: Long,
        directAccessInquiryData: InquiryData?,
        defaultLaunchIntent: Intent,
        displayUtil: DisplayUtil
    ): Maybe<DefaultLaunchActivity.LaunchIntent.DeepLinkIntent> =
        DefaultLaunchActivity.LaunchIntent.DeepLinkIntent(defaultLaunchIntent).let {
            homeUseCase.getHomeByPropertyId(propertyId)
                .doOnComplete { Logger.exception(LOG_TAG, "No home available") }
                .doOnError { throwable -> Logger.exception(LOG_TAG, "Error retrieving home", throwable) }
                .map {
                    DefaultLaunchActivity.LaunchIntent.DeepLinkIntent(
                        buildDirectAccessIntent(
                            context, it, directAccessInquiryData, displayUtil
                        )
                    )
                }
                .defaultIfEmpty(it)
                .doOnError { throwable ->
                    Logger.exception(
                        LOG_TAG, "Error building Direct Access property intent", throwable
                    )
                }
                .onErrorReturnItem(it)
                .toMaybe()
        }

    /**
     * Opens the home detail screen tagged with the MOBILE_WEB source, choosing layout by the
     * tablet check.
     */
    private fun buildPropertyIntent(context: Context, home: GISHome) =
        IntentBuilder.forXdp(
            context,
            sharedStorage,
            home,
            LDPOpenSource.MOBILE_WEB,
            displayUtil.isTablet(),
            true
        )

    /**
     * getIntent passes the injected displayUtil here, so this parameter and the field are the same
     * instance.
     */
    private fun buildDirectAccessIntent(
        context: Context,
        home: GISHome,
        inquiryData: InquiryData?,
        displayUtil: DisplayUtil
    ): Intent =
        IntentBuilder.forDirectAccessAutoLaunch(
            context,
            sharedStorage,
            home,
            LDPOpenSource.DIRECT_ACCESS_DEEP_LINK,
            inquiryData,
            displayUtil.isTablet(),
            true
        )
}

/**
 * File-private tag used by every log call in this builder.
 */
private const val LOG_TAG: String = "ReferralDeppLinkIntentBuilder"
