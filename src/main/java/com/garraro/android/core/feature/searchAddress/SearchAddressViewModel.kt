/*
 * Backs the address search screen by turning typed text into a list of property suggestions and a
 * resolved home. Each text change is stored in state and forwarded to the autocomplete provider.
 * The provider's results arrive asynchronously through the Rx pipeline built at construction, and
 * only rows from PROPERTY sections are kept before being written back into state. Clicking a row
 * resolves its URL to an IHome and emits a one-shot event. Back actions reset the text, results
 * and helper flag.
 */
package com.garraro.android.core.feature.searchAddress

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.R
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchAddressViewModel @Inject constructor(
    private val solrAutoCompleteUseCase: SolrAutoCompleteProvider,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val homeUseCase: HomeUseCase,
) : BaseViewModel(), SearchAddressUIHandler {
    data class AutoCompleteResults(
        val result: SolrAutoCompleteProvider.SolrAutoCompleteResult,
        val viewedOffMarketHomeIds: List<Long>,
    )

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val _event = MutableSharedFlow<SearchAddressEvent>()
    val event: SharedFlow<SearchAddressEvent> = _event.asSharedFlow()

    private val _state = MutableStateFlow(SearchAddressState())
    val state: StateFlow<SearchAddressState> = _state.asStateFlow()

    init {
        /**
         * Subscribes once at construction, so results for every later query reach state through
         * this single pipeline.
         */
        observeAutoCompleteResults()
    }

    override fun onSearchTextChanged(text: String) {
        _state.update { it.copy(searchText = text) }
        // Results do not come back from this call; they arrive later through
        // observeAutoCompleteResults.
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    override fun onSearchBackClicked() {
        // State is cleared synchronously, before the back event is emitted from a coroutine.
        onBack()
        viewModelScope.launch {
            _event.emit(SearchAddressEvent.SearchAddressBack)
        }
    }

    override fun onHardwareBackClicked() {
        // Hardware back only resets state and emits no SearchAddressBack event.
        onBack()
    }

    override fun onSearchResultClicked(rowEntity: AutoCompleteLegacyRowEntity) {
        viewModelScope.launch {
            // Only entities of type ROW can be resolved; any other type is ignored with no state
            // change.
            if (rowEntity.entityType != AutoCompleteLegacyEntity.EntityType.ROW) return@launch
            val home = try {
                getHomeFromEntity(rowEntity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the error is only logged, so the search text and results stay as they
                // were and no event is emitted.
                Logger.exception(e)
                return@launch
            }
            // Results are cleared only after resolution succeeds, just before the click event is
            // emitted.
            _state.update { prevState ->
                prevState.copy(
                    searchText = "",
                    entities = emptyList(),
                )
            }
            _event.emit(SearchAddressEvent.SearchAddressResultClicked(home))
        }
    }

    /***
     * Calculate URL from the rowEntity, then query the server for information about the property
     * associated with the url. This will return an IHome object.
     */
    private suspend fun getHomeFromEntity(entity: AutoCompleteLegacyRowEntity): IHome {
        val url = solrAutoCompleteUseCase.getUrl(entity)
        // await suspends on the Rx source, and its error is thrown to the caller's try block.
        return homeUseCase.resolveListing(url).await()
    }

    private fun observeAutoCompleteResults() {
        // combineLatest emits nothing until both sources have emitted once, then emits again
        // whenever either source emits.
        Observable.combineLatest(
            solrAutoCompleteUseCase.getAutoCompleteResults(isMultiRegionSearchAvailable = false),
            viewedOffMarketHomeUseCase.getTopViewedOffMarketHomeIdsObservable(),
            { response, viewedOffMarketHomeIds ->
                AutoCompleteResults(
                    result = response,
                    viewedOffMarketHomeIds = viewedOffMarketHomeIds
                )
            }
        )
            .subscribeScoped(Logger::exception) { onAutoCompleteResultsLoaded(it) }
    }

    private fun onAutoCompleteResultsLoaded(autoCompleteResults: AutoCompleteResults) {
        // Destructuring takes the result's first component as the query and its second as the
        // response.
        val (searchQuery, autoCompleteResponse) = autoCompleteResults.result
        val list = mutableListOf<AutoCompleteLegacyRowEntity>()
        // Null sections or rows just contribute nothing, leaving the list empty.
        autoCompleteResponse.sections?.forEach { section ->
            val sectionUnifiedSearchObjectType =
                UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)
            // Each kept row is wrapped with its id, the query that produced it and the map pin
            // icon.
            if (sectionUnifiedSearchObjectType == UnifiedSearchObjectType.PROPERTY) {
                section.rows?.forEach { row ->
                    val pendingResult = AutoCompleteLegacyRowEntity(
                        row.id,
                        row,
                        searchQuery,
                        R.drawable.bp_map_pin_filled
                    )
                    list.add(pendingResult)
                }
            }
        }
        // Display helper text to user if they have something other than numbers in the search query and if some of the search query
        // returns 0 results
        val shouldShowHelperText = list.isEmpty() &&
            searchQuery.isNotBlank() &&
            !searchQuery.trim().first().isDigit()
        // The entities are replaced wholesale, and searchText is left as the user typed it.
        _state.update { prevState ->
            prevState.copy(
                entities = list,
                showHelperText = shouldShowHelperText
            )
        }
    }

    /***
     * Clears the search text, removes all results, and removes helper text
     */
    private fun onBack() {
        _state.update { prevState ->
            prevState.copy(
                searchText = "",
                entities = emptyList(),
                showHelperText = false
            )
        }
    }

    data class SearchAddressState(
        val searchText: String = "",
        val entities: List<AutoCompleteLegacyRowEntity> = emptyList(),
        val showHelperText: Boolean = false,
    )

    sealed class SearchAddressEvent {
        data class SearchAddressResultClicked(val home: IHome?) : SearchAddressEvent()
        object SearchAddressBack : SearchAddressEvent()
    }
}
