package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchRefreshRepository
import javax.inject.Inject

/**
 * Orders a refresh of the current search; whatever watches the repository's refresh signal runs
 * the search again.
 */
class RefreshCurrentSearch @Inject constructor(
    private val searchRefreshRepository: SearchRefreshRepository,
) {
    suspend operator fun invoke() {
        searchRefreshRepository.refresh()
    }
}
