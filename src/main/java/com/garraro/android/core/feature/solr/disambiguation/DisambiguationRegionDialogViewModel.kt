/*
 * Backs a dialog that shows autocomplete rows grouped by section and forwards the row the user
 * picks. It reads the search string and autocomplete data from the saved state and flattens them
 * once, at construction, into Compose state. The flattened list holds each section header followed
 * by that section's rows. When data is present, construction also records an impression with the
 * item count. A row click posts a Dismiss event to the dialog's observers, then emits the chosen
 * row to the shared autocomplete event manager, which handles the selection from there.
 */
package com.garraro.android.core.feature.solr.disambiguation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.analytics.search.AutocompleteHelper
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.solr.SolrAutoCompleteEventManager
import com.garraro.android.core.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.core.feature.solr.SolrUtility
import com.garraro.android.core.feature.solr.model.AutoCompleteData
import com.garraro.android.core.feature.solr.model.AutoCompleteEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.feature.solr.model.AutoCompleteSectionEntity
import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class DisambiguationRegionDialogViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    savedStateHandle: SavedStateHandle,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val solrUtility: SolrUtility,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val autoCompleteHelper: AutocompleteHelper,
    private val tracker: HomeSearchActivityTracker
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object Dismiss : Event()
    }


    /**
     * A missing key yields an empty string, and that value is passed to every row entity that
     * createEntities builds.
     */
    private val searchString: String = savedStateHandle.get<String>(
        "DISAMBIGUATION_SEARCH_STRING_KEY"
    ) ?: ""

    /**
     * This is null when the key is absent, in which case the list stays empty and no impression is
     * tracked.
     */
    private val autoCompleteData: AutoCompleteData? = savedStateHandle.get<AutoCompleteData>(
        "DISAMBIGUATION_DATA_KEY"
    )

    /**
     * Property initializers run in declaration order, so searchString and autoCompleteData must be
     * declared above this line. If this line moved above them, createEntities would read
     * searchString before it is set.
     */
    private val stateHolder: MutableState<List<AutoCompleteEntity>> = mutableStateOf(createEntities(autoCompleteData))
    private fun setState(list: List<AutoCompleteEntity>) {
        stateHolder.value = list
    }
    fun getState(): List<AutoCompleteEntity> {
        return stateHolder.value
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event>
        get() = _events

    /**
     * Runs after the initializers above, so stateHolder is already built when the impression is
     * tracked.
     */
    init {
        if (autoCompleteData != null) {
            val count = solrUtility.getItemCount(autoCompleteData)
            tracker.trackDisambiguationSearchImpression(count, solrAutoCompleteUseCase.query)
        }
    }

    fun onCloseClicked() {
        _events.postEvent(Event.Dismiss)
    }

    fun onAutoCompleteRowClicked(rowEntity: AutoCompleteRowEntity) {
        tracker.trackAutoCompleteRowClicked(rowEntity.riftInfo, false)

        // Dismiss the dialog, then emit the selected autocomplete row to the solr autocomplete
        // event manager.
        _events.postEvent(Event.Dismiss)

        // A null URL from getUrl becomes an empty string.
        val event = SolrAutoCompleteEventManager.Event.AutoCompleteRowClick(
            rowEntity.type,
            solrAutoCompleteUseCase.getUrl(rowEntity).orEmpty(),
            rowEntity.id,
            false,
            rowEntity.name,
            rowEntity.isActive,
            rowEntity.isInvalidRegionForMultiRegionSearch,
            null,
            null,
            rowEntity
        )
        solrAutoCompleteEventManager.emitEvent(event)
    }

    /**
     * Example: section A with a known type and 2 rows, plus section B with no known type and 3
     * rows, gives [header A, row, row]. B and all its rows are left out.
     */
    private fun createEntities(autoCompleteData: AutoCompleteData?) : List<AutoCompleteEntity> {
        if (autoCompleteData == null) {
            return emptyList()
        }

        val totalCount = solrUtility.getItemCount(autoCompleteData)
        val listEntities = mutableListOf<AutoCompleteEntity>()

        autoCompleteData.getSections().forEach { section ->
            val unifiedSearchObjectType = UnifiedSearchObjectType.getUnifiedSearchObjectTypeFromAutoCompleteSection(section)
            // A section whose object type cannot be resolved is dropped together with all of its
            // rows.
            if (unifiedSearchObjectType != null) {
                listEntities.add(AutoCompleteSectionEntity(section.name, section.name, unifiedSearchObjectType))
                section.getRows().forEach { row ->
                    listEntities.add(AutoCompleteRowEntity(row.id, row, searchString))
                }
            }
        }

        // The helper receives the whole built list, the total item count and the last used market
        // values before the list is returned.
        autoCompleteHelper.setAutocompleteInfoToEntities(
            listEntities,
            totalCount,
            homeSearchUseCase.lastUsedMarketName,
            homeSearchUseCase.lastUsedBusinessMarketId,
            null
        )

        return listEntities
    }
}
