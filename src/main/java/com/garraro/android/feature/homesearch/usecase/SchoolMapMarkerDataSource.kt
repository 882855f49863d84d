package com.garraro.android.feature.homesearch.usecase

import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Observable

/**
 * A data source for School map markers
 */
interface SchoolMapMarkerDataSource {
    /**
     * Emits the full list of school markers to draw; an empty list means none are shown.
     */
    val schoolMarkers: Observable<List<SchoolMarkerInfo>>
}
