package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the search-this-area button state. It starts hidden, and isSuppressed keeps its default
 * because it is not passed.
 */
class SearchThisAreaStateHolder @Inject constructor() {
    private val _state = MutableStateFlow(SearchThisAreaState(visible = false))
    val state: StateFlow<SearchThisAreaState> = _state

    fun reduce(mutation: Mutation) {
        // The new state is derived from the current value passed to the update lambda
        _state.update { state ->
            // The when is exhaustive over the sealed Mutation, so any new subclass needs a branch
            // here.
            when (mutation) {
                is Mutation.Show -> state.reduce(mutation)
                is Mutation.Hide -> state.reduce(mutation)
                is Mutation.SetIsSuppressed -> state.reduce(mutation)
            }
        }
    }

    private fun SearchThisAreaState.reduce(
        @Suppress("UNUSED_PARAMETER") // Only used to pick the overload in the when statement
        mutation: Mutation.Show
    ): SearchThisAreaState {
        return copy(visible = true)
    }

    private fun SearchThisAreaState.reduce(
        @Suppress("UNUSED_PARAMETER") // Only used to pick the overload in the when statement
        mutation: Mutation.Hide
    ): SearchThisAreaState {
        return copy(visible = false)
    }

    private fun SearchThisAreaState.reduce(mutation: Mutation.SetIsSuppressed): SearchThisAreaState {
        return copy(isSuppressed = mutation.isSuppressed)
    }

    /**
     * Show and Hide change only isVisible, and SetIsSuppressed changes only isSuppressed, so the
     * two flags are set independently.
     */
    sealed class Mutation {
        data object Show : Mutation()
        data object Hide : Mutation()
        data class SetIsSuppressed(val isSuppressed: Boolean) : Mutation()
    }
}
