/*
 * RxJava flatMap function that adds every region from a RegionInfos result into the constructor's
 * BrokerageSearchParameters and emits that same object as a Single.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class BrokerageSearchRegionsMapper(
    private val params: BrokerageSearchParameters
): Function<RegionInfos, SingleSource<BrokerageSearchParameters>>{
    override fun apply(t: RegionInfos): SingleSource<BrokerageSearchParameters> {
        // Regions are added to the held params object, so a second apply adds more regions on top
        // of the first.
        t.regions.forEach { region ->
            params.addRegion(region)
        }
        return Single.just(params)
    }
}
