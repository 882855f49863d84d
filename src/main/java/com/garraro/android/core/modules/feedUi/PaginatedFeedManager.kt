package com.garraro.android.core.modules.feedUi

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.time.Instant

/**
 * getPaginatedFeed hands back the fetch's Disposable, so the caller can cancel it; forceRefresh is
 * false unless the caller passes true.
 */
interface PaginatedFeedManager {

    /** Flowable emits a consumable badge count value. */
    val badgeCountFlowable: Flowable<BadgeCount>

    /** Returns whether the user has successfully fetched their feed at least once. */
    fun hasCompletedRequest(): Boolean

    /** The last time the user fetched their feed; null before the first fetch. */
    var lastRequestTime: Instant?

    /** Whether the user has dismissed the Feed Welcome Card. */
    var hasDismissedFeedWelcomeCard: Boolean

    fun markFeedViewed()

    /** Convenience method to get if User has the android search tabs in feed bouncer flag. */
    val isAndroidSearchTabsInFeedOn: Boolean

    /** Fetch a feed object and return. */
    fun getPaginatedFeed(forceRefresh: Boolean = false): Disposable
}
