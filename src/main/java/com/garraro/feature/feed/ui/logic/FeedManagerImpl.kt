/*
 * Fetches the server-driven feed, shares one pending request among callers, and publishes each
 * result to the feed badge, the unseen-count stream and an update stream. getFeedUpdates builds a
 * cached Single, subscribes to it at once so the fetch starts, and on success emits the update,
 * records the fetch time and sets the badge. markFeedViewed stores the viewed time, resets the
 * unseen count to zero and, when logged in, posts the viewed time to the server. Scroll position
 * and the welcome-card flag are kept for the UI.
 */
package com.garraro.feature.feed.ui.logic

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.feed.FeedBadgeStore
import com.garraro.android.core.modules.feedUi.FeedManager
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.FeedSPAO
import com.garraro.feature.feed.ui.groupie.FeedRepository
import com.garraro.feature.feed.ui.model.FeedItemsSection
import com.garraro.feature.feed.ui.model.FeedTabBadgeCount
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.SDUserFeedView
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

private const val LOG_TAG = "FeedManagerImpl"

@Singleton
class FeedManagerImpl @Inject constructor(
	private val clock: Clock,
	private val loginManager: LoginManager,
	private val feedRepository: FeedRepository,
	private val popularHomesUseCase: PopularHomesUseCase,
	private val feedSPAO: FeedSPAO,
) : FeedManager {
	/**
	 * Set only when a fetch succeeds, to the clock's instant at that moment; null until then.
	 */
	var lastUpdateTime: Instant? = null
		private set
	var lastUpdateRequestCachedSingle: Single<FeedUpdate>? = null
	var lastUpdateRequestDisposable: Disposable? = null
	// first is list position second is offset for top of the scroll view
	private var scrollPosition: Pair<Int, Int>? = null

	/**
	 * Replays the latest update to each new subscriber; updates exposes it without letting callers
	 * push values.
	 */
	val updatesProcessor: BehaviorProcessor<FeedUpdate> = BehaviorProcessor.create<FeedUpdate>()
	val updates: Flowable<FeedUpdate> = updatesProcessor.hide()

	val unseenFeedItemsCountBehaviorSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

	/**
	 * Reads 0 until the first count is emitted.
	 */
	val unseenCount: Int
		get() = unseenFeedItemsCountBehaviorSubject.value ?: 0

	var selectedTabName: String = ""

	/**
	 * Fetches feed updates from the server and logs the result.
	 */
	override fun refresh() {
		getFeedUpdates().subscribeBy(
			onError = { Logger.w(LOG_TAG, "Error refreshing feed updates: ${it.message ?: ""}") },
			onSuccess = {
				Logger.i(LOG_TAG, "Refresh Feed was a success: ${it.unseenCount} new FeedItems")
			}
		)
	}

	fun getFeedUpdates(): Single<FeedUpdate> {
		// A previous cached request is returned as long as it has no disposable or its disposable
		// does not report disposed, so repeated calls share one upstream fetch.
		lastUpdateRequestCachedSingle?.let {
			val disposable = lastUpdateRequestDisposable

			// Reuse the pending or completed request unless it was disposed
			if (disposable == null || !disposable.isDisposed) {
				return it
			}
		}

		lastUpdateRequestDisposable = null
		lastUpdateRequestCachedSingle = null

		// Read before the request runs, so a fetch made before the feed was ever viewed counts as
		// the first one even if the viewed time changes while it is in flight.
		val isFirstFetch: Boolean = feedSPAO.feedLastViewedTime == null

		val cached = getFeedUpdateSingle()
			.doOnSuccess { feedUpdate ->
				updatesProcessor.onNext(feedUpdate)

				lastUpdateTime = clock.instant()

				if (feedUpdate is FeedUpdate.ServerDriven) {
					// On the first fetch the badge is forced to 0 and no unseen count is emitted,
					// leaving the count stream unchanged.
					if (isFirstFetch) {
						FeedBadgeStore.setBadgeCount(0)
						return@doOnSuccess
					}

					// Dot shows as 1, None as 0 and Number as its count, so Number(4) gives a
					// badge of 4.
					val badgeCount = when (val badgeDisplay = feedUpdate.userFeedView.badgeDisplay) {
						FeedTabBadgeCount.Dot -> 1
						FeedTabBadgeCount.None -> 0
						is FeedTabBadgeCount.Number -> badgeDisplay.count
					}
					FeedBadgeStore.setBadgeCount(badgeCount)
					unseenFeedItemsCountBehaviorSubject.onNext(feedUpdate.unseenCount)
					return@doOnSuccess
				}

				unseenFeedItemsCountBehaviorSubject.onNext(feedUpdate.unseenCount)
			}.cache()

		lastUpdateRequestCachedSingle = cached
		// Subscribing here starts the fetch without waiting for a caller; errors are logged so
		// they are not left unhandled.
		lastUpdateRequestDisposable = cached.subscribe({}, { Logger.w(LOG_TAG, it.message ?: "") })

		return cached
	}

	fun getFeedUpdateSingle(): Single<FeedUpdate> =
		getServerDrivenFeedSingle()

	fun getServerDrivenFeedSingle(): Single<FeedUpdate> =
		popularHomesUseCase
			.getMostRecentUserLocationData()
			.flatMap { mostRecentLocationData ->
				feedRepository.getServerDrivenFeedUpdates(
					lastViewedTime = feedRepository.feedLastViewedTime,
					locationData = mostRecentLocationData
				).map { userFeedView ->
					FeedUpdate.ServerDriven(userFeedView)
				}
			}

	fun markFeedViewed() {
		val instant = clock.instant()
		feedRepository.feedLastViewedTime = instant
		// The count is reset locally even when logged out; only the server post depends on login.
		unseenFeedItemsCountBehaviorSubject.onNext(0)

		if (loginManager.isLoggedIn()) {
			feedRepository.postFeedViewed(instant)
				.subscribeBy(
					onError = {
						Logger.w(LOG_TAG, "Error posting feed viewed: ${it.message ?: ""}")
					},
					onComplete = {
						Logger.i(LOG_TAG, "Http Request to mark feed as viewed was a success")
					}
				)
		}
	}

	fun observeFeedItemCount(): Observable<Int> {
		return unseenFeedItemsCountBehaviorSubject
	}

	var hasDismissedFeedWelcomeCard
		get() = feedRepository.hasDismissedFeedWelcomeCard
		set(value) {
			feedRepository.hasDismissedFeedWelcomeCard = value
		}

	sealed class FeedUpdate {
		abstract val unseenCount: Int

		data class LoggedIn(
			override val unseenCount: Int,
			val prevSeenCount: Int,
			val feedSections: List<FeedItemsSection>,
		) : FeedUpdate()

		data class LoggedOut(
			override val unseenCount: Int,
			val feedItems: List<RecommendationsFeedHomeItem>,
		) : FeedUpdate()

		data class ServerDriven(
			val userFeedView: SDUserFeedView,
		) : FeedUpdate() {
			/**
			 * Only a Number badge gives a nonzero count, so a Dot badge yields a badge of 1 but an
			 * unseen count of 0.
			 */
			override val unseenCount: Int = when (val display = userFeedView.badgeDisplay) {
				is FeedTabBadgeCount.Number -> display.count
				else -> 0
			}
		}
	}

	/**
	 * Saves the list position and the offset for the top of the scroll view.
	 */
	fun saveScrollPosition(position: Int, offset: Int) {
		// The pair holds the list position first and the top offset second.
		scrollPosition = Pair(position, offset)
	}

	/**
	 * Returns null until saveScrollPosition has been called.
	 */
	override fun getScrollPosition(): Pair<Int, Int>? = scrollPosition
}
