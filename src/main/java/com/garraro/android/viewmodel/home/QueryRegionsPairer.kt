/*
 * Combines a SearchParameters and a RegionInfos into a Pair, in that order, as an RxJava
 * BiFunction for operators such as zip that join two sources.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.model.RegionInfos
import com.garraro.android.model.searchparams.SearchParameters

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

private object QueryRegionsPairer : BiFunction<SearchParameters, RegionInfos, Pair<SearchParameters, RegionInfos>> {
    override fun apply(searchParameters: SearchParameters, regionInfo: RegionInfos): Pair<SearchParameters, RegionInfos> {
        return Pair(searchParameters, regionInfo)
    }
}
