package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Applies changes to the search parameters (SearchParameters) of the current query
 * taken from [GetOrCreateCurrentQuery] and stores the result as a new query.
 */
class ApplyToActiveSearchParameters @Inject constructor(
    private val getOrCreateCurrentQuery: GetOrCreateCurrentQuery,
    private val createNewQuery: CreateNewQuery,
): UpdateCurrentSearchParams {
    /**
     * The block always returns true, so every transform is stored as a new non-temporary query.
     */
    override suspend fun update(transform: (SearchParameters) -> Unit): Long {
        return invoke(block = {
            transform(it)
            true
        })!!
    }

    suspend operator fun invoke(
        isTemp: Boolean = false,
        savedSearchId: String? = null,
        onNewParams: ((SearchParameters) -> Unit)? = null,
        block: (SearchParameters) -> Boolean,
    ): Long? {
        // Only the first emission is read; later changes to the current query are not seen.
        val query = getOrCreateCurrentQuery(isTemp).first()

        val params = query.params
        // The block decides whether the changed parameters are stored
        if (!block(params)) return null
        // Runs only when block returned true, on the same params object, before the query is
        // stored.
        onNewParams?.invoke(params)
        return createNewQuery(
            searchType = query.type,
            isTemp = isTemp,
            params = params,
            savedSearchId = savedSearchId
        ).id
    }
}
