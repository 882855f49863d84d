/*
 * Exposes the feed tab's badge text as observable state. The text comes from one of two sources,
 * chosen once at construction by whether feed pagination is enabled.
 */
package com.garraro.android.viewmodel.feed

import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.feed.PaginatedFeedUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import javax.inject.Inject

class FeedBadgeCountViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val paginatedFeedUseCase: PaginatedFeedUseCase,
    private val feedManager: FeedManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as an empty string, so observers see no badge text until the first emission arrives.
     */
    private val _badgeCountState: LiveStateProcessor<String> = LiveStateProcessor("")
    val badgeCountState: LiveState<String> = _badgeCountState.asLiveState()

    init {
        observeFeedTabCount()
    }

    private fun observeFeedTabCount() {
        if (paginatedFeedUseCase.isPaginationEnabled) {
            subscribeScoped(paginatedFeedUseCase.badgeCountFlowable) {
                _badgeCountState.postValue(it.badgeCountText)
            }
        } else {
            // Without pagination the raw item count is shown as its decimal text, for example 7
            // becomes "7".
            subscribeScoped(feedManager.observeFeedItemCount()) {
                _badgeCountState.postValue(it.toString())
            }
        }
    }
}
