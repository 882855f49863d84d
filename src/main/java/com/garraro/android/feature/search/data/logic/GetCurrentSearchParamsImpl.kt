package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetCurrentSearchParamsImpl @Inject constructor(
    private val getCurrentSearchQueryUseCase: GetCurrentQueryUseCase,
) : GetCurrentSearchParams {

    /**
     * Reads only the first emitted query, so later updates are ignored. Returns null if the flow
     * completes without emitting.
     */
    override suspend operator fun invoke(): SearchParameters? =
        getCurrentSearchQueryUseCase()
            .firstOrNull()
            ?.params
}
