/*
 * Keeps the action buttons on a listing details page (favorite, x-out, share, edit, more) in a
 * single Compose state and reacts to taps on them. Construction runs in declaration order: the
 * first init block reads the saved favorite type and builds the favorite and x-out buttons, the
 * remaining button fields follow, then the initial state is built from them, and the second init
 * block starts background refreshes. Taps update the icons at once, then emit a
 * ListingDetailsEventManager event with callbacks that the handler uses to correct them. Claim
 * status comes from an Rx call and from a claimed-homes flow, and every change rebuilds the whole
 * state through updateState.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.ClaimHomeUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ShareHomeUseCase
import com.garraro.android.core.domain.UnClaimHouseUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.VerifiedUserAction
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.GISPersonalizationRepository
import com.garraro.android.core.repo.OwnerVerificationRepository
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.R as UikitR
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both listingDetailsEventManager and eventManager are used to emit events, so a change to one
 * event type needs checking against both fields.
 */
class ActionItemsBarItemViewModel @Inject constructor(
    private val redfinDispatchers: RedfinDispatchers,
    override val home: IHome,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val rentalAppsFlyerUseCase: RentalAppsFlyerUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val unClaimHouseUseCase: UnClaimHouseUseCase,
    private val homeUseCase: HomeUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    private val ownerVerificationRepository: OwnerVerificationRepository,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    private val bouncer: Bouncer,
    private val gisPersonalizationRepository: GISPersonalizationRepository
) : BaseViewModel(), ListingDetailsItemViewModel<ActionItemsState> {

    /**
     * Owner-claim flag copied into each ActionItemsState; set by getClaimInfo and the
     * claim/unclaim callbacks.
     */
    private var claimedHouse = false

    /**
     * Favorite type as a number: 1 means favorited and 2 means x-ed out, as the checks in init
     * show; any other value, including the default 0, means neither.
     */
    private val resolvedInitialFavoriteType: Int
    private var isFavorite: Boolean
    private var isShortlisted: Boolean

    private var favoriteState: ActionType.Favorite
    private var xOutState: ActionType.XOut

    init {
        val gisPers = gisPersonalizationRepository.gisPersonalization

        // When the personalization map exists, it wins over the home's own favoriteType, even if
        // it has no entry for this property. For example, a map without this propertyId gives 0,
        // although home.favoriteType may be 1.
        resolvedInitialFavoriteType = if (gisPers?.favoriteProperties != null) {
            gisPers.favoriteProperties?.get(home.propertyId) ?: 0
        } else {
            home.favoriteType ?: 0
        }

        isFavorite = resolvedInitialFavoriteType == 1
        isShortlisted = home.isShortlisted
        // A shortlisted home gets the shortlist icon whether or not it is favorited (see
        // getFavoriteIcon).
        favoriteState = ActionType.Favorite(
            R.string.favorite_text,
            getFavoriteIcon(isFavorite, home.isShortlisted)
        )
        xOutState = ActionType.XOut(R.string.xout_text, getXOutIcon(resolvedInitialFavoriteType == 2))
    }

    /**
     * These fields must stay declared above _state, because its initializer reads them through
     * headerActions and barActions; moved below it, they would still be null when the initial
     * state is built.
     */
    private val shareState = ActionType.Share(R.string.share_text, UikitR.drawable.bp_share_android)
    private val editState = ActionType.Edit(R.string.edit, UikitR.drawable.bp_edit)
    private val moreState = ActionType.More(R.string.show_more, UikitR.drawable.bp_more_round)
    private val photoState = ActionType.Photo(R.string.ldp_action_bar_add_photos_button, UikitR.drawable.bp_camera)
    /**
     * Read once at construction and copied unchanged into every state.
     */
    val addressBannerQ3Enabled = bouncer.isOn(Feature.ANDROID_UPDATED_ADDRESS_BANNER_Q3_2025)

    /**
     * Rental is checked first, so a home that is both rental and activish counts as RENTAL. Both
     * branches give the same buttons, but the order matters if they ever differ.
     */
    private val propertyType: PropertyActionType
        get() = when {
            home.isRental -> PropertyActionType.RENTAL
            home.isActivish -> PropertyActionType.BROKERAGE
            else -> PropertyActionType.SOLD
        }

    /**
     * A getter, so each call rebuilds the list from the current favoriteState and xOutState
     * copies. Only SOLD differs: an edit button takes the place of x-out.
     */
    private val barActions: List<ActionType>
        get() = when (propertyType) {
            PropertyActionType.BROKERAGE -> listOf(favoriteState, xOutState, shareState)
            PropertyActionType.RENTAL -> listOf(favoriteState, xOutState, shareState)
            PropertyActionType.SOLD -> listOf(favoriteState, editState, shareState)
        }

    /**
     * For SOLD homes the header shows share and a "more" button instead of x-out.
     */
    private val headerActions: List<ActionType>
        get() = when (propertyType) {
            PropertyActionType.BROKERAGE -> listOf(favoriteState, xOutState, shareState)
            PropertyActionType.RENTAL -> listOf(favoriteState, xOutState, shareState)
            PropertyActionType.SOLD -> listOf(favoriteState, shareState, moreState)
        }

    /**
     * Compose state, so each write to item notifies readers of item, which is the only public way
     * to see it.
     */
    private val _state = mutableStateOf(
        ActionItemsState(headerActions, barActions, claimedHouse, addressBannerQ3Enabled)
    )

    override var item: ActionItemsState
        get() = _state.value
        private set(value) = run { _state.value = value }

    /**
     * Runs after _state exists, so the calls below can safely call updateState.
     */
    init {
        getCurrentFavoriteStatus()
        collectFavoritesDataEvents()
        // The first claim lookup is made only for sold homes. The flow collector below calls
        // getClaimInfo for every property type once claimedHomes emits.
        if (propertyType == PropertyActionType.SOLD) {
            getClaimInfo()
        }

        // Refresh the claim info whenever the claimed homes change
        viewModelScope.launch {
            // debounce waits until emissions have paused for half a second, and
            // distinctUntilChanged skips a value equal to the one before it, so a burst of updates
            // leads to one claim lookup.
            myHomeUseCase.claimedHomes
                .debounce(0.5.seconds)
                .distinctUntilChanged()
                .collect {
                    getClaimInfo()
                }
        }
    }

    /**
     * Fetches on the IO dispatcher and touches state, on the main dispatcher, only when the fetched
     * shortlist flag differs from the one read at construction. On failure it only logs, and the
     * icons built in init stay as they are.
     */
    private fun getCurrentFavoriteStatus() {
        viewModelScope.launch(redfinDispatchers.IO) {
            try {
                val gisHome = homeUseCase.getHome(home.propertyId, true).await()
                val shortlisted = gisHome.isShortlisted
                withContext(redfinDispatchers.Main) {
                    if (isShortlisted != shortlisted) {
                        isShortlisted = shortlisted
                        updateFavoriteAndXOutState()
                    }
                }
            } catch (e: Exception) {
                Logger.exception("HomeException", "Failed to verify initial favorite status for propertyId: ${home.propertyId}")
            }
        }
    }

    /**
     * The icon uses the stored isFavorite together with the new shortlist flag. If either is true,
     * x-out is shown unselected; otherwise the x-out icon is left as it is.
     */
    private fun updateFavoriteAndXOutState() {

        favoriteState = favoriteState.copy(icon = getFavoriteIcon(isFavorite, isShortlisted))
        if (isFavorite || isShortlisted) {
            xOutState = xOutState.copy(icon = getXOutIcon(false))
        }
        updateState()
    }

    /**
     * Keeps this page in sync with favorite changes made elsewhere. Events for other propertyIds
     * are ignored.
     */
    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        if (event.updatedFavoriteProperty.propertyId == home.propertyId) {
                            updateFavoriteIcons(event.updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the opposite of the favorite flag now held in favoriteState. toggleFavoriteProperty
     * may override this for shortlisted homes.
     */
    fun onFavoriteClicked(isActionBarButtonClick: Boolean) {
        toggleFavoriteProperty(!favoriteState.isFavorite, isActionBarButtonClick)
    }

    fun onXOutClicked(isActionBarButtonClick: Boolean) {
        toggleXOut(!xOutState.isXout, isActionBarButtonClick)
    }

    /**
     * Tracking and the share sheet both wait until the share intent is delivered. If the
     * observable never emits, neither happens.
     */
    fun onShareClicked(isActionBarButtonClick: Boolean) {
        shareHomeUseCase.getShareHomeLinkIntentObservable(home).subscribeScoped { intent ->
            trackShareButtonClick(isActionBarButtonClick)
            listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.ShowShareSheet(intent))
        }
    }

    /**
     * Nearby owners are included so the edit event carries them. The page type comes from the
     * current login's access level.
     */
    fun onEditClicked() {
        ownerVerificationRepository.getOwnerVerificationInfo(home.propertyId, includeNearbyOwners = true).subscribeScoped { ownerVerificationInfo ->
            tracker.trackEditHomeFactsClick()
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.EditHomeFacts(
                    propertyId = home.propertyId,
                    streetAddress = ownerVerificationInfo.streetAddress,
                    ownerVerified = ownerVerificationInfo.ownerVerified,
                    nearbyOwners = ownerVerificationInfo.owners,
                    forceViaEmail = false,
                    pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin)).analyticsDescription,
                    verifiedUserAction = VerifiedUserAction.EDIT_HOME_FACTS.id
                )
            )
        }
    }

    fun onPhotoClicked() {
        // Blocked only for unverified users who have used up their verification attempts. For
        // example, verified=false with 3 of 3 used gives LaunchAddPhotoFailure. A verified owner
        // always gets LaunchAddPhotoSuccess, whatever the counts.
        ownerVerificationRepository.getOwnerVerificationInfo(home.propertyId, includeNearbyOwners = true).subscribeScoped { ownerVerificationInfo ->
            if (!ownerVerificationInfo.ownerVerified && ownerVerificationInfo.numOwnerVerifications >= ownerVerificationInfo.maxOwnerVerifications) {
                eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchAddPhotoFailure)
            } else {
                eventManager.emitEvent(
                    ListingDetailsEventManager.Event.LaunchAddPhotoSuccess(
                        propertyId = home.propertyId,
                        streetAddress = ownerVerificationInfo.streetAddress,
                        ownerVerified = ownerVerificationInfo.ownerVerified,
                        owners = ownerVerificationInfo.owners
                    )
                )
            }
        }
    }

    private fun toggleFavoriteProperty(isFavorite: Boolean, isActionBarButtonClick: Boolean) {
        // A tap on a shortlisted favorite always requests unfavoriting, whatever the requested
        // value.
        val newFavoriteState = if (favoriteState.isShortList) false else isFavorite
        tracker.trackFavoriteButtonClick(
            isFavorite = newFavoriteState,
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            isActionBarButtonClick = isActionBarButtonClick
        )
        if (home.isRental) {
            rentalAppsFlyerUseCase.rentalsClickFavorite(home)
        }
        // The icons change before the event is handled, so the UI responds at once. The
        // setFavorite and onFavoriteEvent callbacks below let the handler correct them afterwards.
        updateFavoriteIcons(newFavoriteState)

        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.FavoritePropertyToggled(
                home = home,
                isFavorite = newFavoriteState,
                setFavorite = { updateFavoriteIcons(it) },
                onFavoriteEvent = { onFavoriteEvent(it) },
                addShortListEvent = { event ->
                    when (event) {
                        FavoritesEvents.AddToShortlistEvent.Error -> {
                        }

                        is FavoritesEvents.AddToShortlistEvent.Success -> {
                            // A successful shortlist add shows the shortlist icon and treats the
                            // home as favorited.
                            favoriteState = favoriteState.copy(icon = getFavoriteIcon(true, true))
                            updateState()
                        }
                    }
                },
                updateShortListEvent = { event ->
                    when (event) {
                        is FavoritesEvents.UpdateShortlistEvent.Success -> {
                            // Shortlist membership is taken from the returned list and stored on
                            // the home, then the icon is rebuilt from it.
                            home.setIsShortlisted(event.shortlist.contains(home.propertyId))
                            favoriteState = favoriteState.copy(icon = getFavoriteIcon(true, home.isShortlisted))
                            updateState()
                        }

                        FavoritesEvents.UpdateShortlistEvent.Failure -> {
                        }
                    }
                }
            )
        )
    }

    /**
     * Writes the favorite type back to the home as 1 or 0. The icon is rebuilt without the
     * shortlist flag, so any shortlist icon is replaced. Favoriting also shows x-out as
     * unselected, because the two are exclusive.
     */
    internal fun updateFavoriteIcons(isFavorite: Boolean) {
        home.setFavoriteType(
            if (isFavorite) {
                1
            } else {
                0
            }
        )
        favoriteState = favoriteState.copy(icon = getFavoriteIcon(isFavorite))
        if (isFavorite) {
            xOutState = xOutState.copy(icon = getXOutIcon(false))
            updateState()
        } else {
            updateState()
        }
    }

    private fun toggleXOut(isXOut: Boolean, isActionBarButtonClick: Boolean) {
        // Updates at once, before the event is handled. X-ing out also unfavorites through
        // updateFavoriteIcons, which calls updateState itself, so only the un-x-out branch needs
        // its own call.
        xOutState = xOutState.copy(icon = getXOutIcon(isXOut))
        if (isXOut) {
            updateFavoriteIcons(false)
        } else {
            updateState()
        }
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.XOutPropertyToggled(
                home = home,
                isCurrentlyXout = !isXOut,
                setXOut = { newXOutState ->
                    xOutState = xOutState.copy(icon = getXOutIcon(newXOutState))
                    updateState()
                },
                onFavoriteEvent = { onFavoriteEvent(it) }
            )
        )
        // Tracking runs after the event is emitted and records the requested state, even if the
        // handler later reverts it through setXOut.
        tracker.trackXOutButtonClick(
            isXOut = isXOut,
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            isActionBarButtonClick = isActionBarButtonClick
        )
    }

    internal fun onFavoriteEvent(favoriteEvent: FavoritesEvents.FavoriteEvent) {
        when (favoriteEvent) {
            is FavoritesEvents.FavoriteEvent.Favorited -> {
                // A Favorited event changes the icons only when it is an undo. An Unfavorited
                // event always clears them, and x-out events change nothing here.
                if (favoriteEvent.isUndo) {
                    updateFavoriteIcons(true)
                }
            }

            is FavoritesEvents.FavoriteEvent.Unfavorited -> {
                updateFavoriteIcons(false)
            }

            is FavoritesEvents.FavoriteEvent.XedOut -> Unit
            is FavoritesEvents.FavoriteEvent.XoutRemoved -> Unit
        }
    }

    /**
     * Each call adds a new subscription to compositeDisposable. With RxJava's (value, error)
     * subscribe, the value is null when the call fails, so a failure leaves claimedHouse false.
     */
    internal fun getClaimInfo() {
        compositeDisposable.add(
            homeUseCase.getClaimHomeInfo(home.propertyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { claimHomeInfo, _ ->
                    claimedHouse = claimHomeInfo?.hasClaim == true
                    updateState()
                }
        )
    }

    /**
     * The handler is given a lambda to run later. isClaimed chooses between unclaiming and
     * claiming.
     */
    fun handleClaim(isClaimed: Boolean) {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.ClaimHome {
                if (isClaimed) {
                    unClaimHomeLoginCallback()
                } else {
                    claimHomeLoginCallback()
                }
            }
        )
    }

    fun claimHomeLoginCallback() {
        // Does nothing when no one is logged in. If the claim call throws, the dashboard is not
        // opened and claimedHouse is not changed; the error is only logged.
        if (loginManager.currentLogin != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    claimHomeUseCase(home = home)
                    // Starts its own coroutine, so the claim flag below is set without waiting for
                    // the dashboard fetch.
                    openOwnerDashboardInternal()
                    claimedHouse = true
                    updateState()
                } catch (e: Exception) {
                    Logger.exception(e)
                }
            }
        }
    }

    fun unClaimHomeLoginCallback() {
        // Does nothing without a login. On failure the error is logged and claimedHouse keeps its
        // old value.
        if (loginManager.currentLogin != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    unClaimHouseUseCase(home)
                    claimedHouse = false
                    updateState()
                } catch (e: Exception) {
                    Logger.exception(e)
                }
            }
        }
    }

    /**
     * Matches claimed homes to this home by listingId. The first match ends the loop even if it
     * gives no claimedHomeId, so at most one dashboard event is emitted. Only GISProtoHomeWrapper
     * homes can supply the id.
     */
    private fun openOwnerDashboardInternal() {
        viewModelScope.launch {
            val claimedHomes = myHomeUseCase.fetchClaimedHomes()
            claimedHomes.homes.forEach { home ->
                if (home.listingId == this@ActionItemsBarItemViewModel.home.listingId) {
                    val claimedHomeId = (home as? GISProtoHomeWrapper)?.getClaimedHomeId()
                    if (claimedHomeId != null) {
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.LaunchOwnerDashboard(
                                url = String.format("myredfin/owner-dashboard/%s", claimedHomeId),
                                title = R.string.owner_dashboard,
                                home = this@ActionItemsBarItemViewModel.home
                            )
                        )
                        tracker.trackOwnerDashboardImpression()
                    }
                    return@launch
                }
            }
        }
    }

    /**
     * Rebuilds the whole state from the current fields. Every icon or claim change must go through
     * here for the UI to see it.
     */
    private fun updateState() {
        item = ActionItemsState(headerActions, barActions, claimedHouse, addressBannerQ3Enabled)
    }

    private fun trackShareButtonClick(isActionBarButtonClick: Boolean) {
        tracker.trackShareButtonClick(
            rentalsId = home.rentalsInfo?.rentalsId,
            propertyId = home.propertyId,
            isActionBarButtonClick = isActionBarButtonClick
        )
    }

    /**
     * The shortlist icon wins over the selected one: (false, true) and (true, true) both give the
     * shortlist drawable, and (true, false) gives the selected drawable.
     */
    private fun getFavoriteIcon(isSelected: Boolean, isShortListed: Boolean = false): Int = when {
        isShortListed -> ActionType.Favorite.FAVORITE_SHORTLIST_DRAWABLE
        isSelected -> ActionType.Favorite.FAVORITE_SELECTED_DRAWABLE
        else -> ActionType.Favorite.FAVORITE_UNSELECTED_DRAWABLE
    }

    private fun getXOutIcon(isSelected: Boolean): Int =
        if (isSelected) ActionType.XOut.XOUT_SELECTED_DRAWABLE else ActionType.XOut.XOUT_UNSELECTED_DRAWABLE
}
