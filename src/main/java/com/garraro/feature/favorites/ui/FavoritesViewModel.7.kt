package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.feature.favorites.ui.FavoritesEventEmitter.Event
import com.garraro.feature.favorites.ui.FavoritesStateHolder.Mutation
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val stateHolder: FavoritesStateHolder,
    private val getCurrentLogin: GetCurrentLoginUseCase,
    private val snackbarHandler: FavoritesSnackbarHandler,
    private val favoritesManager: FavoritesManager,
    private val favoritesRepository: FavoritesRepository,
) : ViewModel(), FavoritesUiHandler {
    private var allHomesMap: MutableMap<Long, GISHome> = mutableMapOf()
    private val currentFavoritesIds = mutableSetOf<Long>()
    private val currentShortlistIds = mutableSetOf<Long>()
    private val _favoriteEvents = MutableSharedFlow<FavoriteEvent>()
    override fun onFavoriteClick(homeCardView: HomeCardView, propertyId: Long, isFavorite: Boolean) {
        viewModelScope.launch {
            // Signed-out users are sent to login and no request is made.
            val isSignedIn = getCurrentLogin() != null
            if (!isSignedIn) {
                eventEmitter.tryEmit(Event.AttemptLogin)
                return@launch
            }
            // A property missing from the loaded homes is ignored without feedback.
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            try {
                val favoriteType = if (isFavorite) FavoritePropertyType.FAVORITE else FavoritePropertyType.NEUTRAL
                val response = favoritesRepository.updateFavoriteSuspend(
                    propertyId = propertyId,
                    newFavoriteType = favoriteType,
                    behindLoginWall = true
                )
                // The icon changes only after the server accepts the update.
                homeCardView.updateFavoriteIcon()
                if (isFavorite) {
                    // With no ready state yet, the user is treated as new to the shortlist.
                    val isNewToShortlist = readyStateValue?.isNewToShortlist ?: true
                    _favoriteEvents.emit(FavoriteEvent.Favorited(home, isNewToShortlist, false, false))
                    val currentShortlist = readyStateValue?.shortlist ?: emptyList()
                    val isAlreadyShortlisted = currentShortlist.any { it.propertyId == propertyId }
                    val isNewToShortlistState = readyStateValue?.isNewToShortlist ?: true
                    // The favorites page never offers the shortlist action; elsewhere it is
                    // offered only when the home is not already shortlisted.
                    val shouldShowShortlistAction = if (readyStateValue?.onFavoritesPage == true) {
                        false
                    } else {
                        !isAlreadyShortlisted
                    }
                    val addToShortlistAction = if (shouldShowShortlistAction) {
                        { onAddToShortlist(propertyId) }
                    } else {
                        null
                    }
                    val snackbarMessage = SnackbarMessage.AddedToFavorites(
                        isNewToShortlist = isNewToShortlistState,
                        isAlreadyShortlisted = isAlreadyShortlisted,
                        onAddToShortlist = addToShortlistAction
                    )
                    stateHolder.reduce(Mutation.ShowSnackbar(snackbarMessage))
                    // Clears the new-to-shortlist flag both in storage and in UI state, so the
                    // shortlist intro shows only on the first favorite.
                    if (isNewToShortlistState) {
                        favoritesManager.setNewToShortlist(false)
                        stateHolder.reduce(Mutation.UpdateIsNewToShortlist(false))
                    }
                } else {
                    // A response without a result counts as not shortlisted and belonging to no
                    // lists.
                    val wasAlreadyShortlisted = response.result?.isCurrentlyShortlisted ?: false
                    val favPropertyListIdsToAddTo = response.result?.previousFavPropertyLists ?: emptyList()
                    val currentList = currentHomeCardList
                    // Position and card are captured before RemoveHomeFromList so undo can restore
                    // the home where it was; if the card is absent, removedItem is null and undo
                    // does nothing.
                    val originalPosition = currentList.indexOfFirst { it.propertyId == propertyId }
                    val removedItem = currentHomeCardList.find { it.propertyId == propertyId }
                    val gisHome = home as GISHome
                    currentFavoritesIds.remove(propertyId)
                    // remove() reports whether the id was present, so the shortlist is rebuilt
                    // only when it actually changed.
                    val wasInShortlist = currentShortlistIds.remove(propertyId)
                    allHomesMap.remove(propertyId)
                    stateHolder.reduce(Mutation.RemoveHomeFromList(propertyId))
                    if (wasInShortlist) {
                        updateShortlistFromLocalData()
                    }
                    _favoriteEvents.emit(FavoriteEvent.Unfavorited(home, wasAlreadyShortlisted, favPropertyListIdsToAddTo))
                    // Undo action: puts the removed home back at its former position
                    val onFavoriteUndo: () -> Unit = {
                        removedItem?.let { item ->
                            onReFavorite(
                                home = gisHome,
                                propertyId = propertyId,
                                wasPreviouslyShortlisted = wasAlreadyShortlisted,
                                favPropertyListIdsToAddTo = favPropertyListIdsToAddTo,
                                originalPosition = originalPosition,
                                homeCard = item,
                                homeCardView = homeCardView
                            )
                        }
                    }
                    val snackbarMessage = SnackbarMessage.RemovedFromFavorites(
                        onFavoriteUndo = onFavoriteUndo,
                        isAddedToShortlist = wasAlreadyShortlisted
                    )
                    stateHolder.reduce(Mutation.ShowSnackbar(snackbarMessage))
                }
            } catch (e: Exception) {
                // Any exception in the try block, including one thrown after the server call
                // succeeded, flips the toggle back to its previous value.
                homeCardView.setFavorite(!isFavorite)
                val snackbarMessage = snackbarHandler.handleFavoriteError(e)
                stateHolder.reduce(Mutation.ShowSnackbar(snackbarMessage))
            }
        }
    }
}
