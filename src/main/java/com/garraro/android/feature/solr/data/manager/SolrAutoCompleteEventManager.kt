package com.garraro.android.feature.solr.data.manager

import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase
import com.garraro.android.feature.solr.data.model.AutoCompleteRow
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a single processor for autocomplete events.
 * Events are posted through [emitEvent] and observed through [solrEventsFlowable].
 */
@Singleton
class SolrAutoCompleteEventManager @Inject constructor() {

    /**
     * Hot and with no replay: events posted while nobody is subscribed are dropped.
     */
    private val solrEventSubject = PublishProcessor.create<Event>()

    /**
     * Calls must not overlap across threads, since the processor expects serialized onNext.
     */
    fun emitEvent(event: Event) {
        solrEventSubject.onNext(event)
    }

    /**
     * hide() keeps subscribers from casting back to the processor and emitting. The unbounded
     * buffer stops a slow subscriber from failing with MissingBackpressureException. subscribeOn
     * only moves the subscribe call to an io thread, so events sent just after subscribing can be
     * missed. Events still arrive on the thread that called emitEvent.
     */
    val solrEventsFlowable: Flowable<Event> =
        solrEventSubject.hide().onBackpressureBuffer().subscribeOn(Schedulers.io())

    /**
     * Sealed, so a `when` over events is exhaustive without an else branch.
     */
    sealed class Event {
        /**
         * Event to indicate an autocomplete search row is clicked
         * @param type: search row type
         * @param url: the url of the clicked row
         * @param id: search row id based on the row type
         */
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
            val rowEntity: AutoCompleteRowEntity = AutoCompleteRowEntity(
                key = "",
                autoCompleteRow = AutoCompleteRow(),
                searchString = null
            )
        ) : Event() {

            // Builds a search bar click from a row entity; empty region ids and query strings become null
            constructor(
                rowEntity: AutoCompleteRowEntity,
                solrAutoCompleteUseCase: SolrAutoCompleteUseCase
            ) : this(
                type = rowEntity.type,
                url = solrAutoCompleteUseCase.getUrl(rowEntity),
                id = rowEntity.id,
                fromSearchBar = true,
                rowSearchQuery = rowEntity.name,
                isActive = rowEntity.isActive,
                isInvalidRegionForMultiRegionSearch = rowEntity.isInvalidRegionForMultiRegionSearch,
                savedSearchRegionIds = rowEntity.savedSearchRegionIds.takeIf { it.isNotEmpty() },
                savedSearchQueryString = rowEntity.queryString?.takeIf { it.isNotEmpty() },
                rowEntity = rowEntity
            )
        }

        // The wrapped row click has no default and must always be supplied.
        data class AutoCompleteRecentRowClick(
            val title: String = "",
            val fromSearchBar: Boolean = false,
            val searchBarText: String = "",
            val recentSearchEntity: AutoCompleteRowClick,
        ) : Event()

        /**
         * Event to indicate a user clicks Nearby
         */
        object AutoCompleteNearbyClick : Event()

        /**
         * Event to indicate a user clicks AI Search
         */
        object AutoCompleteAiSearchClick : Event()

        // Exact location match for the query
        data class QueryLocationExactMatch(val autoCompleteRow: AutoCompleteRow, val url: String, val isActive: Boolean, val isInvalidRegionForMultiRegionSearch: Boolean, val query: String) :
            Event()
    }
}
