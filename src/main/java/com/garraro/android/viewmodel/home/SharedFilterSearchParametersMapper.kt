/*
 * Rx mapping function that reduces each SharedBrokerageSearchFilterInfo to its searchParameters
 * and drops every other field, so a stream of shared filter info becomes a stream of search
 * parameters.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.repo.SharedBrokerageSearchFilterInfo
import io.reactivex.rxjava3.functions.Function

private object SharedFilterSearchParametersMapper : Function<SharedBrokerageSearchFilterInfo, SearchParameters> {
    override fun apply(t: SharedBrokerageSearchFilterInfo): SearchParameters {
        return t.searchParameters
    }
}
