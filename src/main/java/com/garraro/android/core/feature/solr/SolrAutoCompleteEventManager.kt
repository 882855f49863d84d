/*
 * Decouples autocomplete clicks from their handlers: producers build an Event and pass it to
 * emitEvent, and each subscriber of solrEventsFlowable receives it from the shared processor.
 * Event covers three cases: a suggestion row click, a recent search row click that wraps the
 * original row click, and an exact location match for a query.
 */
package com.garraro.android.core.feature.solr

import com.garraro.android.core.feature.solr.model.AutoCompleteRow
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a single processor for autocomplete events. Events are posted through [emitEvent] and
 * observed through [solrEventsFlowable]; events posted while nobody is subscribed are dropped.
 */
@Singleton
class SolrAutoCompleteEventManager @Inject constructor() {

    private val solrEventSubject = PublishProcessor.create<Event>()

    /**
     * Delivers to current subscribers on the calling thread; the subscribeOn below does not move
     * emissions.
     */
    fun emitEvent(event: Event) {
        solrEventSubject.onNext(event)
    }

    /**
     * hide() keeps subscribers from casting back to the processor and emitting. The buffer holds
     * events a slow subscriber has not yet requested instead of failing with
     * MissingBackpressureException.
     */
    val solrEventsFlowable: Flowable<Event> =
        solrEventSubject.hide().onBackpressureBuffer().subscribeOn(Schedulers.io())

    sealed class Event {
        // The primary constructor defaults every field, and savedSearchQueryString defaults to an
        // empty string. The secondary constructor instead turns an empty query string or region
        // list into null and a missing URL into an empty string; for example, queryString "" gives
        // null.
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

            // A click from the search bar; empty region ids and query strings become null
            constructor(
                rowEntity: AutoCompleteRowEntity,
                solrAutoCompleteUseCase: SolrAutoCompleteUseCase
            ) : this(
                type = rowEntity.type,
                url = solrAutoCompleteUseCase.getUrl(rowEntity).orEmpty(),
                id = rowEntity.id,
                fromSearchBar = true,
                rowSearchQuery = rowEntity.name,
                isActive = rowEntity.isActive,
                isInvalidRegionForMultiRegionSearch = rowEntity.isInvalidRegionForMultiRegionSearch,
                savedSearchRegionIds = rowEntity.savedSearchRegionIds.takeIf { it.isNotEmpty() },
                savedSearchQueryString = rowEntity.queryString.takeIf { it.isNotEmpty() },
                rowEntity = rowEntity
            )
        }

        // recentSearchEntity has no default, so a recent row click always carries a full row
        // click.
        data class AutoCompleteRecentRowClick(
            val title: String = "",
            val fromSearchBar: Boolean = false,
            val searchBarText: String = "",
            val recentSearchEntity: AutoCompleteRowClick,
        ) : Event()

        // Exact location match for the query
        data class QueryLocationExactMatch(
            val autoCompleteRow: AutoCompleteRow,
            val url: String,
            val isActive: Boolean,
            val isInvalidRegionForMultiRegionSearch: Boolean,
            val query: String
        ) : Event()
    }
}
