/*
 * Turns an add-to-shortlist action into a navigation event that opens shortlist editing for the
 * given property.
 */
package com.garraro.feature.favorites.ui

internal class FavoritesViewModelOnAddToShortlistMessage(private val viewModel: FavoritesViewModel, private val propertyId: Long) {
    fun invoke() {
        viewModel.eventEmitter.tryEmit(FavoritesEventEmitter.Event.NavigateToEditShortlist(propertyId))
    }
}
