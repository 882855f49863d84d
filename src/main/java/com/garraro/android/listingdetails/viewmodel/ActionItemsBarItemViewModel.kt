/*
 * Drives the favorite, x-out and share buttons of a listing's action bar as Compose state. Three
 * ActionType entries, seeded from the home's favoriteType and shortlist flag, are replaced by
 * copies, and updateState publishes them as a fresh ActionItemsState through item. Clicks change
 * icons at once, record tracking, and hand the real change to ListingDetailsEventManager as events
 * whose callbacks later adjust the icons. A favorites relay, collected from init within
 * viewModelScope, also feeds the favorite icon.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.domain.ShareHomeUseCase
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.viewmodel.ActionType.Favorite.Companion.FAVORITE_SELECTED_DRAWABLE
import com.garraro.android.listingdetails.viewmodel.ActionType.Favorite.Companion.FAVORITE_SHORTLIST_DRAWABLE
import com.garraro.android.listingdetails.viewmodel.ActionType.Favorite.Companion.FAVORITE_UNSELECTED_DRAWABLE
import com.garraro.android.listingdetails.viewmodel.ActionType.XOut.Companion.XOUT_SELECTED_DRAWABLE
import com.garraro.android.listingdetails.viewmodel.ActionType.XOut.Companion.XOUT_UNSELECTED_DRAWABLE
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.UpdateShortlistEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class ActionItemsBarItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : BaseViewModel(statsDUseCase),
    ListingDetailsItemViewModel<ActionItemsState> {

    // favoriteType 1 marks a favorite, 2 an x-out
    private var favoriteState = ActionType.Favorite(
        title = R.string.favorite_text,
        icon = getFavoriteIcon(
            isSelected = home.favoriteType == 1,
            isShortListed = home.isShortlisted
        )
    )
    /**
     * Starts selected only when favoriteType is 2; like favoriteState it is replaced by copies, so
     * it stays a var.
     */
    private var xOutState = ActionType.XOut(
        title = R.string.xout_text,
        icon = getXOutIcon(home.favoriteType == 2)
    )
    /**
     * The share entry never changes, so updateState reuses this same instance.
     */
    private val shareState = ActionType.Share(
        title = R.string.share_text,
        icon = com.garraro.android.uikit.R.drawable.bp_share_android,
    )

    /**
     * updateState assigns a new ActionItemsState here; since mutableStateOf compares with
     * structural equality by default, assigning a value equal to the current one notifies no
     * readers.
     */
    private val itemState = mutableStateOf(
        ActionItemsState(
            actions = listOf(
                favoriteState,
                xOutState,
                shareState,
            )
        )
    )

    /**
     * Only this class can replace the snapshot, and it does so only through updateState.
     */
    override var item: ActionItemsState
        get() = itemState.value
        private set(value) {
            itemState.value = value
        }

    init {
        collectFavoritesDataEvents()
    }

    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                if (event is FavoritesDataEventRelay.Event.FavoriteUpdated) {
                    // A FAVORITE update selects the favorite icon and clears the x-out icon; any
                    // other type only resets the favorite icon to unselected, leaving x-out as is.
                    updateFavoriteIcons(
                        event.updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE
                    )
                }
            }
        }
    }

    /**
     * Requests the opposite of favoriteState.isFavorite; for example, a home shown as favorited
     * sends false.
     */
    fun onFavoriteClicked(isActionBarButtonClick: Boolean) {
        toggleFavoriteProperty(isFavorite = !favoriteState.isFavorite, isActionBarButtonClick)
    }

    fun onXOutClicked(isActionBarButtonClick: Boolean) {
        toggleXOut(isXOut = !xOutState.isXout, isActionBarButtonClick)
    }

    fun onShareClicked(isActionBarButtonClick: Boolean) {
        // Tracking and the share-sheet event both run inside the callback with the emitted link
        // intent, so neither happens unless the observable emits.
        subscribeScoped(shareHomeUseCase.getShareHomeLinkIntentObservable(home)) {
            trackShareButtonClick(isActionBarButtonClick)
            listingDetailsEventManager.emitEvent(Event.ShowShareSheet(it))
        }
    }

    /**
     * Example: for a shortlisted home, isFavorite true still yields false, so the icon goes
     * unselected and the event asks for false; for a home not shortlisted, true passes through as
     * true.
     */
    private fun toggleFavoriteProperty(isFavorite: Boolean, isActionBarButtonClick: Boolean) {
        // Shortlisted homes can only be unfavorited here.
        val shouldUnfavorite = !favoriteState.isShortList && isFavorite
        tracker.trackFavoriteButtonClick(
            isFavorite = shouldUnfavorite,
            listOf = home.rentalsInfo?.rentalsId,
            pid = home.propertyId,
            isActionBarButtonClick = isActionBarButtonClick
        )
        // AppsFlyer gets the favorite click for rentals only, in either direction.
        if (home.isRental) {
            rentalAppsFlyerUseCase.rentalsClickFavorite(home)
        }

        // Icons change before the event is handled, so the bar reflects the request at once; the
        // callbacks below may overwrite it.
        updateFavoriteIcons(shouldUnfavorite)

        // Each callback rewrites favoriteState and republishes; updateFavoriteCallback passes no
        // shortlist flag, so it never shows the shortlist icon.
        listingDetailsEventManager.emitEvent(
            Event.FavoritePropertyToggled(
                home = home,
                isFavorite = shouldUnfavorite,
                updateFavoriteCallback = { isSelected ->
                    favoriteState = favoriteState.copy(
                        icon = getFavoriteIcon(isSelected = isSelected)
                    )
                    updateState()
                },
                favoritesEventCallback = this::onFavoriteEvent,
                addToShortlistEventCallback = { event ->
                    when (event) {
                        // An error leaves the icon as it is.
                        AddToShortlistEvent.Error -> {}

                        is AddToShortlistEvent.Success -> {
                            favoriteState = favoriteState.copy(
                                icon = getFavoriteIcon(isSelected = true, isShortListed = true)
                            )
                            updateState()
                        }
                    }
                },
                updateShortListCallback = { event ->
                    when (event) {
                        UpdateShortlistEvent.Failure -> {}

                        is UpdateShortlistEvent.Success -> {
                            // Shortlist membership is recomputed from the returned list by
                            // property id and stored on the home; shortlisted then gives the
                            // shortlist drawable, otherwise the selected one.
                            home.setIsShortlisted(event.shortlist.contains(home.propertyId))
                            favoriteState = favoriteState.copy(
                                icon = getFavoriteIcon(isSelected = true, isShortListed = home.isShortlisted)
                            )
                            updateState()
                        }
                    }
                }
            )
        )
    }

    /**
     * Sets the favorite icon without the shortlist variant, so a shortlisted home shows the plain
     * selected icon until a shortlist callback runs.
     */
    internal fun updateFavoriteIcons(isFavorite: Boolean) {
        favoriteState = favoriteState.copy(
            icon = getFavoriteIcon(isSelected = isFavorite)
        )

        // A favorite clears the x-out icon; unfavoriting leaves x-out unchanged.
        if (isFavorite) {
            xOutState = xOutState.copy(
                icon = getXOutIcon(isSelected = false)
            )
        }

        updateState()
    }

    /**
     * Unlike updateFavoriteIcons, the other icon is cleared whether isXOut is true or false.
     */
    private fun toggleXOut(isXOut: Boolean, isActionBarButtonClick: Boolean) {
        xOutState = xOutState.copy(
            icon = getXOutIcon(isSelected = isXOut)
        )
        favoriteState = favoriteState.copy(
            icon = getFavoriteIcon(isSelected = false)
        )
        updateState()

        // updateXOutCallback later sets the x-out icon from the value it is given, replacing the
        // icon set above.
        listingDetailsEventManager.emitEvent(
            event = Event.XOutPropertyToggled(
                home = this.home,
                isXOut = !isXOut,
                updateXOutCallback = { isXOutUpdated ->
                    xOutState = xOutState.copy(
                        icon = getXOutIcon(isSelected = isXOutUpdated)
                    )
                    updateState()
                },
                favoritesEventCallback = this::onFavoriteEvent
            )
        )

        // Unlike the favorite path, tracking here runs after the event is emitted.
        tracker.trackXOutButtonClick(
            isXOut = isXOut,
            listOf = home.rentalsInfo?.rentalsId,
            pid = home.propertyId,
            isActionBarButtonClick = isActionBarButtonClick
        )
    }

    /**
     * Only an undone Favorited event changes anything, restoring the selected favorite icon; every
     * other event is a no-op here.
     */
    internal fun onFavoriteEvent(event: FavoriteEvent) {
        when (event) {
            is FavoriteEvent.Favorited -> {
                if (event.isUndo) {
                    favoriteState = favoriteState.copy(
                        icon = getFavoriteIcon(isSelected = true)
                    )
                    updateState()
                }
            }

            is FavoriteEvent.Unfavorited -> {
            }

            is FavoriteEvent.XedOut -> {
            }

            is FavoriteEvent.XoutRemoved -> {
            }
        }
    }

    /**
     * Rebuilds the list in the fixed order favorite, x-out, share; a field change shows only after
     * this runs.
     */
    private fun updateState() {
        item = ActionItemsState(
            actions = listOf(
                favoriteState,
                xOutState,
                shareState,
            )
        )
    }

    private fun trackShareButtonClick(isActionBarButtonClick: Boolean) {
        tracker.trackShareButtonClick(
            lorw = home.rentalsInfo?.rentalsId,
            pid = home.propertyId,
            isActionBarButtonClick = isActionBarButtonClick
        )
    }

    /**
     * Shortlist wins over selection: isSelected false with isShortListed true still yields
     * FAVORITE_SHORTLIST_DRAWABLE.
     */
    @DrawableRes
    private fun getFavoriteIcon(isSelected: Boolean, isShortListed: Boolean = false): Int {
        return when {
            isShortListed -> FAVORITE_SHORTLIST_DRAWABLE
            isSelected -> FAVORITE_SELECTED_DRAWABLE
            else -> FAVORITE_UNSELECTED_DRAWABLE
        }
    }

    @DrawableRes
    private fun getXOutIcon(isSelected: Boolean): Int {
        return if (isSelected) XOUT_SELECTED_DRAWABLE else XOUT_UNSELECTED_DRAWABLE
    }
}
