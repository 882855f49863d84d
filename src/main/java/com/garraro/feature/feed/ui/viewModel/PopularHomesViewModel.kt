/*
 * Keeps the popular-homes section state, starting at Loading and exposed only through the
 * read-only state; getPopularHomesCount maps that state to an item count.
 */
package com.garraro.feature.feed.ui.viewModel

import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItem
import javax.inject.Inject

class PopularHomesViewModel @Inject constructor(
): BaseViewModel() {
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    fun getPopularHomesCount(): Int? {

        // Error and NoData give 0, Ready gives its list size (three homes give 3), and Loading
        // falls to else and gives null, so callers can tell unknown from empty.
        return when(_state.value){
            State.Error -> 0
            State.NoData -> 0
            is State.Ready -> (_state.value as State.Ready).let {
                it.popularHomes.size
            }
            else -> null
        }
    }

    sealed class State {

        object Loading : State()
        object NoData : State()
        object Error : State()

        data class Ready(
            val sectionTitle: String,
            val popularHomes: List<PopularHomesFeedItem>,
        ) : State()
    }
}
