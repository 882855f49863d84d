package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchRepository
import com.garraro.android.feature.search.data.repo.SearchValueRepository
import javax.inject.Inject

/**
 * Use case to make the filters' temporary query the current one once the filters are applied:
 * the temporary queries move to the submitted key, and the applied query's search type becomes
 * the stored search type.
 */
class MigrateByIsTempUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchValueRepository: SearchValueRepository,
) {
    suspend operator fun invoke(searchType: SearchType) {
        searchRepository.migrateByIsTemp()
        searchValueRepository.setSearchType(searchType)
    }
}
