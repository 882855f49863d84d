/*
 * Passes the sort order and dispatcher to the repository's getFavorites and returns its homes
 * unchanged. By default it asks for descending order on Dispatchers.IO.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.model.homes.GISHome
import com.garraro.feature.favorites.data.FavoritesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Use case responsible for fetching favorites
 */
class GetFavoritesUseCase @Inject constructor(
    private val repository: FavoritesRepository
) {
    suspend operator fun invoke(
        sortAsc: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<GISHome> {
        return repository.getFavorites(sortAsc, dispatcher)
    }
}
