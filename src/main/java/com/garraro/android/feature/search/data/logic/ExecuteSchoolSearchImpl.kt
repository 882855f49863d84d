/*
 * Passes a school search for a polygon string, with an optional rating, unrated-school flag and
 * school type ids, to SearchService unchanged and returns its Single of SchoolMarkerInfo.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.ExecuteSchoolSearch
import com.garraro.android.core.net.retrofit.SearchService
import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ExecuteSchoolSearchImpl @Inject constructor(private val searchService: SearchService) :
    ExecuteSchoolSearch {
    override fun schoolSearch(
        poly: String,
        schoolRating: String?,
        includeUnratedSchools: Boolean?,
        schoolTypes: List<Long>?,
    ): Single<List<SchoolMarkerInfo>> {
        // The arguments are passed by position, so their order must match the service signature.
        return searchService.schoolSearch(
            poly,
            schoolRating,
            includeUnratedSchools,
            schoolTypes,
        )
    }
}
