/*
 * Forwards a request to fit the map camera to a serialized search polygon, with or without
 * padding, to the camera repository.
 */
package com.garraro.android.feature.search.data.map.map.logic

import com.garraro.android.feature.search.data.map.map.repo.MapCameraRepository
import javax.inject.Inject

class FitCameraToSearchPoly @Inject constructor(
    private val mapCameraRepository: MapCameraRepository,
) {
    suspend operator fun invoke(
        poly: String,
        includePadding: Boolean
    ) {
        mapCameraRepository.fitCameraToSearchPoly(poly, includePadding)
    }
}
