/*
 * Drives the saved-search control on the search map. On creation it may send the executor an init
 * intent built from the assisted ids, then keeps the state holder in step with the current query
 * and with saved-search deletions. UI callbacks either emit navigation events through the event
 * emitter or send an intent to the executor, and any mutation the executor returns is reduced into
 * the state holder. The exposed state is read straight from the state holder, so every change goes
 * through its reduce.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SavedSearchViewModel @AssistedInject constructor(
    @Assisted("queryId") private val queryId: Long?,
    @Assisted("brokerageSavedSearchId") private val brokerageSavedSearchId: Long?,
    @Assisted("rentalSavedSearchId") private val rentalSavedSearchId: String?,
    @Assisted("isWelcomeBack") isWelcomeBack: Boolean,
    val stateHolder: SavedSearchStateHolder,
    private val executor: SavedSearchExecutor,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val eventEmitter: SearchEventEmitter
) : ViewModel(), SavedSearchUiHandler {

    val state: StateFlow<SavedSearchState>
        get() = stateHolder.state

    init {
        // A null queryId becomes 0, so no init intent is sent unless queryId is positive. A rental
        // id takes priority over a brokerage id when both are given, and a brokerage id that is
        // null or 0 is ignored. For example, queryId 5 with brokerage 0 and rental null starts
        // only the observers.
        val qId = queryId ?: 0L
        if (qId > 0) {
            when {
                rentalSavedSearchId != null ->
                    initRentalSavedSearch(
                        queryId = qId,
                        searchId = rentalSavedSearchId,
                        isWelcomeBack = isWelcomeBack
                    )

                (brokerageSavedSearchId ?: 0L) > 0 ->
                    initBrokerageSavedSearch(
                        queryId = qId,
                        searchId = brokerageSavedSearchId!!,
                        isWelcomeBack = isWelcomeBack
                    )
            }
        }

        // The observers start whether or not an init intent was sent, and their coroutines run
        // alongside the init coroutine.
        observeEvents()
    }

    private val readyStateValue: SavedSearchState.Ready?
        get() = state.value as? SavedSearchState.Ready

    private fun observeEvents() {
        viewModelScope.launch {
            // Null queries are skipped, so the last loaded query stays in state until a non-null
            // one arrives.
            getCurrentQueryUseCase().collect { query ->
                if (query != null) {
                    stateHolder.reduce(SavedSearchStateHolder.Mutation.Load(query))
                }
            }
        }

        viewModelScope.launch {
            eventEmitter.event.collect { event ->
                if (event is SearchEventEmitter.Event.SavedSearchDeleted) {
                    // Deletions are ignored unless the state is Ready. A Ready state whose
                    // searchQuery is null is also left unchanged.
                    val currentState = state.value
                    if (currentState is SavedSearchState.Ready) {
                        // The deleted saved search no longer applies to the current query
                        val newQuery = currentState.searchQuery?.copy(savedSearchId = null)
                        if (newQuery != null) {
                            stateHolder.reduce(SavedSearchStateHolder.Mutation.Load(newQuery))
                        }
                    }
                }
            }
        }
    }

    private fun initBrokerageSavedSearch(
        queryId: Long,
        searchId: Long,
        isWelcomeBack: Boolean
    ) {
        executeAndReduce(
            SavedSearchExecutor.Intent.InitSavedSearch(
                queryId = queryId,
                brokerageSearchId = searchId,
                isWelcomeBack = isWelcomeBack
            )
        )
    }

    private fun initRentalSavedSearch(
        queryId: Long,
        searchId: String,
        isWelcomeBack: Boolean
    ) {
        executeAndReduce(
            SavedSearchExecutor.Intent.InitSavedSearch(
                queryId = queryId,
                rentalSearchId = searchId,
                isWelcomeBack = isWelcomeBack
            )
        )
    }

    override fun onSavedSearchButtonClick() {
        val currentState = readyStateValue
        if (currentState != null) {
            // The same savedSearchId string picks the branch. A numeric id such as "42" opens the
            // brokerage editor with 42. A non-numeric id such as "abc" fails toLongOrNull and
            // opens the rental editor. No id sends SaveSearch to the executor. The click does
            // nothing unless the state is Ready.
            val brokerageSavedSearchId = currentState.searchQuery?.savedSearchId?.toLongOrNull()
            val rentalSavedSearchId = currentState.searchQuery?.savedSearchId
            when {
                brokerageSavedSearchId != null -> {
                    // The emit runs in a launched coroutine, so the click handler returns without
                    // waiting for it.
                    viewModelScope.launch {
                        eventEmitter.emit(
                            SearchEventEmitter.Event.NavigateToEditBrokerageSavedSearch(
                                brokerageSavedSearchId
                            )
                        )
                    }
                }

                rentalSavedSearchId != null -> {
                    viewModelScope.launch {
                        eventEmitter.emit(
                            SearchEventEmitter.Event.NavigateToEditRentalSavedSearch(
                                rentalSavedSearchId
                            )
                        )
                    }
                }
                else -> executeAndReduce(
                    el = SavedSearchExecutor.Intent.SaveSearch,
                )
            }
        }
    }

    override fun onWelcomeBackNotifyMe() {

    }

    override fun onWelcomeBackMessageDismiss() {
        stateHolder.reduce(
            SavedSearchStateHolder.Mutation.HideWelcomeBackMessage
        )
    }

    private fun executeAndReduce(
        el: SavedSearchExecutor.Intent
    ) {
        // The executor gets state.value as read when this coroutine runs, not when the call was
        // made. A null result means no mutation is applied. When calls overlap, their mutations
        // are reduced in the order the executions finish.
        viewModelScope.launch {
            executor.execute(
                state.value,
                el
            )?.let {
                stateHolder.reduce(
                    it
                )
            }
        }
    }

    /**
     * The named assisted keys let Dagger tell apart parameters of the same type, such as the two
     * Long? ids.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("queryId") queryId: Long?,
            @Assisted("brokerageSavedSearchId") brokerageSavedSearchId: Long?,
            @Assisted("rentalSavedSearchId") rentalSavedSearchId: String?,
            @Assisted("isWelcomeBack") isWelcomeBack: Boolean,
        ): SavedSearchViewModel
    }
}
