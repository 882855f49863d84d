/*
 * Turns saved-search intents into state mutations, depending on the current state. In Loading,
 * only InitSavedSearch is handled; in Ready, only LoadSavedSearch and SaveSearch are. Any other
 * pairing is logged and yields null. Init compares the intent's ids with the current brokerage
 * params first and then the rental params, and returns InitSavedSearchId for the first match. Save
 * and load return NoOp; their effects come through the use cases and navigation events emitted on
 * a Main-dispatcher scope.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import com.garraro.android.feature.search.ui.map.savedSearch.logic.SaveSearchUseCase
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingle

class SavedSearchExecutor @Inject constructor(
    private val saveSearchUseCase: SaveSearchUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    internal val eventEmitter: SearchEventEmitter
) {

    private val log = Lager("SavedSearchIntentExecutor")
    /**
     * The save callbacks are plain non-suspending lambdas, so they launch on this Main-dispatcher
     * scope in order to call the suspending emit.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    sealed class Intent {
        data object SaveSearch : Intent()
        // Ids default to null, so a caller may pass neither id, one, or both; both are forwarded
        // unchanged to insertCurrentQueryUseCase.
        data class LoadSavedSearch(
            val brokerageSearchId: Long? = null,
            val rentalSearchId: String? = null,
            val params: SearchParameters
        ) : Intent()

        data class InitSavedSearch(
            val queryId: Long,
            val brokerageSearchId: Long? = null,
            val rentalSearchId: String? = null,
            val isWelcomeBack: Boolean
        ) : Intent()
    }

    /**
     * Maps [SavedSearchState]+[Intent] combinations to a [SavedSearchStateHolder.Mutation].
     * Unexpected combinations are logged and yield null; side-effects such as
     * eventEmitter.emit() are kicked off from the individual handlers.
     */
    suspend fun execute(state: SavedSearchState, intent: Intent): SavedSearchStateHolder.Mutation? {
        // This when is an expression with no else branch, so the compiler requires Loading and
        // Ready to cover every SavedSearchState subtype.
        return when (state) {
            is SavedSearchState.Loading -> {
                if (intent is Intent.InitSavedSearch) {
                    initSavedSearch(intent)
                } else {
                    log.w("in State.Loading; unexpected Intent: $intent")
                    null
                }
            }
            is SavedSearchState.Ready -> {
                when (intent) {
                    is Intent.LoadSavedSearch -> loadSavedSearch(intent)
                    is Intent.SaveSearch -> saveSearch(state)
                    else -> {
                        log.w("in State.Ready; unexpected Intent: $intent")
                        null
                    }
                }
            }
        }
    }

    /**
     * If searchQuery is null, the method returns NoOp without calling saveSearchUseCase, so
     * neither callback can fire.
     */
    private fun saveSearch(it: SavedSearchState.Ready): SavedSearchStateHolder.Mutation {
        val params: SearchQuery = it.searchQuery
            ?: return SavedSearchStateHolder.Mutation.NoOp

        // The use case receives both callbacks and decides which one, if any, to invoke; each
        // callback only emits the matching navigation event.
        val brokerageOnEnable: (BrokerageSearchParameters) -> Unit = { params ->
            scope.launch {
                eventEmitter.emit(SearchEventEmitter.Event.NavigateToBrokerageSaveSearch(params))
            }
        }
        val rentalOnEnable: (RentalSearchParameters) -> Unit = { params ->
            scope.launch {
                eventEmitter.emit(SearchEventEmitter.Event.NavigateToRentalSaveSearch(params))
            }
        }

        val result = saveSearchUseCase(
            params,
            brokerageOnEnable,
            rentalOnEnable
        )
        // Both outcomes currently leave the state unchanged.
        return if (result.isSuccess) {
            SavedSearchStateHolder.Mutation.NoOp
        } else {
            SavedSearchStateHolder.Mutation.NoOp
        }
    }

    private suspend fun loadSavedSearch(
        intent: Intent.LoadSavedSearch
    ): SavedSearchStateHolder.Mutation {
        // The query is stored through the use case; the returned NoOp leaves this holder's state
        // unchanged.
        insertCurrentQueryUseCase(
            intent.params,
            intent.brokerageSearchId,
            intent.rentalSearchId
        )
        return SavedSearchStateHolder.Mutation.NoOp
    }

    private suspend fun initSavedSearch(
        intent: Intent.InitSavedSearch
    ): SavedSearchStateHolder.Mutation {
        // The subtitle stays empty unless the brokerage welcome-back fetch succeeds. The rental
        // branch passes it on still empty.
        var subtitle = ""

        val brokerageParamsWithId = savedSearchUseCase.currentParamsWithId
        if (brokerageParamsWithId != null) {
            val brokerageSearchId = brokerageParamsWithId.searchId

            // A match needs a non-null intent id equal to the current brokerage id. For example,
            // current 42 and intent 42 matches, but intent null or 7 falls through to the rental
            // check.
            if (intent.brokerageSearchId != null && brokerageSearchId == intent.brokerageSearchId) {
                // Note: Specific to brokerage searches, load the subtitle for the welcome back UX.
                if (intent.isWelcomeBack) {
                    // Any exception from the fetch is only logged. The subtitle stays empty and
                    // the InitSavedSearchId mutation is still returned.
                    try {
                        subtitle = savedSearchUseCase.getSavedSearch(brokerageSearchId)
                            .awaitSingle()
                            .getFormattedSubtitle()
                            .toString()
                    } catch (e: Exception) {
                        log.w("Problem getting savedSearchDetails for searchId = $brokerageSearchId")
                    }
                }

                return SavedSearchStateHolder.Mutation.InitSavedSearchId(
                    intent.queryId,
                    brokerageSearchId,
                    null,
                    intent.isWelcomeBack,
                    subtitle
                )
            }
        }

        val rentalParamsWithId = rentalSavedSearchUseCase.currentParamsWithId
        if (rentalParamsWithId != null) {
            val rentalSearchId = rentalParamsWithId.searchId

            // No null guard is applied here. If both the current and intent rental ids are null,
            // == holds and this branch matches.
            if (rentalSearchId == intent.rentalSearchId) {
                return SavedSearchStateHolder.Mutation.InitSavedSearchId(
                    intent.queryId,
                    null,
                    rentalSearchId,
                    intent.isWelcomeBack,
                    subtitle
                )
            }
        }

        // Reached when neither current params exist nor any id matched, so init yields no id
        // mutation.
        return SavedSearchStateHolder.Mutation.NoOp
    }
}
