/*
 * Holds the search activity state as a StateFlow that starts at Loading. Callers send Mutation
 * values to reduce, which picks a pure reducer for each mutation type and swaps in its result
 * atomically. Load moves to Ready. Ignore-list mutations change only a Ready state. NoOp returns
 * the state unchanged.
 */
package com.garraro.android.feature.search.ui.viewModel

import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SearchActivityStateHolder @Inject constructor() {

    private val log = Lager("SearchActivityStateHolder")

    private val _state = MutableStateFlow<SearchActivityState>(SearchActivityState.Loading)

    val state = _state as StateFlow<SearchActivityState>

    fun reduce(mutation: Mutation) {
        // update may run this lambda more than once if another thread changes the state at the
        // same time, so the reducers must stay free of side effects.
        _state.update {
            when (mutation) {
                is Mutation.NoOp -> reduce(mutation, it)
                is Mutation.Load -> reduce(mutation)
                is Mutation.CameraFitIgnoreList -> reduce(mutation, it)
            }
        }
    }

    private fun reduce(mutation: Mutation.Load): SearchActivityState {
        // Replaces any current state, even an existing Ready, so a Ready built earlier loses its
        // ignore list.
        return SearchActivityState.Ready()
    }

    private fun reduce(mutation: Mutation.CameraFitIgnoreList, state: SearchActivityState): SearchActivityState {
        return when (state) {
            is SearchActivityState.Ready -> {
                when (mutation) {
                    is Mutation.CameraFitIgnoreList.IgnoreQuery -> {
                        // Appends without checking for duplicates, so ignoring query 5 twice gives
                        // [5, 5].
                        state.copy(ignoreCameraFitQueryIdList = state.ignoreCameraFitQueryIdList + mutation.queryId)
                    }

                    is Mutation.CameraFitIgnoreList.ClearIgnoreList -> {
                        state.copy(ignoreCameraFitQueryIdList = emptyList())
                    }
                }
            }

            else -> {
                // Mutations that arrive while the state is not Ready are dropped, not queued.
                state
            }
        }
    }

    private fun reduce(mutation: Mutation.NoOp, state: SearchActivityState): SearchActivityState {
        return state
    }

    sealed class Mutation {
        sealed class CameraFitIgnoreList : Mutation() {
            data class IgnoreQuery(val queryId: Long) : CameraFitIgnoreList()
            data object ClearIgnoreList : CameraFitIgnoreList()
        }

        data object NoOp : Mutation()
        data object Load : Mutation()
    }
}
