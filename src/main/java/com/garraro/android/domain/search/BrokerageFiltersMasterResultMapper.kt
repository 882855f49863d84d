/*
 * Serves as an RxJava map function that keeps only the master result of a home search result and
 * discards the rest of that object.
 */
package com.garraro.android.domain.search

import com.garraro.android.core.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase
import com.garraro.android.core.model.map.GISSearchMasterResult
import io.reactivex.rxjava3.functions.Function

private object BrokerageFiltersMasterResultMapper :
    Function<GISHomeExecuteSearchUseCase.GISHomeSearchResult, GISSearchMasterResult> {
    override fun apply(result: GISHomeExecuteSearchUseCase.GISHomeSearchResult): GISSearchMasterResult =
        result.masterResult
}
