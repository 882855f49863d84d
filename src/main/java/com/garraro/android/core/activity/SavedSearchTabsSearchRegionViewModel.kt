/*
 * Backs a region search box. Typed text goes into the state and to the autocomplete provider,
 * whose results stream back through the observer set up in init and become a list of place rows in
 * the state. Clicking a row clears the search and emits RegionSelected, and both back actions
 * reset the state. The UI renders the StateFlow and collects the SharedFlow, which has no replay,
 * so only collectors already subscribed receive an event.
 */
package com.garraro.android.core.activity

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.modules.searchData.SolrAutoCompleteProvider
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.solr.model.AutoCompleteLegacyEntity
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SavedSearchTabsSearchRegionViewModel @Inject constructor(
    private val solrAutoCompleteUseCase: SolrAutoCompleteProvider,
) : BaseViewModel(), SearchRegionUIHandler {

    private val _event = MutableSharedFlow<SearchRegionEvent>()
    val event: SharedFlow<SearchRegionEvent> = _event.asSharedFlow()

    private val _state = MutableStateFlow(SearchRegionState())
    val state: StateFlow<SearchRegionState> = _state.asStateFlow()

    /**
     * The results subscription starts at construction, so it already exists before
     * onSearchTextChanged sends the first query.
     */
    init {
        observeAutoCompleteResults()
    }

    /**
     * State is updated at once, while the matching rows arrive later and asynchronously through
     * onAutoCompleteResultsLoaded.
     */
    override fun onSearchTextChanged(text: String) {
        _state.update { it.copy(searchText = text) }
        solrAutoCompleteUseCase.onQueryChanged(text)
    }

    /**
     * The emit runs in a launched coroutine while onBack runs synchronously, so the state may
     * already be reset before collectors see SearchRegionBack.
     */
    override fun onSearchBackClicked() {
        viewModelScope.launch {
            _event.emit(SearchRegionEvent.SearchRegionBack)
        }
        onBack()
    }

    override fun onHardwareBackClicked() {
        onBack()
    }

    /**
     * Only ROW entities act; any other entity type does nothing. The search text and rows are
     * cleared before the selection event is emitted.
     */
    override fun onSearchResultClicked(rowEntity: AutoCompleteLegacyRowEntity) {
        viewModelScope.launch {
            when (rowEntity.entityType) {
                AutoCompleteLegacyEntity.EntityType.ROW -> {
                    _state.update {
                        it.copy(
                            searchText = "",
                            entities = emptyList(),
                        )
                    }
                    // The row name is converted with toString, while the id is passed through
                    // unchanged.
                    _event.emit(
                        SearchRegionEvent.RegionSelected(
                            regionName = rowEntity.autoCompleteRow.name.toString(),
                            regionId = rowEntity.autoCompleteRow.id
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun observeAutoCompleteResults() {
        // Errors are only logged and never reach the state, so the list keeps its previous rows
        // after a failure.
        solrAutoCompleteUseCase.getAutoCompleteResults(false)
            .map(::AutoCompleteResults)
            .subscribeScoped(
                { exception ->
                    Logger.exception(exception)
                }
            ) {
                onAutoCompleteResultsLoaded(it)
            }
    }

    private fun onAutoCompleteResultsLoaded(
        autoCompleteResults: AutoCompleteResults
    ) {
        // Each result pairs the query text that produced it with its sections, so the rows built
        // here carry that text as their search string.
        val (queryText, queryResult) = autoCompleteResults.result
        val entityList = mutableListOf<AutoCompleteLegacyRowEntity>()
        for (section in queryResult.sections) {
            // get the section type
            val sectionType =
                UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)
            //  handle the section
            when (sectionType) {
                // Only PLACE sections are used, and within them only rows whose type equals the
                // PLACE id, so such a section may add no rows.
                UnifiedSearchObjectType.PLACE -> {
                    val rowsInSection = section.rows
                        .filter { row ->
                            row.type == UnifiedSearchObjectType.PLACE.id.toInt()
                        }

                    rowsInSection.forEach { row ->
                        entityList.add(
                            AutoCompleteLegacyRowEntity(
                                key = row.id,
                                autoCompleteRow = row,
                                searchString = queryText,
                                drawableRes = R.drawable.bp_map_pin_filled
                            )
                        )
                    }
                }
                else -> {
                    /* no-op */
                }
            }
        }
        // Helper text shows only when there are no rows and the query has a non-digit first
        // non-space character. Examples: "Paris" with no rows gives true, "  12" gives false, and
        // "" gives false. The isNotBlank check comes first, so trim().first() never runs on an
        // empty string.
        _state.update {
            it.copy(
                entities = entityList,
                showHelperText = entityList.isEmpty()
                    && queryText.isNotBlank()
                    && !queryText.trim().first().isDigit(),
            )
        }
    }

    /**
     * Shared by both back paths, this resets all three fields to their defaults.
     */
    private fun onBack() {
        _state.update {
            it.copy(
                searchText = "",
                entities = emptyList(),
                showHelperText = false,
            )
        }
    }

    data class SearchRegionState(
        val searchText: String = "",
        val entities: List<AutoCompleteLegacyRowEntity> = emptyList(),
        val showHelperText: Boolean = false,
    )

    sealed class SearchRegionEvent {
        object SearchRegionBack : SearchRegionEvent()
        data class RegionSelected(val regionName: String, val regionId: String) :
            SearchRegionEvent()
    }

    /**
     * Wraps each provider result so that it reaches onAutoCompleteResultsLoaded as one value.
     */
    data class AutoCompleteResults(
        val result: SolrAutoCompleteProvider.SolrAutoCompleteResult
    )
}
