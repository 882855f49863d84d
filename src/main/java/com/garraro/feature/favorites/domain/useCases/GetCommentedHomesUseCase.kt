/*
 * Fetches homes that have comments by passing the sort order, the optional login group id and the
 * dispatcher straight to the feature's FavoritesRepository. By default it asks for descending
 * order on Dispatchers.IO.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.model.homes.GISHome
import com.garraro.feature.favorites.data.FavoritesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GetCommentedHomesUseCase @Inject constructor(
    private val repository: FavoritesRepository
) {
    suspend operator fun invoke(
        sortAsc: Boolean = false,
        loginGroupId: String? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<GISHome> {
        return repository.getCommentedHomes(sortAsc, loginGroupId, dispatcher)
    }
}
