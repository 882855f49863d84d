/*
 * Supplies the stream of school marker lists that the map draws.
 */
package com.garraro.android.core.feature.homesearch.usecase

import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Observable

interface SchoolMapMarkerDataSource {
    val schoolMarkers: Observable<List<SchoolMarkerInfo>>
}
