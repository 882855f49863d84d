/*
 * Declares a fetch of AVM homes for two polygon strings and an optional region, emitting one
 * HomeSearchResult.
 */
package com.garraro.android.core.modules.searchData

import io.reactivex.rxjava3.core.Single
import redfin.search.protos.HomeSearchResult

interface FetchAvmProperties {

    fun fetchAVM(
        poly: String,
        userPoly: String,
        regionId: String?,
        regionType: String?
    ): Single<HomeSearchResult>
}
