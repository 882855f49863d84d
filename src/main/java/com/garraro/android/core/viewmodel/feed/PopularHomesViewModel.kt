/*
 * Loads the popular homes section for the feed and exposes it as live state, starting in Loading.
 * When the pagination variant is off, loading starts in init; otherwise the state stays Loading
 * until a caller invokes getPopularHomesData. A result becomes Error, NoData for an empty section,
 * or Ready with the section title and items, each posted only when it differs from the current
 * state.
 */
package com.garraro.android.core.viewmodel.feed

import com.garraro.android.core.domain.feed.PopularHomesUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItem
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "PopularHomesVM"

class PopularHomesViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val popularHomesUseCase: PopularHomesUseCase,
    bouncer: Bouncer,
): BaseViewModel(statsDUseCase) {

    sealed class State {
        object Loading: State()
        object NoData: State()
        object Error: State()
        data class Ready(

            val sectionTitle: String,
            val popularHomes: List<PopularHomesFeedItem>
        ): State()
    }

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    /**
     * Read once at construction; true only when the feature is on with the WITH_PAGINATION
     * variant.
     */
    private val isPagination: Boolean = bouncer.isOnAndOfVariant(Feature.ANDROID_FEED_PAGINATION, "WITH_PAGINATION")

    init {
        if (!isPagination) {
            getPopularHomesData()
        }
    }

    /**
     * Gives 0 for Error or NoData, the item count for Ready, and null while still Loading, so
     * callers can tell "not loaded yet" from "nothing to show".
     */
    val popularHomesCount: Int?
        get() = when (_state.value) {
            is State.Error, State.NoData -> {0}
            is State.Ready -> (_state.value as State.Ready).popularHomes.count()
            else -> null
        }

    fun getPopularHomesData() {
        subscribeScoped(
            popularHomesUseCase.getPopularHomeData(),
            onError = { error ->
                Logger.exception(LOG_TAG, "Problem getting popular home data", error)
                _state.postIfNotDuplicate(State.Error)
            },
            onSuccess = { popularHomeData ->
                if (popularHomeData.isEmptySection) {
                    // An empty section is logged as a warning rather than an error, and maps to
                    // NoData, not Error.
                    Logger.w(LOG_TAG, "PopularHomes data is empty")
                    _state.postIfNotDuplicate(State.NoData)
                } else {
                    val sectionTitle = popularHomeData.sectionTitle
                    val popularHomesFeedItems = popularHomeData.popularHomes
                    _state.postIfNotDuplicate(State.Ready(sectionTitle, popularHomesFeedItems))
                }
            })
    }
}
