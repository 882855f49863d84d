/*
 * Keeps stored search results in step with the current query for the temp or non-temp slot.
 * Queries whose id repeats the previous one are not searched again and instead clear the visible
 * in-progress flag. Temp queries may be debounced. Each query is re-emitted on every refresh
 * signal, sent to the search client, and the result is written to the repository with a timestamp.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.net.SearchClient
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.logging.Logger
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/**
 * Runs a search any time any data in the search parameters changes.
 */
@Singleton
class SearchSynchronizer @Inject constructor(
    private val searchClient: SearchClient,
    private val searchRepository: SearchRepository,
    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val getRefreshCurrentSearch: GetRefreshCurrentSearch,
    private val bouncer: Bouncer
) {
    /**
     * The SupervisorJob means a failure in one launched child does not cancel the scope or the
     * other jobs started from it.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * Returns the collecting job, which the caller must cancel to stop syncing, because the scope
     * itself is never cancelled here.
     */
    fun start(isTemp: Boolean): Job {
        // The combine below emits nothing until both the query flow and the refresh flow have
        // emitted once, then re-emits the latest query on each refresh.
        return scope.launch {
            searchRepository
                .getCurrentQuery(isTemp)
                .filterNotNull()
                .distinctUntilChanged { old, new ->
                    val sameId = old.id == new.id
                    // A repeated query id is not searched again, so clear the visible in-progress state
                    if (sameId) {
                        // The comparator is not a suspending block, so the suspending setter runs
                        // as a separately launched child instead.
                        scope.launch {
                            setQueryKeyVisiblyInProgress(false)
                        }
                    }

                    // Returning true drops the new value: ids 5 then 5 drops the second, while 5
                    // then 6 lets it through.
                    sameId
                }
                .let { upstream ->
                    // Only temp queries are debounced, and only when the bouncer feature is on
                    if (isTemp && bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)) {
                        // Only the last query after 300 ms without a new one passes through.
                        upstream.debounce(DEBOUNCE_INTERVAL_MS)
                    } else {
                        upstream
                    }
                }.combine(
                    getRefreshCurrentSearch()
                ) { query, _ ->
                    query
                }.mapLatest { query ->
                    if (query.params.poly == null) {
                        // The null is removed by the following filterNotNull, so nothing is
                        // written for this query. Because of mapLatest, a newer query or refresh
                        // cancels an in-flight search.
                        Logger.exception(LOG_TAG, "No poly in search parameters.")
                        null
                    } else
                        searchClient.search(query)
                }.filterNotNull()
                .collectLatest { result ->
                    searchRepository.setResultForQueryId(
                        result = result,
                        queryId = result.query.id.id,
                        timestamp = Instant.now().toEpochMilli(),
                        numMatchedHomes = result.numMatchedHomes
                    )
                }

        }
    }

    companion object {
        private const val DEBOUNCE_INTERVAL_MS = 300L
        private const val LOG_TAG = "SearchSynchronizer"
    }
}
