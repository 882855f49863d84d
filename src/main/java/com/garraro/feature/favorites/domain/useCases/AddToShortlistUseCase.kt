/*
 * Adds one property to the shortlist by waiting on the repository's addToShortlist result and
 * returning it.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.rx.util.await

import javax.inject.Inject

class AddToShortlistUseCase @Inject constructor(
    private val repository: FavoritesRepository
) {
    suspend operator fun invoke(propertyId: Long): AddToShortlistResult {
        // This FavoritesRepository comes from the core repo package, not from the feature's data
        // package.
        return repository.addToShortlist(propertyId).await()
    }
}
