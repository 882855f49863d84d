/*
 * Room data access for search queries, the links from each query to its result homes, and the Home
 * rows those links point to. SearchResultHome rows pair a query id with a home id, and Home rows
 * are also referenced from Collection and ListHome. The open transactional methods chain the
 * abstract statements in a fixed order: stale rows are deleted before inserts, and orphaned homes
 * are swept after links are removed.
 */
package com.garraro.android.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
@Suppress("TooManyFunctions")
abstract class SearchDao {

    /**
     * In one transaction, a query with a filterKey first drops stored queries of the same type
     * under that filterKey. Example: saving type A with filterKey f and key k deletes f's type A
     * row, sets key NULL on f's other rows, then inserts, so k points only at the new row.
     */
    @Transaction
    open suspend fun upsertQueryWithCleanup(query: SearchQueryEntity): Long {
        // A null filterKey skips all cleanup and goes straight to the insert.
        query.filterKey?.let { filterKey ->
            deleteQueryByTypeAndFilterKey(query.type, filterKey)
            if (query.key != null) {
                // if the new query has a key, clear the key from any other entries with the same filterKey
                clearKeyByFilterKey(filterKey)
            }
        }

        // REPLACE removes any row still clashing on id or on the unique (filterKey, key) index;
        // the Long is the new row id.
        return upsertSearchQuery(query)
    }

    @Transaction
    open suspend fun migrateByFilterKey(fromFilterKey: String, toFilterKey: String) {
        // Types already under toFilterKey leave fromFilterKey first. Example: from holds A and B,
        // to holds B; from's B is deleted, A is renamed, and to ends with one of each.
        deleteQueryByFilterKeyWithMatchingType(fromFilterKey, toFilterKey)
        updateQueryFilterKey(fromFilterKey, toFilterKey)
    }

    @Transaction
    open suspend fun replaceSearchResults(
        homes: List<HomeEntity>,
        queryId: Long,
        timestamp: Long,
        numMatchedHomes: Int? = null,
    ) {
        // Links go before the sweep so homes held only by this query are deleted; those in the new
        // list are written back by insertHomes.
        deleteResultsByQueryId(queryId)
        deleteHomesWithNoResults()

        insertHomes(homes)

        // An id of 0 lets Room generate each link's key.
        val list = homes.map { SearchResultHomeEntity(id = 0, queryId = queryId, homeId = it.id) }
        insertSearchResults(list)

        // Runs even for an empty list, leaving the query with no links.
        updateQueryMetadata(queryId, timestamp, numMatchedHomes)
    }

    /**
     * The query row itself stays; only its links and homes left unreferenced go.
     */
    @Transaction
    open suspend fun clearResultsForQueryId(id: Long) {
        deleteResultsByQueryId(id)
        deleteHomesWithNoResults()
    }

    // QUERY

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun upsertSearchQuery(query: SearchQueryEntity): Long

    /**
     * SQLite treats NULL keys as distinct in the unique index, so many rows under one filterKey
     * can hold a NULL key.
     */
    @Query("""
        UPDATE Query
        SET key = NULL
        WHERE filterKey = :filterKey
    """)
    abstract suspend fun clearKeyByFilterKey(filterKey: String)

    @Query("""
        UPDATE Query
        SET savedSearchId = :savedSearchId
        WHERE id = :id
    """)
    abstract suspend fun updateSavedSearchId(id: Long, savedSearchId: String?)

    @Query("""
        UPDATE Query
        SET filterKey = :toFilterKey
        WHERE filterKey = :fromFilterKey
    """)
    abstract suspend fun updateQueryFilterKey(fromFilterKey: String, toFilterKey: String)

    @Query("""
        UPDATE Query
        SET timestamp = :timestamp,
            numMatchedHomes = :numMatchedHomes
        WHERE id = :id
    """)
    abstract suspend fun updateQueryMetadata(id: Long, timestamp: Long, numMatchedHomes: Int?)

    @Query("""
        SELECT Query.*
        FROM Query
        WHERE filterKey = :filterKey
        AND key = :key
    """)
    /**
     * The Flow emits again when the Query table changes, and emits null when no row matches.
     */
    abstract fun getQueryByFilterKeyAndKey(filterKey: String, key: String): Flow<SearchQueryEntity?>

    @Query("""
        SELECT Query.*
        FROM Query
        WHERE filterKey = :filterKey
        AND type = :type
    """)
    abstract fun getQueryByTypeAndFilterKey(type: String, filterKey: String): Flow<SearchQueryEntity?>

    @Query("""
        DELETE FROM Query
        WHERE filterKey = :filterKey
    """)
    abstract suspend fun deleteQueryByFilterKey(filterKey: String): Int

    @Query("""
        DELETE FROM Query
        WHERE key = :key
        AND filterKey = :filterKey
    """)
    abstract suspend fun deleteQueryByKeyAndFilterKey(key: String, filterKey: String): Int

    @Query("""
        DELETE FROM QUERY
        WHERE type = :type
        AND filterKey = :filterKey
    """)
    abstract suspend fun deleteQueryByTypeAndFilterKey(type: String, filterKey: String): Int

    @Query("""
        DELETE FROM QUERY
        WHERE filterKey = :fromFilterKey
        AND type IN (
            SELECT type FROM Query
            WHERE filterKey = :toFilterKey
        )
    """)
    abstract suspend fun deleteQueryByFilterKeyWithMatchingType(fromFilterKey: String, toFilterKey: String): Int

    // RESULTS

    // A home that another query's results still hold is already stored: it is replaced with the newer copy.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHomes(homes: List<HomeEntity>)

    @Insert
    abstract suspend fun insertSearchResults(results: List<SearchResultHomeEntity>)

    @Query("""
        SELECT Home.*
        FROM Query
        JOIN SearchResultHome ON Query.id = SearchResultHome.queryId
        JOIN Home ON SearchResultHome.homeId = Home.id
        WHERE Query.filterKey = :filterKey
        AND key = :key
    """)
    abstract fun getHomesByQueryFilterKeyAndKey(filterKey: String, key: String): Flow<List<HomeEntity>>

    @Query("""
        DELETE FROM SearchResultHome
        WHERE queryId = :queryId
    """)
    abstract suspend fun deleteResultsByQueryId(queryId: Long)

    @Query("""
        DELETE FROM SearchResultHome
    """)
    /**
     * Leaves Home rows in place; deleteHomesWithNoResults removes the ones this orphans.
     */
    abstract suspend fun deleteAllResults()

    /**
     * A home survives while SearchResultHome, Collection or ListHome still names it.
     */
    @Query("""
        DELETE FROM Home
        WHERE id NOT IN (
            SELECT homeId FROM SearchResultHome
        )
        AND id NOT IN (
            SELECT homeId FROM Collection
        )
        AND id NOT IN (
            SELECT homeId FROM ListHome
        )
    """)
    abstract suspend fun deleteHomesWithNoResults(): Int
}
