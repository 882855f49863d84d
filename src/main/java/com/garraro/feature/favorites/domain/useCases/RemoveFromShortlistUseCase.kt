/*
 * Removes one property from the shortlist through the core FavoritesRepository, suspending until
 * the Rx call it returns finishes.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.rx.util.await
import javax.inject.Inject

class RemoveFromShortlistUseCase
    @Inject
    constructor(
        private val repository: FavoritesRepository,
    ) {
        suspend operator fun invoke(propertyId: Long) {
            repository.removeFromShortlist(propertyId).await()
        }
    }
