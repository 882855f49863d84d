/*
 * Publishes the feed tab's badge text as live state, starting from an empty string until the first
 * value arrives. At construction it picks one source: the paginated feed's badge-count stream,
 * whose states supply their own text, or the feed manager's item count, turned into a plain number
 * string.
 */
package com.garraro.android.core.viewmodel.feed

import com.garraro.android.core.domain.feed.FeedManager
import com.garraro.android.core.domain.feed.PaginatedFeedUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class FeedBadgeCountViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val paginatedFeedUseCase: PaginatedFeedUseCase,
    private val feedManager: FeedManager
): BaseViewModel(statsDUseCase) {

    private val _badgeCountState = LiveStateProcessor("")
    val badgeCountState = _badgeCountState.asLiveState()

    init {
        observeFeedTabCount()
    }

    private fun observeFeedTabCount() {
        // The flag is read only once, from init, so a later change does not switch sources for
        // this instance.
        if (paginatedFeedUseCase.isPaginationEnabled()) {
            subscribeScoped(paginatedFeedUseCase.getBadgeCountFlowable(), onNext = { state ->
                _badgeCountState.postValue(state.getBadgeCountText())
            })
        } else {
            subscribeScoped(feedManager.observeFeedItemCount(), onNext = { itemCount ->
                _badgeCountState.postValue(itemCount.toString())
            })
        }
    }
}
