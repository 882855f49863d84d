/*
 * Declares a search for school markers inside a polygon string, with optional rating, unrated and
 * type filters, emitted as one Single.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Single

interface ExecuteSchoolSearch {

    fun schoolSearch(
        poly: String,
        schoolRating: String?,
        includeUnratedSchools: Boolean?,
        schoolTypes: List<Long>?
    ): Single<List<SchoolMarkerInfo>>
}
