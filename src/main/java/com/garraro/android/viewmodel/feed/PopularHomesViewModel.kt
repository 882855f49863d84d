/*
 * Loads the feed's popular homes section and exposes it as a Loading, NoData, Error or Ready
 * state. Two feature flags read at construction decide whether the load starts automatically. When
 * either the server-driven feed or the pagination variant is on, loading happens only if
 * getPopularHomesData is called. Results and failures are mapped to states that are posted only
 * when they differ from the current one.
 */
package com.garraro.android.viewmodel.feed

import com.garraro.android.domain.feed.PopularHomesUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.repo.PopularHomesFeedItem
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import javax.inject.Inject

private const val LOG_TAG = "PopularHomesVM"

class PopularHomesViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val popularHomesUseCase: PopularHomesUseCase,
    bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    val isServerDriven = bouncer.isOnAndOfVariant(Feature.ANDROID_SERVER_DRIVEN_FEED)
    private val isPagination = bouncer.isOnAndOfVariant(
        Feature.ANDROID_FEED_PAGINATION,
        "WITH_PAGINATION"
    )

    init {
        // server-driven and paginated feeds don't use getPopularHomesData
        if (!isServerDriven && !isPagination) {
            getPopularHomesData()
        }
    }

    fun getPopularHomesData() {
        subscribeScoped(
            popularHomesUseCase.getPopularHomeData(),
            {
                Logger.exception(LOG_TAG, "Problem getting popular home data", it)
                _state.postIfNotDuplicate(State.Error)
            },
            { data ->
                if (data.isEmptySection) {
                    Logger.w(LOG_TAG, "PopularHomes data is empty")
                    _state.postIfNotDuplicate(State.NoData)
                } else {
                    _state.postIfNotDuplicate(State.Ready(data.sectionTitle, data.popularHomes))
                }
            })
    }

    sealed class State {
        object Loading : State()
        object NoData : State()
        object Error : State()
        data class Ready(val sectionTitle: String, val popularHomes: List<PopularHomesFeedItem>) :
            State()
    }

    /**
     * Gives the list size when Ready, 0 for Error or NoData, and null while still Loading. This
     * lets callers tell a pending load from an empty one.
     */
    val popularHomesCount: Int?
        get() {
            return when (val value = _state.value) {
                is State.Ready -> value.popularHomes.size
                is State.Error, is State.NoData -> 0
                else -> null
            }
        }
}
