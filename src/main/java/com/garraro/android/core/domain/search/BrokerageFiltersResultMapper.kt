/*
 * Used as an RxJava map step, it turns a GIS home search result into just its master result and
 * drops the rest of the wrapper.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase
import com.garraro.android.core.model.map.GISSearchMasterResult
import io.reactivex.rxjava3.functions.Function

internal object BrokerageFiltersResultMapper : Function<GISHomeExecuteSearchUseCase.GISHomeSearchResult, GISSearchMasterResult> {
    override fun apply(gisHomeSearchResult: GISHomeExecuteSearchUseCase.GISHomeSearchResult): GISSearchMasterResult {
        return gisHomeSearchResult.masterResult
    }
}
