package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.searchparams.SearchParameters

interface GetCurrentSearchParams {
    /**
     * Suspending and non-null, so callers always get a SearchParameters value.
     */
    suspend operator fun invoke(): SearchParameters
}
