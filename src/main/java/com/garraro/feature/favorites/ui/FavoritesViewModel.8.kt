package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val stateHolder: FavoritesStateHolder,
    private val getCurrentLogin: GetCurrentLoginUseCase,
    private val favoritesRepository: FavoritesRepository,
    private val getHomeCardList: GetHomeCardListUseCase,
    private val snackbarHandler: FavoritesSnackbarHandler,
    private val favoritesManager: FavoritesManager
) : ViewModel(), FavoritesUiHandler {

    // Track all homes with full details for shortlist calculations
    private var allHomesMap: MutableMap<Long, GISHome> = mutableMapOf()
    // Track current favorite property IDs for heart fill/unfill without re-fetching
    private val currentFavoritesIds = mutableSetOf<Long>()
    // Track current shortlist property IDs for button visibility without re-fetching
    private val currentShortlistIds = mutableSetOf<Long>()
    
    // SharedFlow for events that should only be consumed once (Snackbars, Navigation, etc.)
    private val _favoriteEvents = MutableSharedFlow<FavoriteEvent>(extraBufferCapacity = 1)

    /**
     * Sets or clears the favorite state of a home and shows the matching snackbar.
     */
    fun onFavoriteClick(homeCardView: HomeCardView?, home: IHome, isFavorite: Boolean): Deferred<Unit> {
        // Runs as async so callers can await the whole toggle, including the snackbar; the undo
        // path below starts a new toggle without awaiting it.
        return viewModelScope.async {
            val loginProfile = getCurrentLogin.invoke()
            // Without a login, only the login prompt is emitted. The server call and all local
            // state changes are skipped.
            if (loginProfile == null) {
                getEventEmitter().tryEmit(FavoritesEventEmitter.Event.AttemptLogin)
                return@async
            }

            // Any exception thrown from here on, including from the local updates after the server
            // call, lands in the catch block and reverts the heart icon.
            try {
                val favoriteType = if (isFavorite) FavoritePropertyType.FAVORITE else FavoritePropertyType.NEUTRAL
                // 1. Perform the network call to update on the server
                val response = favoritesRepository.updateFavoriteSuspend(
                    home.getPropertyId(),
                    favoriteType,
                    null,
                    true,
                    null
                )

                // 2. Reflect the new state locally
                homeCardView?.updateFavoriteIcon()
                home.setFavoriteType(if (isFavorite) 1 else 0)
                favoritesManager.emitFavoriteUpdateEvent(home.getPropertyId())

                if (isFavorite) {
                    val readyValue = getReadyStateValue()
                    val alreadyInShortlist = readyValue?.shortlist?.any { it.propertyId == home.getPropertyId() } ?: false

                    // Calculate isNewToShortlist for the event
                    // Prefer the state from current Ready status (UI SSOT)
                    // Fallback to manager's pending flag only if not in Ready state
                    val readyState = getReadyStateValue()
                    // The Ready state wins when present. The manager's pending flag is read only
                    // when the screen is not in Ready state.
                    val computedIsNewToShortlist = readyState?.isNewToShortlist ?: favoritesManager.isNewToShortlist()
                    // Outside Ready state this counts as not being on the favorites page, so the
                    // add-to-shortlist action can still be offered.
                    val isOnFavoritesPage = readyState?.onFavoritesPage ?: false

                    // Emit Added Event for side-effects
                    _favoriteEvents.emit(
                        FavoriteEvent.Favorited(
                            home = home,
                            isNewToShortlist = computedIsNewToShortlist,
                            alreadyInShortlist = false,
                            wasRemoved = false
                        )
                    )

                    // TRIGGER UI FEEDBACK (Snackbar)
                    val onAddToShortlistAction = if (!isOnFavoritesPage && !alreadyInShortlist) {
                        { onAddToShortlist(home.propertyId) }
                    } else null

                    // Update Snackbar with specific Add-to-Shortlist action (only if NOT already in shortlist and NOT on favorites page)
                    val snackbarMessage = SnackbarMessage.AddedToFavorites(
                        isNewToShortlist = computedIsNewToShortlist,
                        alreadyInShortlist = alreadyInShortlist,
                        onAddToShortlist = onAddToShortlistAction
                    )
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))

                    // The first-time shortlist hint is shown once. Clearing the flag stops the
                    // next favorite from repeating it.
                    if (computedIsNewToShortlist) {
                        favoritesManager.setNewToShortlist(false)
                        // Also update local Ready state SSOT if present
                        if (readyState != null) {
                             // Without a Ready state, only the manager's flag is cleared.
                             stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateIsNewToShortlist(false))
                        }
                    }

                } else {
                    // Removed
                    // Use data from response if available, fallback to defaults
                    val wasPreviouslyShortlisted = response.result?.isCurrentlyShortlisted ?: (false)
                    // With no result in the response, undo restores no lists and treats the home
                    // as not shortlisted.
                    val previousLists = response.result?.previousFavPropertyLists ?: emptyList()

                    // UPDATE BUSINESS STATE (State Holder)
                    // Check if this removal corresponds to a shortlisted item
                    val isAffectingShortlist = allHomesMap.containsKey(home.getPropertyId())
                    
                    // These stay -1 and null when the home is not tracked in allHomesMap. Undo
                    // then falls back to a plain re-favorite.
                    var wasAtPosition = -1
                    var removedHomeCard: HomeCardData? = null

                    if (isAffectingShortlist) {
                        // Calculate position and data from the CURRENT state synchronously,
                        // so the Undo action restores the home at its original index.
                        
                        val currentReadyState = getReadyStateValue()
                        val currentHomeList = currentReadyState?.homeCardList ?: emptyList()
                        
                        // Captured before RemoveHomeFromList runs, because the home is no longer
                        // in the list afterwards. This is -1 if the card is not in the current
                        // list.
                        wasAtPosition = currentHomeList.indexOfFirst { it.propertyId == home.getPropertyId() }
                        removedHomeCard = currentHomeList.find { it.propertyId == home.getPropertyId() }
                        
                        // Update internal tracking maps (Synchronous)
                        currentFavoritesIds.remove(home.getPropertyId())
                        // remove returns true only if the id was present, so the shortlist is
                        // recomputed only when this home was in it.
                        val wasInShortlistTracker = currentShortlistIds.remove(home.getPropertyId())
                        allHomesMap.remove(home.getPropertyId())
                        
                        // Mutate UI list
                        stateHolder.reduce(FavoritesStateHolder.Mutation.RemoveHomeFromList(home.getPropertyId()))
                        
                        // Only update button visibility if this home was actually in the shortlist
                        if (wasInShortlistTracker) {
                            updateShortlistFromLocalData()
                        }
                    }

                    val gisHome = home as GISHome

                    // Emit Removed Event for side-effects
                    _favoriteEvents.emit(
                        FavoriteEvent.Unfavorited(
                            home = home,
                            wasPreviouslyShortlisted = wasPreviouslyShortlisted,
                            previousLists = previousLists
                        )
                    )

                    // TRIGGER UI FEEDBACK (Snackbar)
                    val removedCard = removedHomeCard
                    // Undo restores the card at its old index only when it was tracked, its card
                    // was found and a view exists. Otherwise it repeats the normal favorite flow,
                    // which makes a fresh server call.
                    val reFavoriteAction: () -> Unit = {
                        if (isAffectingShortlist && removedCard != null && homeCardView != null) {
                            onReFavorite(
                                home = gisHome,
                                propertyId = gisHome.propertyId,
                                wasPreviouslyShortlisted = wasPreviouslyShortlisted,
                                favPropertyListIdsToAddTo = previousLists,
                                originalPosition = wasAtPosition,
                                homeCard = removedCard,
                                homeCardView = homeCardView
                            )
                        } else {
                            // The returned Deferred is not awaited. The new toggle runs on its own
                            // in viewModelScope.
                            onFavoriteClick(
                                homeCardView = homeCardView,
                                home = home,
                                isFavorite = true
                            )
                        }
                    }

                    // Update Snackbar with specific Re-Favorite and Shortlist info
                    val snackbarMessage = SnackbarMessage.RemovedFromFavorites(
                        onReFavorite = reFavoriteAction,
                        wasPreviouslyShortlisted = wasPreviouslyShortlisted
                    )
                    stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(snackbarMessage))
                }
            } catch (exception: Exception) {
                // Puts the heart back to the state it had before the tap.
                homeCardView?.setFavorite(!isFavorite)
                val errorEvent = snackbarHandler.handleFavoriteError(
                    throwable = exception
                )
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(errorEvent))
            }
        }
    }

    // ========================================================================
    // Share Actions
    // ========================================================================

    override fun onShareClick(homeCardView: HomeCardView, propertyId: Long) {
        viewModelScope.launch {
            // Ids not found are ignored, and no click is tracked for them.
            val home = findHomeByPropertyId(propertyId) ?: return@launch
            val rentalId = home.rentalsInfo?.rentalsId ?: ""

            // property_id is always sent. rental_id is added only for rentals.
            val eventParams = mutableMapOf("property_id" to propertyId.toString())
            if (home.isRental()) {
                eventParams["rental_id"] = rentalId
            }

            getTrackingController().trackClick {
                setSection("home_card")
                setTarget("share_button")
                setParams(eventParams)
            }

            getEventEmitter().tryEmit(FavoritesEventEmitter.Event.ShowShareSheet(home))
        }
    }

    override fun onShareFromMap(propertyId: Long) {
        viewModelScope.launch {
            val home = findHomeByPropertyId(propertyId) ?: return@launch

            // Same section and target as a card share, but no params are attached.
            getTrackingController().trackClick {
                setSection("home_card")
                setTarget("share_button")
            }

            getEventEmitter().tryEmit(FavoritesEventEmitter.Event.ShowShareSheet(home))
        }
    }

}
