/*
 * Returns the repository's searchType flow directly, adding no mapping, filtering or default value
 * of its own.
 */
package com.garraro.android.feature.search.data.logic.searchType

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchValueRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSearchTypeUseCase @Inject constructor(private val repository: SearchValueRepository) {
    operator fun invoke(): Flow<SearchType> {
        return repository.searchType
    }
}
