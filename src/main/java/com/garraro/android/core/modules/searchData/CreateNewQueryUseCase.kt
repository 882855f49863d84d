/*
 * Declares a suspending call that creates a search query and returns its QueryId.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.searchparams.SearchParameters

interface CreateNewQueryUseCase {
    /**
     * By default the query is selected, not temporary, and tied to no saved search.
     */
    suspend operator fun invoke(
        searchType: SearchType,
        isTemp: Boolean = false,
        isSelected: Boolean = true,
        params: SearchParameters,
        savedSearchId: String? = null
    ): QueryId
}
