package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetCurrentSearchParamsImpl @Inject constructor(
    private val getCurrentSearchQueryUseCase: GetCurrentQueryUseCase,
) : GetCurrentSearchParams {

    /**
     * Reads only the first emitted query, so later updates are ignored. Null while no query exists
     * yet: waiting for one held a fresh install's first search, whose start is tracked with this
     * before its query is made.
     */
    override suspend operator fun invoke(): SearchParameters? =
        getCurrentSearchQueryUseCase()
            .firstOrNull()
            ?.params
}
