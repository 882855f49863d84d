/*
 * Does the same pairing as RegionInfosSearchParamsPairer but with the search parameters first. It
 * is a stateless BiFunction for RxJava combining operators.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.searchparams.SearchParameters

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

internal object SearchParametersRegionInfoPairer : BiFunction<SearchParameters, RegionInfos, Pair<SearchParameters, RegionInfos>> {
    override fun apply(searchParameters: SearchParameters, regionInfo: RegionInfos): Pair<SearchParameters, RegionInfos> {
        return Pair(searchParameters, regionInfo)
    }
}
