/*
 * Declares a suspending insert of search parameters as the current query, with optional brokerage
 * and rental search ids, wrapped in a Result.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.searchparams.SearchParameters

interface InsertCurrentQueryUseCase {
    suspend operator fun invoke(
        params: SearchParameters,
        brokerageSearchId: Long? = null,
        rentalSearchId: String? = null
    ): Result<Long>
}
