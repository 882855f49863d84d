/*
 * Asks the shared repository to emit an open-search-assistant event; the call suspends until that
 * emit returns.
 */
package com.garraro.android.feature.search.data.map.filters.logic

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository
import javax.inject.Inject

class OpenSearchAssistant @Inject constructor(
    private val filtersDialogRepository: FiltersDialogRepository,
) {
    suspend operator fun invoke() {
        filtersDialogRepository.openSearchAssistant()
    }
}
