/*
 * Stores a new search query through SearchRepository and returns its id wrapped in QueryId. Before
 * storing, it marks the parameters as a sold search when the type is Sold. Afterwards it records
 * the search type in SearchValueRepository, but only for queries that are not temporary.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase
import com.garraro.android.core.modules.searchData.QueryId
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchValueRepository
import javax.inject.Inject

class CreateNewQuery @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchValueRepository: SearchValueRepository,
): CreateNewQueryUseCase {
    override suspend fun invoke(
        searchType: SearchType,
        isTemp: Boolean,
        isSelected: Boolean,
        params: SearchParameters,
        savedSearchId: String?
    ): QueryId {
        // This changes the caller's params object in place and sets the flag both ways, so false
        // overwrites any earlier true before the params are saved.
        params.soldSearch = searchType == SearchType.Sold
        val newQueryId = searchRepository.createSearchQuery(
            type = searchType,
            isTemp = isTemp,
            isSelected = isSelected,
            params = params,
            savedSearchId = savedSearchId
        ).toLong()
        // Only non-temporary queries update the stored search type
        if (!isTemp) {
            searchValueRepository.setSearchType(searchType)
        }
        return QueryId(newQueryId)
    }
}
