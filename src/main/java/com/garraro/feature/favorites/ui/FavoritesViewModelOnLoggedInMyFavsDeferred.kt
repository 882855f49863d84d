/*
 * Fetches favorite homes through the view model in the order set by sortAsc, and lets any
 * exception reach the caller.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.homes.GISHome

internal class FavoritesViewModelOnLoggedInMyFavsDeferred(private val viewModel: FavoritesViewModel, private val sortAsc: Boolean) {
    suspend fun invoke(): List<GISHome> {
        return viewModel.getFavorites(sortAsc)
    }
}
