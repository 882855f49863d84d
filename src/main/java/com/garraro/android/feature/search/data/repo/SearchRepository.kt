/*
 * Persists search queries and their home results through SearchDao, and turns stored rows back
 * into SearchQuery and SearchResult objects. Each query row is addressed by a filter key, "TEMP"
 * or "SUBMITTED" from the isTemp flag, plus an optional "SELECTED" key. Read methods return flows
 * that parse the stored Gson JSON on Dispatchers.IO. Write methods pass those keys and serialized
 * values to the DAO.
 */
package com.garraro.android.feature.search.data.repo

import com.google.gson.Gson
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.search.SearchQueryEntity
import android.database.sqlite.SQLiteBlobTooBigException
import com.garraro.android.core.dagger.GsonProvider
import com.garraro.android.logging.Logger
import com.garraro.android.search.HomeEntity
import com.garraro.android.search.SearchDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Converts a stored row into a SearchQuery by matching its type string against the SearchType
 * names. A type string that matches none of the three yields null, which the read flows below pass
 * on as a null query.
 */
private fun SearchQueryEntity.toSearchQuery(gson: Gson) = when (this.type) {
    // Brokerage and Sold rows share BrokerageSearchParameters JSON. soldSearch is set from the row
    // type, so a Sold row parses with soldSearch = true whatever the JSON held.
    SearchType.Brokerage.name ->
        gson
            .fromJson(
                json,
                BrokerageSearchParameters::class.java,
            )
            .apply { this.soldSearch = false }
            .let { params ->
                SearchQuery(
                    QueryId(id),
                    SearchType.Brokerage,
                    params,
                    timestamp,
                    numMatchedHomes,
                    savedSearchId,
                )
            }

    SearchType.Sold.name ->
        gson
            .fromJson(
                json,
                BrokerageSearchParameters::class.java,
            )
            .apply { this.soldSearch = true }
            .let { params ->
                SearchQuery(
                    QueryId(id),
                    SearchType.Sold,
                    params,
                    timestamp,
                    numMatchedHomes,
                    savedSearchId,
                )
            }

    // Rental rows parse as RentalSearchParameters and are handed to SearchQuery typed as
    // SearchParameters; no sold flag is touched.
    SearchType.Rental.name ->
        @Suppress("RedundantExplicitType")
        gson
            .fromJson(
                json,
                RentalSearchParameters::class.java,
            )
            .let { params: SearchParameters ->
                SearchQuery(
                    QueryId(id),
                    SearchType.Rental,
                    params,
                    timestamp,
                    numMatchedHomes,
                    savedSearchId,
                )
            }

    else -> null
}

/**
 * Stores search queries and their results in the local database ([SearchDao])
 * and exposes them as flows.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val dao: SearchDao,
) {
    private val logTag = "SearchRepository"

    private val gson = GsonProvider.get()

    /**
     * Dispatcher used by every flowOn and withContext below, so those DAO reads, Gson parsing and
     * updates run off the caller's thread.
     */
    private val context = Dispatchers.IO

    /**
     * distinctUntilChanged sits before map, so an equal row emitted again is dropped before its
     * JSON is parsed a second time.
     */
    fun getQueryBySearchTypeAndIsTemp(searchType: SearchType, isTemp: Boolean): Flow<SearchQuery?> =
        dao.getQueryByTypeAndFilterKey(searchType.name, isTemp.filterKey())
            .distinctUntilChanged()
            .map { it?.toSearchQuery(gson) }
            .flowOn(context)

    /**
     * Reads the selected query once and returns true if reading it failed with
     * [SQLiteBlobTooBigException]. Any other error is swallowed and yields false.
     */
    suspend fun currentQueryIsUnsafe(isTemp: Boolean): Boolean {
        // Set from inside catch. When the read fails before emitting, catch ends the flow and
        // firstOrNull returns null, so this flag is the only record of the failure.
        var exceptionCaught = false
        dao.getQueryByFilterKeyAndKey(filterKey = isTemp.filterKey(), key = SELECTED)
            .catch { ex: Throwable ->
                if (ex is SQLiteBlobTooBigException) {
                    exceptionCaught = true
                    Logger.exception(ex)
                    Logger.w(logTag, "ignoring excessively-large search query; see CAPPS-5355")
                }
            }.firstOrNull()
        return exceptionCaught
    }

    suspend fun deleteQueryByKeyAndFilterKey(isTemp: Boolean): Int = dao.deleteQueryByKeyAndFilterKey(
        SELECTED,
        isTemp.filterKey(),
    )

    fun getCurrentQuery(isTemp: Boolean): Flow<SearchQuery?> =
        dao.getQueryByFilterKeyAndKey(filterKey = isTemp.filterKey(), key = SELECTED)
            .distinctUntilChanged()
            .map { it?.toSearchQuery(gson) }
            .flowOn(context)

    /**
     * The row gets its filter key from isTemp, the SELECTED key only when isSelected is true (null
     * otherwise, so the lookups here that pass key = SELECTED do not ask for it), the type name,
     * and params serialized with Gson.
     */
    suspend fun createSearchQuery(
        type: SearchType,
        isTemp: Boolean,
        isSelected: Boolean,
        params: SearchParameters,
        savedSearchId: String? = null,
    ): Long = dao.upsertQueryWithCleanup(
        SearchQueryEntity(
            0L,
            isTemp.filterKey(),
            isSelected.key(),
            type.name,
            0L,
            gson.toJson(params),
            null,
            savedSearchId,
        ),
    )

    /**
     * Calls migrateByFilterKey with "TEMP" as the first argument and "SUBMITTED" as the second.
     */
    suspend fun migrateByIsTemp() = dao.migrateByFilterKey(
        true.filterKey(),
        false.filterKey(),
    )

    suspend fun deleteQueryBySearchTypeAndIsTemp(searchType: SearchType, isTemp: Boolean): Int =
        dao.deleteQueryByTypeAndFilterKey(searchType.name, isTemp.filterKey())
    suspend fun deleteQueryByIsTemp(isTemp: Boolean): Int =
        dao.deleteQueryByFilterKey(isTemp.filterKey())

    /**
     * Emits the result for the currently selected query: each emission of stored homes is combined
     * with the first non-null current query for the same [isTemp] value.
     */
    fun getResultForCurrentQuery(isTemp: Boolean = false) =
        dao.getHomesByQueryFilterKeyAndKey(filterKey = isTemp.filterKey(), key = SELECTED)
            .map {
                // For each homes emission this suspends until getCurrentQuery yields a non-null
                // query, so results wait while no SELECTED query parses. numMatchedHomes is taken
                // from the query, not from the size of the homes list.
                getCurrentQuery(isTemp).filterNotNull().first().let { query ->
                    SearchResult(
                        query,
                        it.map { entity -> gson.fromJson(entity.json, Home::class.java) },
                        query.numMatchedHomes,
                    )
                }
            }
            .flowOn(context)

    suspend fun setResultForQueryId(
        result: SearchResult,
        queryId: Long,
        timestamp: Long,
        numMatchedHomes: Int?,
    ) = withContext(context) {
        // Each Home is stored as a HomeEntity whose id is its hashCode widened to Long (a hash of
        // -5 gives -5L) and whose body is its Gson JSON.
        dao.replaceSearchResults(
            result.homes.map { HomeEntity(it.hashCode().toLong(), gson.toJson(it)) },
            queryId,
            timestamp,
            numMatchedHomes,
        )
    }

    suspend fun setSearchIdQueryId(queryId: Long, savedSearchId: String?) = withContext(context) {
        dao.updateSavedSearchId(queryId, savedSearchId)
    }

    suspend fun clearResultForQueryId(queryId: Long) = withContext(context) {
        dao.clearResultsForQueryId(queryId)
    }

    enum class FilterKey { TEMP, SUBMITTED }

    companion object {
        const val SELECTED = "SELECTED"

        /**
         * Gives the same strings as the FilterKey names: true gives "TEMP" and false gives
         * "SUBMITTED".
         */
        private fun Boolean.filterKey(): String {
            return if (this) "TEMP" else "SUBMITTED"
        }

        /**
         * Selection marker for the key column: true gives SELECTED and false gives null.
         */
        private fun Boolean.key(): String? {
            return if (this) SELECTED else null
        }
    }
}
