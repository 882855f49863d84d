/*
 * Asks the search repository whether the current query is unsafe and suspends until it answers.
 * isTemp is passed through unchanged and is false by default.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRepository
import javax.inject.Inject

class GetCurrentQueryIsUnsafeUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    suspend operator fun invoke(isTemp: Boolean = false): Boolean {
        return searchRepository.currentQueryIsUnsafe(isTemp)
    }
}
