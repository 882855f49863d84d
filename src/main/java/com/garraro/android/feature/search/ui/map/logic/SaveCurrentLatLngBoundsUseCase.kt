package com.garraro.android.feature.search.ui.map.logic

import com.garraro.android.feature.search.data.repo.SearchValueRepository
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull
import javax.inject.Inject

/**
 * Saves the current map position's lat/lng bounds to the repository, if they are available.
 */
class SaveCurrentLatLngBoundsUseCase @Inject constructor(
    private val repository: SearchValueRepository,
    private val getCurrentLatLngBoundsOrNull: GetCurrentLatLngBoundsOrNull,
) {
    suspend operator fun invoke() {
        // If current bounds are unavailable, the repository is not touched, so any earlier saved
        // bounds are kept.
        getCurrentLatLngBoundsOrNull()?.let {
            repository.setCurrentLatLngBounds(it)
        }
    }
}
