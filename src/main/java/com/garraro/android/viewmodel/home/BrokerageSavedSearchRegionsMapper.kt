/*
 * Merges looked-up regions into one fixed BrokerageSearchParameters instance and re-emits that
 * instance as a Single, so it can follow a region query in a flatMap-style chain.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.model.RegionInfos
import com.garraro.android.model.searchparams.BrokerageSearchParameters

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

private class BrokerageSavedSearchRegionsMapper(
            private val params: BrokerageSearchParameters
    ) : Function<RegionInfos, SingleSource<out BrokerageSearchParameters>> {

        override fun apply(regionInfos: RegionInfos): SingleSource<out BrokerageSearchParameters> {
            // Mutates the constructor-supplied params in place: repeated apply calls keep adding
            // to the same object, and an empty RegionInfos leaves it unchanged.
            regionInfos.regions.forEach {
                params.addRegion(it)
            }
            return Single.just(params)
        }
    }
