/*
 * Carries legacy autocomplete UI events from emitters to subscribers through one shared, app-wide
 * stream. Callers push an Event through emitEvent into a PublishProcessor, and consumers read the
 * same events from solrEventsFlowable. The sealed Event hierarchy has three kinds: a row click, a
 * recent-search click that wraps a row click, and an exact location match for the typed query.
 */
package com.garraro.android.feature.solr

import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
class SolrAutoCompleteLegacyEventManager @Inject constructor() {

    /**
     * A PublishProcessor replays nothing, so a subscriber sees only events emitted after it
     * subscribes.
     */
    private val solrEventSubject: PublishProcessor<Event> = PublishProcessor.create()
    /**
     * hide() keeps consumers from casting back to the processor, and onBackpressureBuffer queues
     * events a slow subscriber has not yet requested instead of failing.
     */
    val solrEventsFlowable: Flowable<Event> = solrEventSubject.hide()
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())

    sealed class Event {
        data class AutoCompleteRowClick(
            val type: Int = 0,
            val url: String = "",
            val id: String = "",
            val fromSearchBar: Boolean = false,
            val rowSearchQuery: String = "",
            val isActive: Boolean = false,
            val isInvalidRegionForMultiRegionSearch: Boolean = false,
            val savedSearchRegionIds: List<String>? = null,
            val savedSearchQueryString: String? = "",
            val rowEntity: AutoCompleteLegacyRowEntity = AutoCompleteLegacyRowEntity("", AutoCompleteLegacyRow(), null)
        ) : Event() {

            /**
             * Builds the click from a row entity with fromSearchBar set to true and asks the use
             * case for the url. An empty region-id list becomes null, and a query string of ""
             * becomes null, so consumers can test for null alone.
             */
            constructor(
                rowEntity: AutoCompleteLegacyRowEntity,
                solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase
            ) : this(
                type = rowEntity.type,
                url = solrAutoCompleteUseCase.getUrl(rowEntity),
                id = rowEntity.id,
                fromSearchBar = true,
                rowSearchQuery = rowEntity.name,
                isActive = rowEntity.isActive,
                isInvalidRegionForMultiRegionSearch = rowEntity.isInvalidRegionForMultiRegionSearch,
                rowEntity = rowEntity,
                savedSearchRegionIds = rowEntity.savedSearchRegionIds.takeIf {
                    it.isNotEmpty()
                },
                savedSearchQueryString = rowEntity.queryString?.takeIf { it.isNotEmpty() }
            )
        }

        // The wrapped recentSearchEntity keeps the full row-click details.
        data class AutoCompleteRecentRowClick(
            val title: String = "",
            val fromSearchBar: Boolean = false,
            val searchBarText: String = "",
            val recentSearchEntity: AutoCompleteRowClick
        ) : Event()

        data class QueryLocationExactMatch(
            val autoCompleteRow: AutoCompleteLegacyRow,
            val url: String,
            val isActive: Boolean,
            val isInvalidRegionForMultiRegionSearch: Boolean,
            val query: String
        ) : Event()
    }

    /**
     * Each event goes to every current subscriber.
     */
    fun emitEvent(event: Event) {
        solrEventSubject.onNext(event)
    }
}
