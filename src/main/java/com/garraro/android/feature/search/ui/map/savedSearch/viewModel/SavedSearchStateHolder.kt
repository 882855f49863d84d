/*
 * Holds the saved-search state in a StateFlow that starts as Loading and changes only through
 * reduce, which maps each mutation onto the current state. From Loading, Load or InitSavedSearchId
 * moves to Ready. From Ready, Load replaces the query, InitSavedSearchId updates the welcome-back
 * fields and HideWelcomeBackMessage clears them. Any other pairing, including NoOp, leaves the
 * state as it is.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

import com.garraro.android.feature.search.data.repo.SearchQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SavedSearchStateHolder @Inject constructor() {
    private val _state = MutableStateFlow<SavedSearchState>(value = SavedSearchState.Loading)
    val state: StateFlow<SavedSearchState> = _state

    fun reduce(mutation: Mutation) {
        // The branch and every copy below build from this snapshot, not from the argument that
        // update passes to its lambda.
        val currentState = state.value
        when (currentState) {
            is SavedSearchState.Loading -> when (mutation) {
                is Mutation.Load -> _state.update {
                    SavedSearchState.Ready(mutation.searchQuery)
                }

                is Mutation.InitSavedSearchId -> _state.update {
                    // Welcome-back data can arrive before any query. Ready then starts with no
                    // query, and a later Load keeps these flags because it copies the current
                    // state.
                    SavedSearchState.Ready(
                        searchQuery = null,
                        snackbarType = null,
                        isWelcomeBack = mutation.isWelcomeBack,
                        welcomeBackSearchDetails = mutation.welcomeBackSearchDetails,
                    )
                }

                else -> {
                    // no-op
                }
            }

            is SavedSearchState.Ready -> when (mutation) {
                is Mutation.Load -> _state.update {
                    currentState.copy(
                        searchQuery = mutation.searchQuery,
                        // Reset any pending snackbar state during a fresh load
                        snackbarType = null,
                    )
                }

                is Mutation.InitSavedSearchId -> _state.update {
                    // Welcome-back fields apply only when queryId matches the loaded query's id.
                    // With no query loaded the right side is null, so the non-null queryId never
                    // matches and the state is kept.
                    if (mutation.queryId == currentState.searchQuery?.id?.id) {
                        currentState.copy(
                            isWelcomeBack = mutation.isWelcomeBack,
                            welcomeBackSearchDetails = mutation.welcomeBackSearchDetails,
                        )
                    } else {
                        currentState
                    }
                }

                is Mutation.HideWelcomeBackMessage -> _state.update {
                    currentState.copy(
                        isWelcomeBack = false,
                        welcomeBackSearchDetails = null,
                    )
                }

                else -> {
                    // no-op
                }
            }
        }
    }

    sealed class Mutation {
        data class Load(val searchQuery: SearchQuery?) : Mutation()

        data object NoOp : Mutation()

        data object HideWelcomeBackMessage : Mutation()

        /**
         * reduce never reads brokerageSearchId or rentalSearchId; only queryId and the
         * welcome-back fields affect the state.
         */
        data class InitSavedSearchId(
            val queryId: Long,
            val brokerageSearchId: Long? = null,
            val rentalSearchId: String? = null,
            val isWelcomeBack: Boolean,
            val welcomeBackSearchDetails: String? = null,
        ) : Mutation()
    }
}
