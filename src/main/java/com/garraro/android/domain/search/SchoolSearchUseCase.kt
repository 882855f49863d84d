/*
 * Runs a school search over the area held in brokerage search parameters. It fails early when no
 * polygon is set, reads the school rating, unrated-schools and school-type values from the
 * parameters, and passes all four to the search repository, returning its Single as is.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.repo.SearchRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SchoolSearchUseCase @Inject constructor(private val searchRepository: SearchRepository) {

    fun performSchoolSearch(
        params: BrokerageSearchParameters
    ): Single<List<SchoolMarkerInfo>> {
        val poly = params.poly
        // A missing polygon becomes an error Single rather than a thrown exception, so callers
        // receive it in onError.
        if (poly == null) {
            return Single.error(java.lang.IllegalStateException("Poly from search parameters was null"))
        }

        val schoolRatingParam = params[SearchQueryParam.schoolRating]
        val includeUnratedSchoolsParam = params[SearchQueryParam.includeUnratedSchools]
        val schoolTypesParam = params[SearchQueryParam.schoolTypes]

        return searchRepository.performSchoolSearch(
            poly,
            schoolRatingParam,
            includeUnratedSchoolsParam,
            schoolTypesParam
        )
    }
}
