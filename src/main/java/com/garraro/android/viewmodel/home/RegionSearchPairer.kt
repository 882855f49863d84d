/*
 * Combines a RegionInfos and a SearchParameters into a Pair, regions first, as an RxJava
 * BiFunction for operators that join two sources.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.model.RegionInfos
import com.garraro.android.model.searchparams.SearchParameters

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

private object RegionSearchPairer : BiFunction<RegionInfos, SearchParameters, Pair<RegionInfos, SearchParameters>> {
    override fun apply(regionsInfos: RegionInfos, searchParams: SearchParameters): Pair<RegionInfos, SearchParameters> {
        return Pair(regionsInfos, searchParams)
    }
}
