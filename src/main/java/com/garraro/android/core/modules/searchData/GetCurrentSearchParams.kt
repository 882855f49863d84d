package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.searchparams.SearchParameters

interface GetCurrentSearchParams {
    /**
     * Suspending; null while no current query exists (a fresh install's first search), which the callers handle.
     */
    suspend operator fun invoke(): SearchParameters?
}
