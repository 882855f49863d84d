/*
 * Fetches the shared favorite homes by passing the sort flag and dispatcher straight to
 * FavoritesRepository.getSharedFavorites and returning its list.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.model.homes.GISHome
import com.garraro.feature.favorites.data.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetSharedFavoritesUseCase
    @Inject
    constructor(
        private val repository: FavoritesRepository,
    ) {
        // sortAsc defaults to false and the dispatcher to Dispatchers.IO; both reach the
        // repository unchanged.
        suspend operator fun invoke(
            sortAsc: Boolean = false,
            dispatcher: CoroutineDispatcher = Dispatchers.IO,
        ): List<GISHome> =
            repository.getSharedFavorites(
                sortAsc,
                dispatcher,
            )
    }
