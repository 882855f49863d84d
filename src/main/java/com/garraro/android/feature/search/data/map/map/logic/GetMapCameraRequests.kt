/*
 * Passes on the camera repository's event flow unchanged, so collectors receive every camera
 * request it emits.
 */
package com.garraro.android.feature.search.data.map.map.logic

import com.garraro.android.feature.search.data.map.map.repo.MapCameraRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMapCameraRequests @Inject constructor(
    private val mapCameraRepository: MapCameraRepository
) {
    operator fun invoke(): Flow<MapCameraRepository.Event> {
        return mapCameraRepository.event
    }
}
