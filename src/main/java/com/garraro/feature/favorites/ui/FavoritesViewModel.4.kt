package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), FavoritesUiHandler {

    /**
     * All lateinit fields must be assigned before any handler runs, or access throws.
     */
    lateinit var stateHolder: FavoritesStateHolder
    private lateinit var snackbarHandler: FavoritesSnackbarHandler
    private lateinit var _redrawTrigger: MutableStateFlow<Boolean>

    // Homes map for ID-based operations
    lateinit var allHomesMap: MutableMap<Long, GISHome> // Map<PropertyId, GISHome>

    // Current local favorites and shortlist state
    lateinit var currentFavoritesIds: MutableSet<Long> // Current state of favorites (property IDs)
    lateinit var currentShortlistIds: MutableSet<Long> // Current state of shortlist (property IDs)

    private lateinit var _favoriteEvents: MutableSharedFlow<FavoriteEvent>


    // Implementation of onAddToShortlist
    override fun onAddToShortlist(propertyId: Long) {
        viewModelScope.launch {
            // Capture if this home was previously shortlisted (before any changes)
            val wasPreviouslyShortlisted = currentShortlistIds.contains(propertyId)

            // Optimistically mark the home card as shortlisted
            stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateHomeCardShortlistStatus(propertyId, true))

            // Update local properties
            allHomesMap[propertyId]?.let { home ->
                home.setIsShortlisted(true)
            }

            // Toggle to force a Compose list redraw
            _redrawTrigger.value = !(_redrawTrigger.value)

            // Get rentalsId for tracking
            val home = findHomeByPropertyId(propertyId)
            // Tracking still fires with an empty id when the home or its rentals info is missing.
            val rentalsId = home?.rentalsInfo?.rentalsId ?: ""

            // Track the shortlist action at page level
            favoritesPageTracker.trackAddToShortlistFromHomeCardClick(rentalsId)

            // Handle the shortlist operation
            val snackbarMessage = snackbarHandler.handleAddToShortlist(
                propertyId = propertyId,
                onViewShortlist = { onViewShortlistClick() },
                onEditShortlist = {
                    viewModelScope.launch { showAddToShortlistUndo(null, propertyId) }
                }
            )

            // Update shortlist cache if the operation was successful
            if (snackbarMessage is SnackbarMessage.AddedToShortlist) {
                // Update the max shortlist size from the snackbar message when it changes
                val currentMax = getReadyStateValue()?.maxShortlistSize
                // The max size is written only when it is unset or differs, avoiding a redundant
                // state emission.
                if (currentMax == null || snackbarMessage.maxSize != currentMax) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateMaxShortlistSize(snackbarMessage.maxSize))
                }
                // Update current local shortlist IDs immediately
                currentShortlistIds.add(propertyId)
                updateShortlistFromLocalData()
            } else if (snackbarMessage is SnackbarMessage.ShortlistFull) {
                // When shortlist is full, revert the optimistic update
                stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateMaxShortlistSize(snackbarMessage.maxSize))
                // Reverts to the state captured before the optimistic update, so a home that was
                // already shortlisted stays marked even when the shortlist is full.
                stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateHomeCardShortlistStatus(propertyId, wasPreviouslyShortlisted))
                allHomesMap[propertyId]?.let { home ->
                    home.setIsShortlisted(wasPreviouslyShortlisted)
                }
                // Redraw again so the reverted shortlist status is shown.
                _redrawTrigger.value = !(_redrawTrigger.value)
            }

            val stateVal = getReadyStateValue()
            if (stateVal != null && stateVal.onFavoritesPage) {
                // On the favorites page a full shortlist opens the editor at once, and a
                // successful add shows no snackbar.
                if (snackbarMessage is SnackbarMessage.ShortlistFull) {
                    // Special handling for shortlist full - trigger the edit action immediately
                    snackbarMessage.onEditShortlist()
                } else if (snackbarMessage !is SnackbarMessage.AddedToShortlist) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))
                }
            } else {
                // Off the favorites page every result is shown, including AddedToShortlist.
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))
            }
        }
    }

    // Implementation of onRemoveFromShortlist

    override fun onRemoveFromShortlist(propertyId: Long) {
        viewModelScope.launch {
            // An unknown id ends the coroutine before any tracking or removal.
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            val gisHome = home as GISHome
            // Index and card data are captured before RemoveHomeFromList, so undo can reinsert the
            // card at its original position.
            val homeCardIndex = getCurrentHomeCardList().indexOfFirst { it.propertyId == propertyId }
            val homeCardData = getCurrentHomeCardList().find { it.propertyId == propertyId }
            val rentalsId = gisHome.rentalsInfo?.rentalsId ?: ""
            favoritesPageTracker.trackRemoveFromShortlistFromHomeCardClick(rentalsId)
            try {
                val result = snackbarHandler.handleRemoveFromShortlist(propertyId)
                // An error result returns before any local state is touched, so the ids, map and
                // list keep the home.
                if (result is SnackbarMessage.Error) {
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(result))
                    return@launch
                }
                // Update local data structures immediately
                currentFavoritesIds.remove(propertyId)
                currentShortlistIds.remove(propertyId)
                allHomesMap.remove(propertyId)
                // The card leaves the list entirely rather than just losing its shortlist mark.
                stateHolder.reduce(FavoritesStateHolder.Mutation.RemoveHomeFromList(propertyId))
                updateShortlistFromLocalData()
                // Emit the unfavorited event
                _favoriteEvents.emit(FavoriteEvent.Unfavorited(home, shortlist = true, favPropertyListIdsToAddTo = emptyList()))
                stateHolder.reduce(
                    FavoritesStateHolder.Mutation.ShowSnackbar(
                        SnackbarMessage.RemovedFromFavorites(
                            onUndo = {
                                homeCardData?.let { onReFavorite(gisHome, propertyId, true, emptyList(), homeCardIndex, it, null) }
                            },
                            wasFromShortlist = true
                        )
                    )
                )
            } catch (e: Exception) {
                // Any exception in the try, including from emit, becomes an error snackbar; local
                // changes already made stay as they are.
                val errorResult = snackbarHandler.handleFavoriteError(e, FavoriteOperationType.UNDO)
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(errorResult))
            }
        }
    }

}
