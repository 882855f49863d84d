package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject

/** Use case to delete a current query (set isTemp true or false) */
class DeleteQueryByIsTempUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * Unlike DeleteCurrentQueryUseCase, isTemp has no default and must always be given.
     */
    suspend operator fun invoke(isTemp: Boolean): Int = searchRepository.deleteQueryByIsTemp(isTemp)
}
