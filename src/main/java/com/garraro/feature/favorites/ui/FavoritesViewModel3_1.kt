/*
 * Handles login events collected from a flow. A new login or a login update calls the view model's
 * onLoggedIn. A logout empties the view model's cached id collections and homes map, resets the
 * shortlist settings and then publishes the LoggedOut state.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.domain.LoginEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesLoginEventCollector<T : LoginEvent>(private val viewModel: FavoritesViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is LoginEvent.NewLogin,
            is LoginEvent.LoginUpdate -> viewModel.onLoggedIn()

            is LoginEvent.Logout -> {
                // Drop all cached homes and reset shortlist settings for the logged-out user
                viewModel.currentShortlistIds.clear()
                viewModel.currentFavoritesIds.clear()
                viewModel.myFavoritesIds.clear()
                viewModel.sharedFavoritesIds.clear()
                viewModel.commentedHomesIds.clear()
                viewModel.allHomesMap.clear()

                // Shortlist settings go back to a cap of 3 homes and the new-to-shortlist flag.
                viewModel.favoritesManager.maxShortlistSize = 3
                viewModel.favoritesManager.isNewToShortlist = true

                // The state is reduced last, after the caches and settings are reset.
                viewModel.stateHolder.reduce(
                    FavoritesStateHolder.Mutation.UpdateState(FavoritesState.LoggedOut),
                )
            }
        }
    }
}
