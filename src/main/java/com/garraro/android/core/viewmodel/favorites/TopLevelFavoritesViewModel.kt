/*
 * Runs the top-level favorites screen as a state machine (Loading, the LoggedIn variants,
 * LoggedOut, NoFavorites) plus one-shot events for navigation, the shortlist strip and the
 * favorites list. Fetches chosen from the persisted list type rebuild the id caches through
 * populateHomeIds and post RetrieveFavorites; displayFavorites then stores a search result and
 * pushes the persisted filter into a subject whose pipeline filters the homes, joins mobile config
 * and interaction status, and posts a LoggedIn state. Shortlist and favorite changes, from UI
 * calls or the injected flowables, mutate the same id sets and post list events. Ids touched by
 * the add, remove, favorite and unfavorite calls are collected and handed to the favorites manager
 * in onPause.
 */
package com.garraro.android.core.viewmodel.favorites

import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.favorites.FavoritesListUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.domain.search.LegacySearchBridge
import com.garraro.android.core.fragment.dialog.favorites.TopLevelFavoritesFilterFragment.FilterMethod
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.net.retrofit.CheckListsInteractionsPayLoad
import com.garraro.android.core.net.retrofit.CheckListsInteractionsPayLoadWithExtras
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent.FavoritesDropDownClick
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.TopLevelFavoritesType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional

private const val LOG_TAG = "TopLevelFavoritesViewModel"
const val NUM_SHORTLIST_CARDS = 3
const val TOP_LEVEL_FAVORITES_VIEWS_THRESHOLD = 2

class TopLevelFavoritesViewModel @AssistedInject constructor(
    private val loginManager: LoginManager,
    private val favoritesUseCase: FavoritesListUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val legacySearchBridge: LegacySearchBridge,
    private val favoritesManager: FavoritesManager,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted private val homeCardDataCreator: (IHome, MobileConfigV2) -> HomeCardData,
    @Assisted private val favoritesEventsFlowable: Flowable<FavoriteEvent>,
    @Assisted private val shortlistEventsFlowable: Flowable<AddToShortlistEvent>,
    private val lastTabUseCase: LastTabUseCase,
) : BaseViewModel() {
    /**
     * Shortlist is the expanded shortlist view; the other LoggedIn variants are the favorites
     * views. All LoggedIn variants are data classes, so two states built from equal fields compare
     * equal.
     */
    sealed class State {
        object Loading : State()
        sealed class LoggedIn(
            open val shortlist: List<GISHome>,
            open val favorites: List<GISHome>,
            open val filterCount: Int,
            open val mobileConfigV2: MobileConfigV2,
        ) : State() {
            /**
             * Only the shortlist and config are given; favorites and filterCount come from the
             * parent constructor as an empty list and 0.
             */
            data class Shortlist(
                override val shortlist: List<GISHome>,
                override val mobileConfigV2: MobileConfigV2,
            ) : LoggedIn(shortlist, emptyList(), 0, mobileConfigV2)

            data class MyFavorites(
                override val shortlist: List<GISHome>,
                override val favorites: List<GISHome>,
                override val filterCount: Int,
                override val mobileConfigV2: MobileConfigV2,
            ) : LoggedIn(shortlist, favorites, filterCount, mobileConfigV2)

            data class HomesWithComments(
                override val shortlist: List<GISHome>,
                override val favorites: List<GISHome>,
                override val filterCount: Int,
                override val mobileConfigV2: MobileConfigV2,
            ) : LoggedIn(shortlist, favorites, filterCount, mobileConfigV2)

            /**
             * Also carries the cobuyer's name, read from the login group info at the moment the
             * state is built.
             */
            data class SharedFavorites(
                override val shortlist: List<GISHome>,
                override val favorites: List<GISHome>,
                override val filterCount: Int,
                val cobuyerName: String,
                override val mobileConfigV2: MobileConfigV2,
            ) : LoggedIn(shortlist, favorites, filterCount, mobileConfigV2)
        }

        object LoggedOut : State()
        object NoFavorites : State()
    }

    /**
     * Sent with FavoritesDropDownClick; only HAS_COBUYER is sent together with a name.
     */
    enum class CobuyerStatus {
        NO_COBUYER,
        INVITE_PENDING,
        HAS_COBUYER,
    }

    @AssistedFactory
    interface Factory {
        fun create(
            homeCardDataCreator: (IHome, MobileConfigV2) -> HomeCardData,
            favoritesEventsFlowable: Flowable<FavoriteEvent>,
            shortlistEventsFlowable: Flowable<AddToShortlistEvent>,
        ): TopLevelFavoritesViewModel
    }

    /**
     * Stays Loading until the login check, a fetch or the filter pipeline posts something else.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _event = LiveEventProcessor<TopLevelFavoriteEvent>()
    val event: LiveEvent<TopLevelFavoriteEvent> = _event.asLiveEvent()

    private val _favoriteListEvents = LiveEventProcessor<FavoritesListEvent>()
    val favoritesListEvents: LiveEvent<FavoritesListEvent> = _favoriteListEvents.asLiveEvent()

    private val _shortlistEvents = LiveEventProcessor<FavoritesListEvent>()
    val shortlistEvents: LiveEvent<FavoritesListEvent> = _shortlistEvents.asLiveEvent()

    /**
     * Id caches shared by every shortlist and favorite handler. populateHomeIds clears and
     * rebuilds all three together; the handlers change the two sets in place without touching
     * idToHomes, so a set can hold an id with no cached home, and lists built from the sets use
     * mapNotNull to skip such ids.
     */
    val currentShortlistIds = mutableSetOf<Long>()
    val currentFavoritesIds = mutableSetOf<Long>()
    val idToHomes = mutableMapOf<Long, GISHome>()
    /**
     * Compared with the index passed to shouldShowShortlistFlyout; only that index can show the
     * flyout.
     */
    var favoritesRootIndex = 0
    /**
     * Last result given to displayFavorites; the pipeline reads it on each emission, and while it
     * is null every filter yields an empty list.
     */
    private var searchresult: GISHomeSearchResult? = null
    /**
     * These four properties hold nothing here: reads and writes go straight through to the use
     * case, so their values last as long as the use case keeps them.
     */
    var sortMethod: String
        get() = favoritesUseCase.sortMethod
        set(value) { favoritesUseCase.sortMethod = value }

    var filterMethod: String
        get() = favoritesUseCase.filterMethod
        set(value) { favoritesUseCase.filterMethod = value }
    var isSortReversed: Boolean
        get() = favoritesUseCase.isSortReversed
        set(value) { favoritesUseCase.isSortReversed = value }
    var favoritePageViews: Int
        get() = favoritesUseCase.favoritePageViews
        set(value) { favoritesUseCase.favoritePageViews = value }
    /**
     * True only when the count is exactly 2, not for 3 or more.
     */
    val isSecondPageView: Boolean
        get() = favoritesUseCase.favoritePageViews == 2

    /**
     * Overwritten on every pipeline emission with the interaction flag fetched alongside it.
     */
    var hasInteractions: Boolean = false
    private var shortlistFlyoutShown: Boolean = false
    /**
     * Filter requests enter here. A PublishSubject does not replay, so only requests made after
     * initFilterPipeline subscribes in init reach the pipeline; hide gives the pipeline an
     * Observable without access to the subject.
     */
    private val filterSubject: PublishSubject<FilterMethod> = PublishSubject.create()
    private val filterObservable: Observable<FilterMethod> = filterSubject.hide()
    /**
     * Ids changed since the last onPause; onPause hands a copy to the favorites manager and then
     * empties it.
     */
    private val updatedPropertyIds = mutableSetOf<Long>()

    /**
     * Saved by shortlistHeaderCtaClick before switching to the Shortlist state, read by
     * displayLastFavoritesPage to go back.
     */
    private var previousFavoritesState: State? = null

    init {
        // Logged-out users get LoggedOut at once; logged-in users stay Loading until something
        // fetches. The event subscriptions and the filter pipeline are set up in both cases.
        if (!loginManager.isLoggedIn()) {
            _state.postIfNotDuplicate(State.LoggedOut)
        }
        observeFavoriteEvents()
        observeShortlistEvents()
        initFilterPipeline()
    }

    fun applyFilter(filterMethod: FilterMethod) {
        filterSubject.onNext(filterMethod)
    }

    fun displayFavorites(homeSearchResult: GISHomeSearchResult) {
        searchresult = homeSearchResult
        // Re-runs the pipeline with the persisted filter name, so new data appears under the
        // filter already chosen.
        applyFilter(FilterMethod.fromName(filterMethod))
    }

    private fun initFilterPipeline() {
        // doOnNext persists the chosen filter before filtering, so later displayFavorites calls
        // reuse it. flatMapSingle runs each emission's Single and forwards results as they finish;
        // an error from any inner Single becomes the pipeline's own error and ends the
        // subscription. The two zips wait for all three sources and yield one payload of filtered
        // homes, config and the interaction flag.
        val pipeline = filterObservable
            .doOnNext { filterMethod = it.name }
            .flatMapSingle { filterMethod ->
                getFilteredHomes(filterMethod)
                    .zipWith(
                        mobileConfigUseCase.getCurrentMobileConfig(),
                        BiFunction<List<GISHome>, MobileConfigV2, Pair<List<GISHome>, MobileConfigV2>> { a, b -> Pair(a, b) },
                    )
                    .zipWith(
                        favoritesUseCase.checkListsInteractions(),
                        BiFunction<Pair<List<GISHome>, MobileConfigV2>, CheckListsInteractionsPayLoad, CheckListsInteractionsPayLoadWithExtras> { a, b -> CheckListsInteractionsPayLoadWithExtras(a.first, a.second, b.hasInteracted) },
                    )
            }

        // The shortlist is rebuilt from the shortlist id set rather than from the filtered list,
        // so the filter never removes shortlisted homes from it.
        subscribeScoped(
            pipeline,
            onError = { Logger.exception(LOG_TAG, "TopLevelFavoritesViewModel filter pipeline received an error", it) },
            onComplete = { Logger.i(LOG_TAG, "TopLevelFavoritesViewModel filter pipeline completed") },
            onNext = { (filteredFavorites, mobileConfigV2, hasInteracted) ->
                val shortlist = currentShortlistIds.mapNotNull { id -> idToHomes[id] }
                val filterCount = FilterMethod.getFilterCount(favoritesUseCase.filterMethod)
                hasInteractions = hasInteracted
                val persistedFavoritesType = favoritesUseCase.persistedFavoritesType
                when {
                    // Same dispatch as refreshFavorites. A persisted shared type falls through to
                    // hasCobuyer, so without a cobuyer MyFavorites is shown. HomesWithComments
                    // keeps only homes with at least one comment: filtered homes with 0, 2 and 5
                    // comments leave two.
                    persistedFavoritesType == TopLevelFavoritesType.MY_FAVORITES.id ->
                        _state.postIfNotDuplicate(State.LoggedIn.MyFavorites(shortlist, filteredFavorites, filterCount, mobileConfigV2))
                    persistedFavoritesType == TopLevelFavoritesType.HOMES_WITH_COMMENTS.id ->
                        _state.postIfNotDuplicate(State.LoggedIn.HomesWithComments(shortlist, filteredFavorites.filter { it.numComments > 0 }, filterCount, mobileConfigV2))
                    hasCobuyer() ->
                        _state.postIfNotDuplicate(State.LoggedIn.SharedFavorites(shortlist, filteredFavorites, filterCount, cobuyerName, mobileConfigV2))
                    else ->
                        _state.postIfNotDuplicate(State.LoggedIn.MyFavorites(shortlist, filteredFavorites, filterCount, mobileConfigV2))
                }
            },
        )
    }

    fun updateLastTab(tabPage: TabPage) {
        lastTabUseCase.setLastSelectedTab(tabPage)
    }

    private fun getFilteredHomes(
        filterMethod: FilterMethod,
    ): Single<List<GISHome>> = Single.just(searchresult?.let {
        // Null entries are dropped before the use case decides for each home whether it passes the
        // filter.
        it.getHomes().filterNotNull().filter { home -> favoritesUseCase.filter(filterMethod, home) }
    }.orEmpty())

    fun onMyFavoritesClick() {
        // Each of these clicks persists the list type first, so later refreshes and pipeline
        // emissions show the same list.
        favoritesUseCase.persistedFavoritesType = TopLevelFavoritesType.MY_FAVORITES.id
        getMyFavorites()
    }

    fun onCommentedHomesClick() {
        favoritesUseCase.persistedFavoritesType = TopLevelFavoritesType.HOMES_WITH_COMMENTS.id
        getCommentedHomes()
    }

    fun onComingSoonBannerCloseClicked() {
        favoritesUseCase.hasShownComingSoonBanner = true
    }

    fun onCobuyerFavoritesClick() {
        // The shared type is persisted even without a cobuyer; then only CobuyerPageClick is
        // posted, and later refreshes fall back to my favorites because hasCobuyer is false.
        favoritesUseCase.persistedFavoritesType = TopLevelFavoritesType.SHARED_FAVORITES.id
        when {
            hasCobuyer() -> getSharedFavorites()
            else -> _event.postEvent(TopLevelFavoriteEvent.CobuyerPageClick)
        }
    }

    private fun observeFavoriteEvents() {
        // Favorited is handled as an undo of an unfavorite; both handlers post events only for
        // homes found in idToHomes.
        subscribeScoped(
            favoritesEventsFlowable.filter { it is FavoriteEvent.Favorited || it is FavoriteEvent.Unfavorited },
            onError = { Logger.exception(LOG_TAG, "Error observing favorites events", it) },
            onComplete = {},
            onNext = {
                when (it) {
                    is FavoriteEvent.Favorited -> onUndoUnfavorite(it.home.propertyId)
                    is FavoriteEvent.Unfavorited -> onUnfavorite(it.home.propertyId)
                    else -> Unit
                }
            },
        )
    }

    private fun observeShortlistEvents() {
        // Failed shortlist adds reported on this stream produce nothing here.
        subscribeScoped(
            shortlistEventsFlowable,
            onError = { Logger.exception(LOG_TAG, "Error observing shortlist events", it) },
            onComplete = {},
            onNext = {
                when (it) {
                    is AddToShortlistEvent.Success -> onAddedToShortlist(it.home.propertyId)
                    is AddToShortlistEvent.Error -> Unit
                }
            },
        )
    }

    fun addToShortlist(propertyId: Long) {
        // The id is recorded before the request, so onPause reports it even when the request fails
        // or the shortlist is full.
        updatedPropertyIds += propertyId
        // A full shortlist posts EditShortlist for the home and changes no set.
        subscribeScoped(
            favoritesUseCase.addToShortlist(propertyId),
            onError = {
                Logger.exception(LOG_TAG, "Error adding to shortlist", it)
                _favoriteListEvents.postEvent(FavoritesListEvent.Error)
            },
            onSuccess = {
                when (it) {
                    is AddToShortlistResult.AddedToShortlist -> onAddedToShortlist(propertyId)
                    is AddToShortlistResult.ShortlistFull -> _event.postEvent(TopLevelFavoriteEvent.EditShortlist(propertyId))
                }
            },
        )
    }

    fun removeFromShortlist(propertyId: Long) {
        updatedPropertyIds += propertyId
        // The caches and events are updated only after the removal completes.
        subscribeScoped(
            favoritesUseCase.removeFromShortlist(propertyId),
            onError = {
                Logger.exception(LOG_TAG, "Error removing home from shortlist", it)
                _favoriteListEvents.postEvent(FavoritesListEvent.Error)
            },
            onComplete = {
                onRemovedFromShortlist(propertyId)
            },
        )
    }

    fun updateShortlist(shortlistedHomes: LongArray) {
        // Flags are cleared on the old shortlist before being set on the new one, so ids in both
        // end up shortlisted. Old {1, 2} and new [2, 3] leave 1 false, 2 and 3 true, and the set
        // {2, 3}.
        currentShortlistIds.forEach { idToHomes[it]?.setIsShortlisted(false) }
        shortlistedHomes.forEach { idToHomes[it]?.setIsShortlisted(true) }
        currentShortlistIds.clear()
        // Ids without a cached home still enter the set but are left out of the batch event list.
        // This path does not record ids for onPause.
        currentShortlistIds.addAll(shortlistedHomes.toList())
        val shortlistHomes = currentShortlistIds.mapNotNull { idToHomes[it] }
        _shortlistEvents.postEvent(FavoritesListEvent.BatchUpdateShortlist(shortlistHomes))
        _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
    }

    fun onAddToFavorite(propertyId: Long, shortlisted: Boolean) {
        updatedPropertyIds += propertyId
        // Acts only for cached homes and only when the requested flag disagrees with the set: true
        // for an id not yet in the set adds it, false for an id in it removes it, and anything
        // else does nothing.
        idToHomes[propertyId]?.run {
            when {
                shortlisted && !currentShortlistIds.contains(propertyId) -> onAddedToShortlist(propertyId)
                !shortlisted && currentShortlistIds.contains(propertyId) -> onRemovedFromShortlist(propertyId)
            }
        }
    }

    fun onUnfavorite(propertyId: Long) {
        updatedPropertyIds += propertyId
        // Both sets lose the id whether or not the home is cached; the remove on
        // currentFavoritesIds runs before the state check, so the state decides only the event. In
        // the commented-homes view the card is refreshed rather than removed.
        val shouldRemoveFromShortlist = currentShortlistIds.remove(propertyId)
        val shouldRemoveFromFavorites = currentFavoritesIds.remove(propertyId) && state.value !is State.LoggedIn.HomesWithComments

        idToHomes[propertyId]?.apply {
            if (shouldRemoveFromShortlist) {
                _shortlistEvents.postEvent(FavoritesListEvent.RemoveFromShortlist(this))
            }
            if (shouldRemoveFromFavorites) {
                _favoriteListEvents.postEvent(FavoritesListEvent.HomeUnfavorited(this))
            } else {
                _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            }
        }
    }

    private fun onUndoUnfavorite(propertyId: Long) {
        idToHomes[propertyId]?.run {
            // The home's own shortlist flag decides whether it returns to the shortlist;
            // onUnfavorite never clears that flag, so a home unfavorited from the shortlist comes
            // back into it.
            if (isShortlisted) {
                currentShortlistIds.add(propertyId)
                _shortlistEvents.postEvent(FavoritesListEvent.AddToShortlist(this))
            }
            currentFavoritesIds.add(propertyId)
            if (state.value !is State.LoggedIn.HomesWithComments) {
                _favoriteListEvents.postEvent(FavoritesListEvent.UndoUnfavorited(this))
            } else {
                _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            }
        }
    }

    private fun onAddedToShortlist(propertyId: Long) {
        // The id joins the set even when the home is not cached, but events follow only for cached
        // homes; ShortlistVisible then carries the size including this id.
        currentShortlistIds.add(propertyId)
        idToHomes[propertyId]?.let {
            it.setFavoriteType(1)
            it.setIsShortlisted(true)
            _shortlistEvents.postEvent(FavoritesListEvent.AddToShortlist(it))
            _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            _event.postEvent(TopLevelFavoriteEvent.ShortlistVisible(currentShortlistIds.size))
        }
    }

    private fun onRemovedFromShortlist(propertyId: Long) {
        currentShortlistIds.remove(propertyId)
        // Unlike adding, the new size is posted before the cache lookup, so it also goes out for
        // uncached ids.
        _event.postEvent(TopLevelFavoriteEvent.ShortlistVisible(currentShortlistIds.size))
        idToHomes[propertyId]?.let {
            it.setIsShortlisted(false)
            _shortlistEvents.postEvent(FavoritesListEvent.RemoveFromShortlist(it))
            // In the expanded shortlist view the card is removed from that view; in any other
            // state the favorites list is refreshed.
            when (state.value) {
                is State.LoggedIn.Shortlist -> _favoriteListEvents.postEvent(FavoritesListEvent.RemoveFromExpandedShortlist(it))
                else -> _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            }
        }
    }

    fun shouldShowShortlistFlyout(index: Int): Boolean {
        // Shows only at the root index, with an empty shortlist, at least 3 favorites and exactly
        // the second page view. The flag is set on every call, so only the first call in this view
        // model's life can return true; a first call at another index uses up the chance.
        val show = index == favoritesRootIndex &&
                currentShortlistIds.isEmpty() &&
                currentFavoritesIds.size >= 3 &&
                isSecondPageView &&
                !shortlistFlyoutShown
        shortlistFlyoutShown = true
        return show
    }

    fun refreshFavorites() {
        // Does nothing for logged-out users.
        if (!loginManager.isLoggedIn()) return
        val persistedFavoritesType = favoritesUseCase.persistedFavoritesType
        when {
            persistedFavoritesType == TopLevelFavoritesType.MY_FAVORITES.id -> getMyFavorites()
            persistedFavoritesType == TopLevelFavoritesType.HOMES_WITH_COMMENTS.id -> getCommentedHomes()
            hasCobuyer() -> getSharedFavorites()
            else -> getMyFavorites()
        }
    }

    fun shortlistHeaderCtaClick() {
        // The current state is saved before the Shortlist state replaces it, for
        // displayLastFavoritesPage.
        previousFavoritesState = state.value
        subscribeScoped(
            mobileConfigUseCase.getCurrentMobileConfig(),
            onError = Logger::exception,
            onSuccess = {
                val shortlist = currentShortlistIds.mapNotNull { idToHomes[it] }
                _state.postIfNotDuplicate(State.LoggedIn.Shortlist(shortlist, it))
            },
        )
    }

    fun signInClick() {
        _event.postEvent(TopLevelFavoriteEvent.Login)
    }

    fun joinRedfinClick() {
        _event.postEvent(TopLevelFavoriteEvent.Login)
    }

    fun browseHomes() {
        _event.postEvent(TopLevelFavoriteEvent.BrowseHomes)
    }

    fun shortlistInfoClick() {
        _event.postEvent(TopLevelFavoriteEvent.ShortlistInfoClick)
    }

    fun onMoreOptionsPressed(propertyId: Long) {
        _event.postEvent(TopLevelFavoriteEvent.MoreOptionsClick(propertyId))
    }

    fun favoritesHeaderClick() {
        _event.postEvent(TopLevelFavoriteEvent.FavoriteHeaderClick)
    }

    fun sortButtonClick() {
        _event.postEvent(TopLevelFavoriteEvent.SortButtonClick)
    }

    fun homeCardCommentClick(propertyId: Long) {
        _event.postEvent(TopLevelFavoriteEvent.HomeCardCommentClick(propertyId))
    }

    fun filterButtonClick() {
        _event.postEvent(TopLevelFavoriteEvent.FilterButtonClick)
    }

    fun onShortlistVisible() {
        _event.postEvent(TopLevelFavoriteEvent.ShortlistVisible(currentShortlistIds.size))
    }

    fun getCobuyerPhotoUrl(): String? = loginGroupsInfoUtil.cobuyer?.imageUrl

    fun getShortListThumbnail(home: IHome, mobileConfigV2: MobileConfigV2): DisplayLevelValue<String> =
        visibilityHelper.getPrimaryPhotoUrl(home, ListingPhotoType.MID_SIZE, mobileConfigV2)

    fun getPrice(home: IHome): String = visibilityHelper.getPriceDisplay(home, false)

    /**
     * Delegates to the creator passed in through the factory.
     */
    fun createHomeCardData(
        home: IHome,
        mobileConfigV2: MobileConfigV2,
    ) = homeCardDataCreator.invoke(home, mobileConfigV2)

    fun hasCobuyer() = loginGroupsInfoUtil.hasCobuyer()

    fun favoritesToggleDropDownClick() {
        when {
            // A pending invite is checked first, so it wins over an existing cobuyer.
            loginGroupsInfoUtil.hasPendingCobuyerInvite() -> _event.postEvent(FavoritesDropDownClick(CobuyerStatus.INVITE_PENDING))
            hasCobuyer() -> _event.postEvent(FavoritesDropDownClick(CobuyerStatus.HAS_COBUYER, cobuyerName))
            else -> _event.postEvent(FavoritesDropDownClick(CobuyerStatus.NO_COBUYER))
        }
    }

    val selectedFilterMethod: FilterMethod
        get() = FilterMethod.fromName(filterMethod)

    fun isShortlisted(propertyId: Long) = currentShortlistIds.contains(propertyId)

    fun displayLastFavoritesPage() {
        // Does nothing until shortlistHeaderCtaClick has saved a state. Lists are rebuilt from the
        // current id sets, not from the saved state, so shortlist changes made meanwhile show up;
        // favorites come from currentFavoritesIds rather than through the filter pipeline. Only
        // the three favorites variants are restored, and any other saved state posts nothing.
        previousFavoritesState?.run {
            // Inside this block the receiver is the saved State, so the cobuyer name is qualified
            // with the view model to read the current name rather than the saved SharedFavorites'
            // own field.
            subscribeScoped(
                mobileConfigUseCase.getCurrentMobileConfig(),
                onError = Logger::exception,
                onSuccess = { mobileConfigV2 ->
                    val shortlist = currentShortlistIds.mapNotNull { idToHomes[it] }
                    val favorites = currentFavoritesIds.mapNotNull { idToHomes[it] }
                    val filterCount = FilterMethod.getFilterCount(favoritesUseCase.filterMethod)
                    when (this) {
                        is State.LoggedIn.MyFavorites -> _state.postIfNotDuplicate(State.LoggedIn.MyFavorites(shortlist, favorites, filterCount, mobileConfigV2))
                        is State.LoggedIn.SharedFavorites -> _state.postIfNotDuplicate(State.LoggedIn.SharedFavorites(shortlist, favorites, filterCount, this@TopLevelFavoritesViewModel.cobuyerName, mobileConfigV2))
                        is State.LoggedIn.HomesWithComments ->
                            _state.postIfNotDuplicate(State.LoggedIn.HomesWithComments(shortlist, favorites.filter { it.numComments > 0 }, filterCount, mobileConfigV2))
                        else -> Unit
                    }
                },
            )
        }
    }

    /**
     * Loading is posted when the request is subscribed.
     */
    private fun getSharedFavorites() {
        subscribeScoped(
            favoritesUseCase.getSharedFavorites()
                .doOnSubscribe { _state.postIfNotDuplicate(State.Loading) },
            onError = {
                Logger.exception(LOG_TAG, "Error retrieving shared favorites", it)
                _event.postEvent(TopLevelFavoriteEvent.Error)
            },
            onSuccess = { sharedFaves ->
                if (sharedFaves.isEmpty()) {
                    // An empty result leaves the id caches and the stored search result as they
                    // were.
                    _state.postIfNotDuplicate(State.NoFavorites)
                } else {
                    populateHomeIds(sharedFaves)
                    _event.postEvent(TopLevelFavoriteEvent.RetrieveFavorites(sharedFaves))
                }
            },
        )
    }

    /**
     * A home in both lists is stored once in idToHomes, and the commented copy wins because it
     * comes later; every id, including commented homes that are not favorites, enters
     * currentFavoritesIds. Favorites [A, B] and commented [B, C] give three homes in the event.
     */
    private fun getCommentedHomes() {
        // A missing login group id is passed on as null.
        val loginGroupId = loginGroupsInfoUtil.primaryLoginGroupId()
        // Commented homes are fetched first, then favorites, and the lists are joined favorites
        // first. There is no empty check, so an empty result still posts RetrieveFavorites with an
        // empty list.
        subscribeScoped(
            favoritesUseCase.getCommentedHomes(loginGroupId = loginGroupId?.toString())
                .doOnSubscribe { _state.postIfNotDuplicate(State.Loading) }
                .flatMap { commentedHomes ->
                    favoritesUseCase.getFavorites()
                        .flatMap { favorites ->
                            Single.just(favorites + commentedHomes)
                        }
                },
            onError = {
                Logger.exception(LOG_TAG, "Error retrieving homes with comments", it)
                _event.postEvent(TopLevelFavoriteEvent.Error)
            },
            onSuccess = { favoriteAndCommentHomes ->
                populateHomeIds(favoriteAndCommentHomes)
                _event.postEvent(TopLevelFavoriteEvent.RetrieveFavorites(idToHomes.values.toList()))
            },
        )
    }

    /**
     * Same flow as getSharedFavorites, but for the user's own favorites.
     */
    private fun getMyFavorites() {
        subscribeScoped(
            favoritesUseCase.getFavorites()
                .doOnSubscribe { _state.postIfNotDuplicate(State.Loading) },
            onError = {
                Logger.exception(LOG_TAG, "Error retrieving my favorites", it)
                _event.postEvent(TopLevelFavoriteEvent.Error)
            },
            onSuccess = { favorites ->
                if (favorites.isEmpty()) {
                    _state.postIfNotDuplicate(State.NoFavorites)
                } else {
                    populateHomeIds(favorites)
                    _event.postEvent(TopLevelFavoriteEvent.RetrieveFavorites(favorites))
                }
            },
        )
    }

    private fun populateHomeIds(favorites: List<GISHome>) {
        // All three caches are rebuilt together. Every fetched home counts as a favorite, and
        // those flagged shortlisted also go into the shortlist set; for duplicate ids the last
        // home wins in the map.
        idToHomes.clear()
        currentShortlistIds.clear()
        currentFavoritesIds.clear()
        favorites.forEach {
            idToHomes[it.propertyId] = it
        }
        favorites.filter { it.isShortlisted }.forEach {
            currentShortlistIds.add(it.propertyId)
        }
        favorites.forEach {
            currentFavoritesIds.add(it.propertyId)
        }
    }

    private fun GISHomeSearchResult.getHomes(): List<GISHome> =
        getResults(null, loginManager.currentLogin)?.toList() ?: emptyList()

    fun onPause() {
        // The favorites manager is notified on every pause: with an empty Optional when nothing
        // changed, otherwise with a copy of the changed ids, which are then cleared so each change
        // is reported once. The search bridge is set to loading only when something changed.
        val propertiesUpdated = when (updatedPropertyIds.isEmpty()) {
            true -> Optional.empty()
            false -> {
                legacySearchBridge.setLoadingState()
                Optional.of<Set<Long>>(updatedPropertyIds.toSet()).also { updatedPropertyIds.clear() }
            }
        }
        favoritesManager.emitFavoritesUpdatedEvent(propertiesUpdated)
    }

    private val cobuyerName
        get() = loginGroupsInfoUtil.cobuyerName ?: ""

    companion object {
        private const val LOG_TAG = "TopLevelFavoritesViewModel"
    }
}
