package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class GetCurrentSearchParamsImpl @Inject constructor(
    private val getCurrentSearchQueryUseCase: GetCurrentQueryUseCase,
) : GetCurrentSearchParams {

    /**
     * Reads only the first non-null query, so later updates are ignored. The interface promises a
     * value, so this waits while no query exists yet.
     */
    override suspend operator fun invoke(): SearchParameters =
        getCurrentSearchQueryUseCase()
            .filterNotNull()
            .first()
            .params
}
