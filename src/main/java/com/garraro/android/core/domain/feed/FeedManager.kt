/*
 * Loads the current user's server-driven feed and shares each result through a replaying update
 * stream and an unseen-count stream. A load gets the latest user location from
 * popularHomesUseCase. It passes that location and the stored last-viewed time to feedRepository,
 * then wraps the reply as FeedUpdate.ServerDriven. The Single is cached so callers share one
 * in-flight load. A successful load pushes the update, pushes its count and stamps lastUpdateTime.
 * markFeedViewed sets the count back to zero, stores the view time and, for logged-in users, posts
 * it to the server.
 */
package com.garraro.android.core.domain.feed

import com.garraro.android.core.domain.LoginManager
import com.garraro.feature.feed.ui.model.FeedTabBadgeCount
import com.garraro.feature.feed.ui.model.SDUserFeedView
import com.garraro.feature.feed.ui.model.FeedItemsSection
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.groupie.FeedRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "FeedManager"

/**
 * Handles getting and updating the current user's feed.
 */
@Singleton
class FeedManager @Inject constructor(
    private val clock: Clock, private val loginManager: LoginManager, internal val feedRepository: FeedRepository, private val popularHomesUseCase: PopularHomesUseCase
) {

  /**
   * Holds the position and offset from saveScrollPosition; null until the first save, and kept
   * only in memory.
   */
  var scrollPosition: Pair<Int, Int>? = null

  /**
   * Cache the user's selected Home tab. Empty until a tab has been stored.
   */
  var selectedTabName = ""

  /**
   * Reads and writes go straight to the repository's property, so the stored value is the
   * repository's, not this object's.
   */
  var hasDismissedFeedWelcomeCard: Boolean by feedRepository::hasDismissedFeedWelcomeCard

  /**
   * A BehaviorProcessor replays the latest update to each new subscriber; updates exposes it
   * through hide() so callers cannot emit.
   */
  private val updatesProcessor: BehaviorProcessor<FeedUpdate> = BehaviorProcessor.create()

  /**
   * Provides every successfully loaded update to the user's feed.
   */
  val updates: Flowable<FeedUpdate> = updatesProcessor.hide()

  /**
   * Holds the latest count of unseen feed items.
   */
  private val unseenFeedItemsCountBehaviorSubject: BehaviorSubject<Int> = BehaviorSubject.create()

  /**
   * Returns the latest known count of unseen feed items, or 0 if none is known yet.
   */
  val unseenCount: Int
    get() = unseenFeedItemsCountBehaviorSubject.value ?: 0

  fun refresh() {
    // Subscribes only to start a load or join the one in flight; results reach listeners through
    // updates and the unseen count.
    feedUpdates.subscribeBy(onError = {
      Logger.w(TAG, "Error refreshing feed updates: ${it.message.orEmpty()}")
    }, onSuccess = {
      Logger.i(TAG, "Refresh Feed was a success: ${it.unseenCount} new FeedItems")
    })
  }

  private var lastUpdateRequestDisposable: Disposable? = null
  private var lastUpdateRequestCachedSingle: Single<FeedUpdate>? = null

  /**
   * Loads the current user's feed updates. A request still in flight is shared instead of
   * starting a new one.
   */
  val feedUpdates: Single<FeedUpdate>
    get() {
      // The cached Single is reused while its own subscription is not disposed; a lambda
      // subscriber to a Single reports disposed once it gets success or error, so a later call
      // starts a fresh load.
      lastUpdateRequestCachedSingle?.let {
        if (lastUpdateRequestDisposable?.isDisposed != true) {
          return it
        }
      }

      lastUpdateRequestDisposable = null
      lastUpdateRequestCachedSingle = null

      // Because cache() sits after doOnSuccess, the side effects run once per load no matter how
      // many callers subscribe.
      lastUpdateRequestCachedSingle = feedUpdateSingle.doOnSuccess { update ->
        updatesProcessor.onNext(update)
        unseenFeedItemsCountBehaviorSubject.onNext(update.unseenCount)
        lastUpdateTime = clock.instant()
      }.cache().also {
        // Subscribing here starts the load at once, even if the caller never subscribes, and gives
        // the disposable checked above.
        lastUpdateRequestDisposable = it.subscribe({}, { error -> Logger.w(TAG, error.message.orEmpty()) })
      }

      return lastUpdateRequestCachedSingle!!

    }

  /**
   * Set only after a successful load; stays null until the first one.
   */
  var lastUpdateTime: Instant? = null
    private set

  private val feedUpdateSingle: Single<FeedUpdate>
    get() {
      return serverDrivenFeedSingle
    }

  /**
   * The location lookup must succeed before the repository call; an error in either fails the
   * whole Single.
   */
  private val serverDrivenFeedSingle: Single<FeedUpdate>
    get() =
      popularHomesUseCase.getMostRecentUserLocationData().flatMap {
        feedRepository.getServerDrivenFeedUpdates(
          feedRepository.feedLastViewedTime,
          it
        ).map {
          FeedUpdate.ServerDriven(it)
        }
      }

  /**
   * Sets the [.feedLastViewedTime] to now, and resets our [.unseenCount] to 0.
   */
  fun markFeedViewed() {
    // A single instant is used for both the stored and the posted time, so the two match.
    val now = clock.instant()
    feedRepository.feedLastViewedTime = now
    // The local count resets right away, whatever the server post later does.
    unseenFeedItemsCountBehaviorSubject.onNext(0)

    if (loginManager.isLoggedIn()) {
      feedRepository.postFeedViewed(now).subscribeBy(onError = { error ->
        Logger.w(
          TAG,
          "Error posting feed viewed: ${error.message.orEmpty()}"
        )
      },
        onComplete = {
          Logger.i(
            TAG,
            "Http Request to mark feed as viewed was a success"
          )
        })
    }
  }

  /**
   * BehaviorSubject replays the latest count to each new observer; nothing is emitted before the
   * first load or view.
   */
  fun observeFeedItemCount(): Observable<Int> =
    unseenFeedItemsCountBehaviorSubject

  fun saveScrollPosition(position: Int, offset: Int) {
    scrollPosition = position to offset
  }

  sealed class FeedAsDefaultState {
    object Control : FeedAsDefaultState()
    object LoggedIn : FeedAsDefaultState()
  }

  sealed class FeedUpdate {
    abstract val unseenCount: Int

    data class LoggedOut(override val unseenCount: Int, val feedItems: List<RecommendationsFeedHomeItem>) :
      FeedUpdate()

    data class LoggedIn(
      override val unseenCount: Int, val prevSeenCount: Int, val feedSections: List<FeedItemsSection>
    ) : FeedUpdate()

    data class ServerDriven(val userFeedView: SDUserFeedView) : FeedUpdate() {
      /**
       * Only a Number badge gives a count, so a Number badge with count 3 yields 3 and any other
       * badge display yields 0.
       */
      override val unseenCount: Int =
        (userFeedView.badgeDisplay as? FeedTabBadgeCount.Number)?.count ?: 0
    }

  }

  companion object {
    /**
     * Holds the same text as the file-level LOG_TAG; the log calls here use this one.
     */
    private const val TAG = "FeedManager"
  }
}
