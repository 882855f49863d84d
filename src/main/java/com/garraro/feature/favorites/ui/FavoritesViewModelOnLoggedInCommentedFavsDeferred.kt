/*
 * Loads commented homes for the primary login group, sorted by the sortAsc flag, through the view
 * model.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.homes.GISHome

internal class FavoritesViewModelOnLoggedInCommentedFavsDeferred(private val viewModel: FavoritesViewModel, private val sortAsc: Boolean) {
    // Any failure yields an empty list
    suspend fun invoke(): List<GISHome> = try {
        // With no primary group, null is passed on instead of failing.
        val loginGroupId = viewModel.loginGroupsInfoUtil.primaryLoginGroupId()?.toString()
        viewModel.getCommentedHomes(sortAsc, loginGroupId)
    } catch (e: Exception) {
        emptyList()
    }
}
