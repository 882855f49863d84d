/*
 * RxJava map function that pulls the searchParameters property out of each shared brokerage filter
 * info it receives.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.repo.SharedBrokerageSearchFilterInfo
import io.reactivex.rxjava3.functions.Function

object SearchParamsFromFilterInfo : Function<SharedBrokerageSearchFilterInfo, SearchParameters>{
    override fun apply(t: SharedBrokerageSearchFilterInfo): SearchParameters {
        return t.searchParameters
    }
}
