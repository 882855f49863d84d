/*
 * Drives an address search screen: typed text goes to the autocomplete use case, and its results,
 * paired with the latest top viewed off-market home ids, are filtered down to property rows that
 * become screen state. The handler methods and the results subscriber all write to one StateFlow,
 * while one-off navigation goes out through a SharedFlow. Picking a row first resolves it to a
 * home, then clears the search and emits the clicked event. The results subscription starts during
 * construction.
 */
package com.garraro.android.feature.searchAddress

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.feature.solr.model.AutoCompleteEntity
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.model.homes.IHome
import com.garraro.android.rx.util.await
import com.garraro.android.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.garraro.android.uikit.R as UIKitR

class SearchAddressViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val homeUseCase: HomeUseCase,
) : BaseViewModel(statsDUseCase), SearchAddressUIHandler {

    sealed class SearchAddressEvent {
        object SearchAddressBack : SearchAddressEvent()
        data class SearchAddressResultClicked(val home: IHome?) : SearchAddressEvent()
    }

    /**
     * Created with no replay, so an event emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _event = MutableSharedFlow<SearchAddressEvent>()
    val event = _event.asSharedFlow()

    data class SearchAddressState(
        val searchText: String = "",
        val entities: List<AutoCompleteRowEntity> = emptyList(),
        val showHelperText: Boolean = false
    )

    private val _state = MutableStateFlow(SearchAddressState())
    val state = _state.asStateFlow()

    init {
        observeAutoCompleteResults()
    }

    override fun onSearchTextChanged(text: String) {
        // Only the text is stored here; matching rows arrive later through the subscription
        // started in init.
        _state.update { it.copy(searchText = text) }
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    override fun onSearchBackClicked() {
        // Both back paths clear the search, but only the on-screen back button also emits a
        // navigation event.
        onBack()
        viewModelScope.launch {
            _event.emit(SearchAddressEvent.SearchAddressBack)
        }
    }

    override fun onHardwareBackClicked() {
        onBack()
    }

    override fun onSearchResultClicked(rowEntity: AutoCompleteRowEntity) {
        viewModelScope.launch {
            // Rows of any other entity type are ignored, with no state change and no event.
            if (rowEntity.entityType == AutoCompleteEntity.EntityType.ROW) {
                val home = try {
                    getHomeFromEntity(rowEntity)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // On any other failure the search text and rows are left as they were and no
                    // event is sent.
                    Logger.exception(e)
                    return@launch
                }
                // The search is cleared before the event is emitted, so a collector reacting to
                // the click already sees an empty search.
                _state.update { it.copy(searchText = "", entities = emptyList()) }
                _event.emit(SearchAddressEvent.SearchAddressResultClicked(home))
            }
        }
    }

    private suspend fun getHomeFromEntity(entity: AutoCompleteRowEntity): IHome {
        val url = solrAutoCompleteUseCase.getUrl(entity)
        return homeUseCase.resolveListing(url).await()
    }

    data class AutoCompleteResults(
        val result: SolrAutoCompleteUseCase.SolrResult,
        val viewedOffMarketHomeIds: List<Long>
    )

    private fun observeAutoCompleteResults() {
        /**
         * combineLatest emits only once both sources have produced a value, then again whenever
         * either one emits.
         */
        val combinedObservable = Observable.combineLatest(
            solrAutoCompleteUseCase.getAutoCompleteResults(false),
            viewedOffMarketHomeUseCase.getTopViewedOffMarketHomeIdsObservable(),
            BiFunction { result: SolrAutoCompleteUseCase.SolrResult, viewedOffMarketHomeIds: List<Long> ->
                AutoCompleteResults(result, viewedOffMarketHomeIds)
            }
        )

        combinedObservable.subscribeScoped(
            Logger::exception
        ) { res -> onAutoCompleteResultsLoaded(res) }
    }

    private fun onAutoCompleteResultsLoaded(autoCompleteResults: AutoCompleteResults) {
        // The query is carried with the results, so each row is built with the query that produced
        // it.
        val (query, data) = autoCompleteResults.result

        val rowEntities = ArrayList<AutoCompleteRowEntity>()
        // Sections that cannot be mapped to a search object type yield null and are skipped.
        data.sections.forEach { section ->
            UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)?.let { type ->
                // Only property rows are shown when searching for an address
                if (type == UnifiedSearchObjectType.PROPERTY) {
                    section.rows.forEach { row ->
                        rowEntities.add(
                            AutoCompleteRowEntity(
                                row.id,
                                row,
                                query,
                                UIKitR.drawable.bp_map_pin_filled
                            )
                        )
                    }
                }
            }
        }
        _state.update { it.copy(
            entities = rowEntities,
            showHelperText = (rowEntities.isEmpty() && query.isNotBlank() && !query.trim().first().isDigit())
        ) }
    }

    private fun onBack() {
        _state.update { it.copy(searchText = "", entities = emptyList(), showHelperText = false) }
    }
}
