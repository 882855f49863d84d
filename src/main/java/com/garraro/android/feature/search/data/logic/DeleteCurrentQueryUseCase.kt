package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject

/** Use case to delete current query (set isTemp true or false) */
class DeleteCurrentQueryUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * isTemp defaults to false; the repository's Int result is returned as is.
     */
    suspend operator fun invoke(isTemp: Boolean = false): Int =
        searchRepository.deleteQueryByKeyAndFilterKey(isTemp)
}
