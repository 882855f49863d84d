/*
 * Runs a school search inside the polygon of the search parameters and returns the matching school
 * markers as a Single. The optional school filters are read from the same parameters and passed to
 * the search.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.ExecuteSchoolSearch
import com.garraro.android.domain.model.SchoolMarkerInfo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SchoolSearchUseCase @Inject constructor(
    private val executeSchoolSearch: ExecuteSchoolSearch
) {
    fun performSchoolSearch(params: SearchParameters): Single<List<SchoolMarkerInfo>> {
        // With no polygon there is no area to search, so the Single fails with
        // IllegalStateException and the search is never called.
        val poly = params.poly ?: return Single.error(IllegalStateException("Poly from search parameters was null"))
        // Each of rating range, unrated flag and school types is null when the param is unset and
        // is passed on as null.
        val rating = params.get<LongRange>(SearchQueryParam.schoolRating)?.toStringForQueryString()
        val showUnrated = params.get(SearchQueryParam.includeUnratedSchools)
        val schoolType = params.get<LongSet>(SearchQueryParam.schoolTypes)?.toList()
        return executeSchoolSearch.schoolSearch(poly, rating, showUnrated, schoolType)
    }
}
