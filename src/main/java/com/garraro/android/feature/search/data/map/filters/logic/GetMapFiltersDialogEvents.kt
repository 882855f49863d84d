/*
 * Exposes the repository's event stream, typed as SharedFlow, so collectors can react to the open,
 * assistant and close requests the other use cases emit.
 */
package com.garraro.android.feature.search.data.map.filters.logic

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class GetMapFiltersDialogEvents @Inject constructor(
    private val filtersDialogRepository: FiltersDialogRepository
) {
    operator fun invoke(): SharedFlow<FiltersDialogRepository.Event> {
        return filtersDialogRepository.event
    }
}
