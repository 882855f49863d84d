/*
 * Declares a fetch of homes from a query map, emitting one HomeSearchResult.
 */
package com.garraro.android.core.modules.searchData

import io.reactivex.rxjava3.core.Single
import redfin.search.protos.HomeSearchResult

interface FetchHomes {

    fun fetchHomes(queryMap: Map<String, String>): Single<HomeSearchResult>
}
