/*
 * A stateless BiFunction that pairs the latest RegionInfos with the latest SearchParameters, for
 * RxJava combining operators. Being an object, one instance serves all callers.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.model.searchparams.SearchParameters

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

/**
 * Combines a latest [RegionInfos] and a latest [SearchParameters]
 */
internal object RegionInfosSearchParamsPairer : BiFunction<RegionInfos, SearchParameters, Pair<RegionInfos, SearchParameters>> {
    override fun apply(regionsInfos: RegionInfos, searchParams: SearchParameters): Pair<RegionInfos, SearchParameters> {
        return Pair(regionsInfos, searchParams)
    }
}
