/*
 * Copies the badge count text from PaginatedFeedManager's badgeCountFlowable into a LiveState,
 * which holds an empty string until the first emission arrives.
 */
package com.garraro.android.core.feature.feed.viewModel

import com.garraro.android.core.modules.feedUi.PaginatedFeedManager
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject

class FeedBadgeCountViewModel @Inject constructor(
    private val paginatedFeedManager: PaginatedFeedManager
) : BaseViewModel() {

    private val _badgeCountState = LiveStateProcessor<String>("")

    val badgeCountState: LiveState<String> = _badgeCountState.asLiveState()

    init {
        // Subscribing in init starts observation as soon as the ViewModel is built, before any
        // view reads the state.
        observeFeedTabCount()
    }

    private fun observeFeedTabCount() {
        paginatedFeedManager.badgeCountFlowable.subscribeScoped { badgeCount ->
            _badgeCountState.postValue(badgeCount.badgeCountText)
        }
    }
}
