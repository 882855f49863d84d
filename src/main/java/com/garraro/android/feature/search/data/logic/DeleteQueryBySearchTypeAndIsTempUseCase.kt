package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject

/** Use case to delete a query of the given search type (set isTemp true or false) */
class DeleteQueryBySearchTypeAndIsTempUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * Both search type and isTemp must be given, with no defaults; the repository's Int result is
     * returned unchanged.
     */
    suspend operator fun invoke(searchType: SearchType, isTemp: Boolean): Int =
        searchRepository.deleteQueryBySearchTypeAndIsTemp(searchType, isTemp)
}
