/*
 * Fetches shared favorite homes through the view model and passes the sortAsc flag through
 * unchanged.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.homes.GISHome

internal class FavoritesViewModelOnLoggedInSharedFavsDeferred(private val viewModel: FavoritesViewModel, private val sortAsc: Boolean) {
    // Any failure yields an empty list
    suspend fun invoke(): List<GISHome> = try {
        viewModel.getSharedFavorites(sortAsc)
    } catch (e: Exception) {
        emptyList()
    }
}
