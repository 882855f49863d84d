/*
 * Passes share-URL requests straight to SearchService: a URL path yields GISParametersDTO, and a
 * search-params string yields a String, both as Rx Singles.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetShareSearchUrl
import com.garraro.android.core.net.model.GISParametersDTO
import com.garraro.android.core.net.retrofit.SearchService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetShareSearchUrlImpl @Inject constructor(private val searchService: SearchService) :
    GetShareSearchUrl{
    override fun getMobileShareSearchUrl(urlPath: String): Single<GISParametersDTO> =
        searchService.getMobileShareSearchUrl(urlPath)

    override fun getUniversalSharedSearchUrl(searchParams: String): Single<String> =
        searchService.getUniversalSharedSearchUrl(searchParams)
}
