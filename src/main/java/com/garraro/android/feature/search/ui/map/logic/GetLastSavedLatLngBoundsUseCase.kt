package com.garraro.android.feature.search.ui.map.logic

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.feature.search.data.repo.SearchValueRepository
import javax.inject.Inject

/**
 * Returns the last saved lat/lng bounds from the repository, or null if none were saved.
 */
class GetLastSavedLatLngBoundsUseCase @Inject constructor(
    private val repository: SearchValueRepository,
) {
    /**
     * Returns null when nothing has been saved, so callers must supply their own fallback bounds.
     */
    operator fun invoke(): LatLngBounds? {
        return repository.getLastSavedLatLngBounds()
    }
}
