/*
 * Drives the top-level favorites screen: it fetches one of three home lists (own favorites, homes
 * with comments, or a co-buyer's shared favorites) and exposes the screen as a State plus one-shot
 * events. A fetch only loads homes into the in-memory caches and posts RetrieveFavorites; a
 * LoggedIn list state is built only when displayFavorites supplies a search result and the filter
 * pipeline runs it. idToHomes, currentShortlistIds and currentFavoritesIds form a shared cache
 * that the shortlist and favorite handlers edit in place before posting list events. Property ids
 * touched during the session are collected and handed to the favorites manager in onPause.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.domain.LastTabUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.favorites.FavoritesListUseCase
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.fragment.dialog.favorites.TopLevelFavoritesFilterFragment.FilterMethod
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.net.retrofit.CheckListsInteractionsPayLoadWithExtras
import com.garraro.android.persistence.room.spao.TopLevelFavoritesType
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent.Success
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent.Favorited
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent.Unfavorited
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent.XedOut
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent.XoutRemoved
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.TopLevelFavoriteEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional

private const val LOG_TAG = "TopLevelFavoritesViewModel"

const val NUM_SHORTLIST_CARDS = 3
const val TOP_LEVEL_FAVORITES_VIEWS_THRESHOLD = 2

/**
 * The three assisted parameters come from the caller through Factory: the card-data builder and
 * the favorite and shortlist event streams. All other dependencies are injected.
 */
class TopLevelFavoritesViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val favoritesUseCase: FavoritesListUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val favoritesManager: FavoritesManager,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted private val homeCardDataCreator: (IHome, MobileConfigV2) -> HomeCardData,
    @Assisted private val favoritesEventsFlowable: Flowable<FavoriteEvent>,
    @Assisted private val shortlistEventsFlowable: Flowable<AddToShortlistEvent>,
    private val lastTabUseCase: LastTabUseCase,
) : BaseViewModel(statsDUseCase) {

    /**
     * Loading is the initial state and is posted again whenever a fetch is subscribed. LoggedOut
     * is posted only from init. NoFavorites is posted when own or shared favorites come back
     * empty.
     */
    sealed class State {
        object Loading : State()
        object LoggedOut : State()
        object NoFavorites : State()
        sealed class LoggedIn : State() {
            abstract val shortlist: List<GISHome>
            abstract val favorites: List<GISHome>
            abstract val filterCount: Int
            abstract val mobileConfigV2: MobileConfigV2
            /**
             * cobuyerName is read from the login groups helper each time the state is built, so it
             * reflects the co-buyer at that moment.
             */
            data class SharedFavorites(
                override val shortlist: List<GISHome>,
                override val favorites: List<GISHome>,
                override val filterCount: Int,
                val cobuyerName: String,
                override val mobileConfigV2: MobileConfigV2
            ) : LoggedIn()
            data class MyFavorites(
                override val shortlist: List<GISHome>,
                override val favorites: List<GISHome>,
                override val filterCount: Int,
                override val mobileConfigV2: MobileConfigV2
            ) : LoggedIn()
            data class HomesWithComments(
                override val shortlist: List<GISHome>,
                override val favorites: List<GISHome>,
                override val filterCount: Int,
                override val mobileConfigV2: MobileConfigV2
            ) : LoggedIn()
            /**
             * This is the expanded shortlist view. It has no favorites list and always reports a
             * filter count of zero.
             */
            data class Shortlist(
                override val shortlist: List<GISHome>,
                override val mobileConfigV2: MobileConfigV2
            ): LoggedIn() {
                override val favorites: List<GISHome> = emptyList()
                override val filterCount: Int = 0
            }

        }
    }

    /**
     * Every state write in this class goes through postIfNotDuplicate.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _event = LiveEventProcessor<TopLevelFavoriteEvent>()
    val event: LiveEvent<TopLevelFavoriteEvent> = _event.asLiveEvent()

    /**
     * These are list-level updates for the favorites list: removals, undo and refresh requests.
     */
    private val _favoriteListEvents =
        LiveEventProcessor<FavoritesListEvent>()
    val favoritesListEvents: LiveEvent<FavoritesListEvent> =
        _favoriteListEvents.asLiveEvent()

    /**
     * These are updates for the shortlist strip: add, remove and batch replacement.
     */
    private val _shortlistEvents =
        LiveEventProcessor<FavoritesListEvent>()
    val shortlistEvents: LiveEvent<FavoritesListEvent> =
        _shortlistEvents.asLiveEvent()

    /**
     * Shared cache. idToHomes maps a property id to its loaded home, and the two sets hold the ids
     * currently shortlisted and favorited. populateHomeIds rebuilds all three on each fetch; the
     * other handlers change them one id at a time.
     */
    val currentShortlistIds = mutableSetOf<Long>()
    val currentFavoritesIds = mutableSetOf<Long>()
    val idToHomes = mutableMapOf<Long, GISHome>()

    /**
     * The filter is stored through the use case, not in this object. The pipeline writes the
     * chosen filter's name back on every emission.
     */
    var filterMethod: String
        get() = favoritesUseCase.getFilterMethod()
        set(value) { favoritesUseCase.setFilterMethod(value)}

    var sortMethod: String
        get() = favoritesUseCase.getSortMethod()
        set(value) { favoritesUseCase.setSortMethod(value)}

    var isSortReversed: Boolean
        get() = favoritesUseCase.isSortReversed()
        set(value) { favoritesUseCase.setSortReversed(value)}

    /**
     * This count is persisted through the use case; isSecondPageView reads the same stored value.
     */
    var favoritePageViews: Int
        get() = favoritesUseCase.getFavoritePageViews()
        set(value) { favoritesUseCase.setFavoritePageViews(value) }

    /**
     * shouldShowShortlistFlyout compares against this index, so the flyout can appear only on the
     * page at this position.
     */
    var favoritesRootIndex = 0
    /**
     * This flag turns true on the first call to shouldShowShortlistFlyout and is never reset.
     */
    private var shortlistFlyoutShown = false
    /**
     * This holds the latest result from displayFavorites. While it is null, getFilteredHomes
     * yields an empty list.
     */
    private var searchresult: GISHomeSearchResult? = null
    /**
     * This is saved by shortlistHeaderCtaClick so that displayLastFavoritesPage can rebuild the
     * page that was showing before the expanded shortlist.
     */
    private var previousFavoritesState: State? = null
    /**
     * This is overwritten by each filter pipeline emission with the latest check-lists interaction
     * flag.
     */
    var hasInteractions : Boolean = false

    /**
     * This is true only when the stored count is exactly 2; for example, a count of 3 returns
     * false.
     */
    fun isSecondPageView() : Boolean = favoritesUseCase.getFavoritePageViews() == 2
    /**
     * A PublishSubject does not replay, so only filters emitted after initFilterPipeline
     * subscribes reach the pipeline. init subscribes before any public method can be called.
     */
    private val filterSubject = PublishSubject.create<FilterMethod>()
    /**
     * hide() lets the pipeline see the subject only as an Observable.
     */
    private val filterObservable : Observable<FilterMethod> = filterSubject.hide()

    /**
     * These are the ids changed since the last onPause. Each shortlist and favorite action adds to
     * the set, and onPause drains it.
     */
    private val updatedPropertyIds = mutableSetOf<Long>()

    /**
     * A logged-out user gets LoggedOut before the subscriptions start. A logged-in user stays in
     * Loading until a fetch or the pipeline posts.
     */
    init {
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

    /**
     * Stores the result, then reruns the pipeline with the persisted filter. This is the step that
     * turns a fetched result into a LoggedIn state.
     */
    fun displayFavorites(homeSearchResult: GISHomeSearchResult){
        searchresult = homeSearchResult
        applyFilter(FilterMethod.fromName(filterMethod))
    }

    /**
     * Each filter emission first persists the filter name. flatMapSingle then filters the stored
     * search result and zips it with the current config and the check-lists interactions into one
     * payload. That payload becomes a LoggedIn state chosen by the persisted favorites type. An
     * error from any of the three Singles terminates the chain, so later filters are not
     * processed.
     */
    private fun initFilterPipeline() {
        subscribeScoped(filterObservable.doOnNext {
            filterMethod = it.name
        }.flatMapSingle {
            getFilteredHomes(it)
                .zipWith(mobileConfigUseCase.currentMobileConfig, ::Pair)
                .zipWith(favoritesUseCase.checkListsInteractions()){homesAndConfig, interactions ->
                    CheckListsInteractionsPayLoadWithExtras(homesAndConfig.first, homesAndConfig.second, interactions) }
        }, {
            Logger.exception("TopLevelFavoritesViewModel", "Error filtering favorites", it)
        }) { (homes, v, hasInteractions) ->
            val shortlist = currentShortlistIds.mapNotNull { idToHomes[it] }
            // The count is read back from the persisted method, which doOnNext has just set from
            // this emission.
            val filterCount = FilterMethod.getFilterCount(favoritesUseCase.getFilterMethod())
            this.hasInteractions = hasInteractions
            // SHARED_FAVORITES and any unrecognised id fall to else. That branch shows shared
            // favorites only when a co-buyer exists, and MyFavorites otherwise.
            when (favoritesUseCase.getPersistedFavoritesType()) {
                TopLevelFavoritesType.MY_FAVORITES.id -> {
                    _state.postIfNotDuplicate(
                        State.LoggedIn.MyFavorites(
                            shortlist = shortlist,
                            favorites = homes,
                            filterCount = filterCount,
                            mobileConfigV2 = v
                        )
                    )
                }
                TopLevelFavoritesType.HOMES_WITH_COMMENTS.id -> {
                    _state.postIfNotDuplicate(
                        State.LoggedIn.HomesWithComments(
                            shortlist = shortlist,
                            favorites = homes.filter { it.numComments > 0 },
                            filterCount = filterCount,
                            mobileConfigV2 = v
                        )
                    )
                }
                else -> {
                    if (hasCobuyer()) {
                        _state.postIfNotDuplicate(
                            State.LoggedIn.SharedFavorites(
                                shortlist = shortlist,
                                favorites = homes,
                                filterCount = filterCount,
                                cobuyerName = cobuyerName,
                                mobileConfigV2 = v
                            )
                        )
                    } else {
                        _state.postIfNotDuplicate(
                            State.LoggedIn.MyFavorites(
                                shortlist = shortlist,
                                favorites = homes,
                                filterCount = filterCount,
                                mobileConfigV2 = v
                            )
                        )
                    }
                }
            }
        }
    }

    fun updateLastTab(tabPage: TabPage) = lastTabUseCase.setLastSelectedTab(tabPage)

    /**
     * Nulls from the search result are dropped, then each home is kept if the use case's filter
     * accepts it. The work is synchronous and wrapped in Single.just so it can be zipped.
     */
    private fun getFilteredHomes(filterMethod: FilterMethod): Single<List<GISHome>> {
        val homes = searchresult?.let {
            getHomes(it).filterNotNull().filter { list ->
                favoritesUseCase.filter(filterMethod, list)
            }
        } ?: listOf()
        return Single.just(homes)
    }

    /**
     * The type is persisted before fetching, so later refreshes and pipeline runs pick the same
     * view.
     */
    fun onMyFavoritesClick() {
        favoritesUseCase.setPersistedFavoritesType(TopLevelFavoritesType.MY_FAVORITES.id)
        getMyFavorites()
    }

    fun onCommentedHomesClick() {
        favoritesUseCase.setPersistedFavoritesType(TopLevelFavoritesType.HOMES_WITH_COMMENTS.id)
        getCommentedHomes()
    }

    fun onComingSoonBannerCloseClicked() {
        favoritesUseCase.setHasShownComingSoonBanner(true)
    }

    /**
     * SHARED_FAVORITES is persisted even without a co-buyer. In that case only CobuyerPageClick is
     * posted, and later pipeline runs fall back to MyFavorites through the else branch.
     */
    fun onCobuyerFavoritesClick() {
        favoritesUseCase.setPersistedFavoritesType(TopLevelFavoritesType.SHARED_FAVORITES.id)
        if (hasCobuyer()) {
            getSharedFavorites()
        } else {
            _event.postEvent(TopLevelFavoriteEvent.CobuyerPageClick)
        }
    }

    /**
     * Only Unfavorited and Favorited pass the filter, so the XedOut and XoutRemoved branches are
     * not reached through it. An incoming Favorited event is handled as an undo of an earlier
     * unfavorite.
     */
    private fun observeFavoriteEvents() {
        subscribeScoped(favoritesEventsFlowable.filter { it is Unfavorited || it is Favorited }, {
            Logger.exception("TAG", "Error processing favorite event", it)
        }) {
            when (it) {
                is Unfavorited -> {
                    onUnfavorite(it.home.propertyId)
                }
                is Favorited -> onUndoUnfavorite(it.home.propertyId)
                is XedOut -> {
                }
                is XoutRemoved -> {
                }
            }
        }
    }

    /**
     * Success updates the cache the same way as a local add. Error events are ignored.
     */
    private fun observeShortlistEvents() {
        subscribeScoped(shortlistEventsFlowable, {
            Logger.exception("TAG", "Error processing shortlist event", it)
        }) {
            when (it) {
                is Success -> onAddedToShortlist(it.home.propertyId)
                AddToShortlistEvent.Error -> {}
            }
        }
    }

    /**
     * The id is recorded for onPause before the call, so it is reported even if the call fails.
     * ShortlistFull changes no local state and only posts EditShortlist with the id.
     */
    fun addToShortlist(propertyId: Long) {
        updatedPropertyIds.add(propertyId)
        val addToShortlist = favoritesUseCase.addToShortlist(propertyId)
        subscribeScoped(addToShortlist, {
            Logger.exception("TopLevelFavoritesViewModel", "Error adding to shortlist", it)
            _favoriteListEvents.postEvent(FavoritesListEvent.Error)
        }) {
            when (it) {
                is AddToShortlistResult.AddedToShortlist -> {
                    onAddedToShortlist(propertyId)
                }
                is AddToShortlistResult.ShortlistFull -> {
                    _event.postEvent(TopLevelFavoriteEvent.EditShortlist(propertyId))
                }
            }
        }
    }

    /**
     * Local shortlist state changes only after the remove call succeeds. A failure posts a list
     * Error.
     */
    fun removeFromShortlist(propertyId: Long) {
        updatedPropertyIds.add(propertyId)
        val removeFromShortlist = favoritesUseCase.removeFromShortlist(propertyId)
        subscribeScoped(removeFromShortlist, {
            Logger.exception("TopLevelFavoritesViewModel", "Error removing home from shortlist", it)
            _favoriteListEvents.postEvent(FavoritesListEvent.Error)
        }) {
            onRemovedFromShortlist(propertyId)
        }
    }

    /**
     * Replaces the shortlist wholesale. It clears the flag on every previously shortlisted cached
     * home, sets it on each new id, then swaps the id set. Clearing must come first, or homes in
     * both lists would end up unflagged. Ids not in idToHomes are stored but left out of the batch
     * event. This path does not record ids for onPause.
     */
    fun updateShortlist(shortlistedHomes: LongArray) {
        currentShortlistIds.forEach {
            idToHomes[it]?.setIsShortlisted(false)
        }
        shortlistedHomes.forEach {
            idToHomes[it]?.setIsShortlisted(true)
        }
        currentShortlistIds.clear()
        currentShortlistIds.addAll(shortlistedHomes.toList())
        _shortlistEvents.postEvent(
            FavoritesListEvent.BatchUpdateShortlist(
                currentShortlistIds.mapNotNull {
                    idToHomes[it]
                }
            )
        )
        _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
    }

    /**
     * Syncs the shortlist with an outside favorite change. Uncached ids are recorded and then
     * ignored. Otherwise a change is applied only when the flag disagrees with
     * currentShortlistIds, so repeating a call posts nothing.
     */
    fun onAddToFavorite(propertyId: Long, shortlisted: Boolean) {
        updatedPropertyIds.add(propertyId)
        idToHomes[propertyId] ?: return
        if (shortlisted && !currentShortlistIds.contains(propertyId)) {
            onAddedToShortlist(propertyId)
        } else if (!shortlisted && currentShortlistIds.contains(propertyId)) {
            onRemovedFromShortlist(propertyId)
        }
    }

    /**
     * Both sets drop the id before the cache lookup, so they are updated even for an uncached
     * home. In the commented-homes view the home stays listed and only UpdateFavoritedHomes is
     * posted. Elsewhere HomeUnfavorited is posted only if the id was in the favorites set; a
     * second unfavorite of the same id posts UpdateFavoritedHomes instead.
     */
    fun onUnfavorite(propertyId: Long) {
        updatedPropertyIds.add(propertyId)
        val isShortlistModified = currentShortlistIds.remove(propertyId)
        val shouldRemoveFromList =
            currentFavoritesIds.remove(propertyId) && state.value !is State.LoggedIn.HomesWithComments
        val home = idToHomes[propertyId]
        ?: return
        if (isShortlistModified) {
            _shortlistEvents.postEvent(FavoritesListEvent.RemoveFromShortlist(home))
        }
        if (shouldRemoveFromList) {
            _favoriteListEvents.postEvent(FavoritesListEvent.HomeUnfavorited(home))
        } else {
            _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
        }
    }

    /**
     * The flag is set on every call, even one that returns false, so only the first call on this
     * instance can return true. For example, the root index with an empty shortlist, three
     * favorites and a second page view gives true once.
     */
    fun shouldShowShortlistFlyout(index: Int): Boolean {
        val show = (index == favoritesRootIndex) &&
                currentShortlistIds.isEmpty() && currentFavoritesIds.size >= 3 &&
                isSecondPageView() &&
                !shortlistFlyoutShown
        shortlistFlyoutShown = true
        return show
    }

    /**
     * Does nothing while logged out. It dispatches on the persisted type with the same fallback as
     * the pipeline's else branch.
     */
    fun refreshFavorites() {
        if (!loginManager.isLoggedIn()) { return }
        when (favoritesUseCase.getPersistedFavoritesType()) {
            TopLevelFavoritesType.MY_FAVORITES.id -> {
                getMyFavorites()
            }
            TopLevelFavoritesType.HOMES_WITH_COMMENTS.id -> {
                getCommentedHomes()
            }
            else -> {
                if (hasCobuyer()) {
                    getSharedFavorites()
                } else {
                    getMyFavorites()
                }
            }
        }
    }

    /**
     * The current state is saved before anything else, even if the config lookup then fails. On
     * success it posts the expanded Shortlist state built from the cached shortlist.
     */
    fun shortlistHeaderCtaClick() {
        previousFavoritesState = state.value
        subscribeScoped(mobileConfigUseCase.currentMobileConfig, {
            Logger.exception("TopLevelFavoritesViewModel", "Error retrieving configV2", it)
        }) { configV2 ->
            _state.postIfNotDuplicate(
                State.LoggedIn.Shortlist(
                    shortlist = currentShortlistIds.mapNotNull { idToHomes[it] },
                    mobileConfigV2 = configV2
                )
            )
        }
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

    fun homeCardCommentClick(propertyId: Long){
        _event.postEvent(TopLevelFavoriteEvent.HomeCardCommentClick(propertyId))
    }

    fun filterButtonClick() {
        _event.postEvent(TopLevelFavoriteEvent.FilterButtonClick)
    }

    /**
     * Reports the current number of shortlisted ids.
     */
    fun onShortlistVisible() {
        _event.postEvent(TopLevelFavoriteEvent.ShortlistVisible(currentShortlistIds.size))
    }

    /**
     * Returns null when there is no co-buyer.
     */
    fun getCobuyerPhotoUrl(): String? {
        return loginGroupsInfoUtil.cobuyer?.imageUrl
    }

    fun getShortListThumbnail(home: IHome, mobileConfigV2: MobileConfigV2) : DisplayLevelValue<String>{
        return visibilityHelper.getPrimaryPhotoUrl(home, ListingPhotoType.MID_SIZE, mobileConfigV2)
    }

    fun getPrice(home: IHome): String {
        return visibilityHelper.getPriceDisplay(home, false)
    }

    fun createHomeCardData(home: IHome, mobileConfigV2: MobileConfigV2): HomeCardData {
        return homeCardDataCreator.invoke(home, mobileConfigV2)
    }

    fun hasCobuyer(): Boolean {
        return loginGroupsInfoUtil.hasCobuyer()
    }

    /**
     * A pending invite is checked first, so it wins over an existing co-buyer. The name is sent
     * only in the HAS_COBUYER case.
     */
    fun favoritesToggleDropDownClick() {
        when {
            loginGroupsInfoUtil.hasPendingCobuyerInvite() -> {
                _event.postEvent(TopLevelFavoriteEvent.FavoritesDropDownClick(CobuyerStatus.INVITE_PENDING))
            }
            hasCobuyer() -> {
                _event.postEvent(TopLevelFavoriteEvent.FavoritesDropDownClick(
                    CobuyerStatus.HAS_COBUYER,
                    cobuyerName
                ))
            }
            else -> {
                _event.postEvent(TopLevelFavoriteEvent.FavoritesDropDownClick(CobuyerStatus.NO_COBUYER))
            }
        }
    }

    fun getSelectedFilterMethod(): FilterMethod {
        return FilterMethod.fromName(filterMethod)
    }

    fun isShortlisted(propertyId: Long): Boolean{
        return currentShortlistIds.contains(propertyId)
    }

    /**
     * Does nothing if the shortlist CTA was never clicked; the saved state is never cleared. The
     * state is rebuilt from the caches rather than the search result, so favorites follow
     * currentFavoritesIds order and ids re-added by undo appear last. A saved Shortlist or
     * non-LoggedIn state posts nothing.
     */
    fun displayLastFavoritesPage() {
        val previousFavoritesState = previousFavoritesState ?: return
        subscribeScoped(mobileConfigUseCase.currentMobileConfig, {
            Logger.exception("TopLevelFavoritesViewModel", "Error retrieving configV2", it)
        }) { configV2 ->
            val shortlist = currentShortlistIds.mapNotNull { idToHomes[it] }
            val favorites = currentFavoritesIds.mapNotNull { idToHomes[it] }
            val filterCount = FilterMethod.getFilterCount(favoritesUseCase.getFilterMethod())
            when (previousFavoritesState) {
                is State.LoggedIn.MyFavorites -> _state.postIfNotDuplicate(
                    State.LoggedIn.MyFavorites(
                        shortlist = shortlist,
                        favorites = favorites,
                        filterCount = filterCount,
                        mobileConfigV2 = configV2
                    )
                )
                is State.LoggedIn.SharedFavorites -> _state.postIfNotDuplicate(
                    State.LoggedIn.SharedFavorites(
                        shortlist = shortlist,
                        favorites = favorites,
                        filterCount = filterCount,
                        cobuyerName = cobuyerName,
                        mobileConfigV2 = configV2
                    )

                )
                is State.LoggedIn.HomesWithComments -> _state.postIfNotDuplicate(
                    State.LoggedIn.HomesWithComments(
                        shortlist = shortlist,
                        favorites = favorites.filter { it.numComments > 0 },
                        filterCount = filterCount,
                        mobileConfigV2 = configV2
                    )
                )
                is State.LoggedIn.Shortlist -> {}
                State.Loading, State.LoggedOut, State.NoFavorites -> {}
            }
        }
    }

    /**
     * Only cached homes are restored. The shortlist is restored from the home's own flag, which
     * onUnfavorite leaves set when it removes the id. In the commented-homes view only a refresh
     * event is posted.
     */
    private fun onUndoUnfavorite(propertyId: Long) {
        idToHomes[propertyId]?.let {
            if (it.isShortlisted) {
                currentShortlistIds.add(it.propertyId)
                _shortlistEvents.postEvent(FavoritesListEvent.AddToShortlist(it))
            }
            currentFavoritesIds.add(it.propertyId)
            if (state.value !is State.LoggedIn.HomesWithComments) {
                _favoriteListEvents.postEvent(FavoritesListEvent.UndoUnfavorited(it))
            } else {
                _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            }
        }
    }

    /**
     * The id enters the set even for an uncached home. Only cached homes get the flag and
     * favoriteType updates and the three events, including ShortlistVisible.
     */
    private fun onAddedToShortlist(propertyId: Long) {
        currentShortlistIds.add(propertyId)
        idToHomes[propertyId]?.let {
            it.favoriteType = 1
            it.setIsShortlisted(true)
            _shortlistEvents.postEvent(FavoritesListEvent.AddToShortlist(it))
            _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            _event.postEvent(TopLevelFavoriteEvent.ShortlistVisible(currentShortlistIds.size))
        }
    }

    /**
     * ShortlistVisible is posted before the lookup, so it fires even for an uncached id. In the
     * expanded Shortlist state the home is removed from that view; otherwise the favorites list is
     * refreshed.
     */
    private fun onRemovedFromShortlist(propertyId: Long) {
        currentShortlistIds.remove(propertyId)
        _event.postEvent(TopLevelFavoriteEvent.ShortlistVisible(currentShortlistIds.size))
        idToHomes[propertyId]?.let {
            it.setIsShortlisted(false)
            _shortlistEvents.postEvent(FavoritesListEvent.RemoveFromShortlist(it))
            if (state.value is State.LoggedIn.Shortlist) {
                _favoriteListEvents.postEvent(FavoritesListEvent.RemoveFromExpandedShortlist(it))
            } else {
                _favoriteListEvents.postEvent(FavoritesListEvent.UpdateFavoritedHomes)
            }
        }
    }

    /**
     * An empty result posts NoFavorites without calling populateHomeIds, so the cache keeps the
     * previous fetch's homes.
     */
    private fun getSharedFavorites() {
        val getSharedFavorites = favoritesUseCase.getSharedFavorites(true)
            .doOnSubscribe { _state.postIfNotDuplicate(State.Loading) }
        subscribeScoped(getSharedFavorites, {
            Logger.exception("TopLevelFavoritesViewModel", "Error retrieving shared favorites", it)
            _event.postEvent(TopLevelFavoriteEvent.Error)
        }) {
            if (it.isEmpty()) {
                _state.postIfNotDuplicate(State.NoFavorites)
            } else {
                populateHomeIds(it)
                _event.postEvent(TopLevelFavoriteEvent.RetrieveFavorites(it))
            }
        }
    }

    /**
     * Fetches commented homes for the primary login group (a missing group id passes null), then
     * own favorites. It concatenates them and keeps the first home per property id, so the
     * commented copy wins. There is no empty check: an empty result posts RetrieveFavorites with
     * an empty list rather than NoFavorites.
     */
    private fun getCommentedHomes() {
        val primaryLoginGroup = loginGroupsInfoUtil.primaryLoginGroupId()
        val getCommentedHomes = favoritesUseCase.getCommentedHomes(true, primaryLoginGroup?.toString())
            .doOnSubscribe { _state.postIfNotDuplicate(State.Loading) }
            .flatMap { topLevelFavoritesPayload ->
                favoritesUseCase.getFavorites().flatMap { favorites ->
                    Single.just(((topLevelFavoritesPayload + favorites).distinctBy { it.propertyId }))
                }
            }
        subscribeScoped(
            getCommentedHomes,
            {
                Logger.exception("TopLevelFavoritesViewModel", "Error retrieving homes with comments", it)
                _event.postEvent(TopLevelFavoriteEvent.Error)
            }
        ) {
            populateHomeIds(it)
            // idToHomes keeps insertion order, so this list follows the de-duplicated order.
            _event.postEvent(TopLevelFavoriteEvent.RetrieveFavorites(idToHomes.values.toList()))
        }
    }

    /**
     * An empty result posts NoFavorites and leaves the cache from the previous fetch.
     */
    private fun getMyFavorites() {
        val getMyFavorites = favoritesUseCase.getFavorites().doOnSubscribe {
            _state.postIfNotDuplicate(State.Loading)
        }
        subscribeScoped(
            getMyFavorites,
            {
                Logger.exception("TopLevelFavoritesViewModel", "Error retrieving my favorites", it)
                _event.postEvent(TopLevelFavoriteEvent.Error)
            }
        ) {
            if (it.isEmpty()) {
                _state.postIfNotDuplicate(State.NoFavorites)
            } else {
                populateHomeIds(it)
                _event.postEvent(TopLevelFavoriteEvent.RetrieveFavorites(it))
            }
        }
    }

    /**
     * Rebuilds all three caches from scratch. A later home with a repeated id replaces the earlier
     * one in idToHomes. Every passed home counts as a favorite, including homes that came only
     * from the commented-homes call.
     */
    private fun populateHomeIds(favorites: List<GISHome>) {
        idToHomes.clear()
        currentShortlistIds.clear()
        currentFavoritesIds.clear()
        favorites.forEach {
            idToHomes[it.propertyId] = it
        }
        favorites
            .filter { it.isShortlisted }
            .forEach { currentShortlistIds.add(it.propertyId) }
        favorites
            .forEach { currentFavoritesIds.add(it.propertyId) }

    }

    /**
     * Falls back to an empty string when the helper returns null.
     */
    private val cobuyerName: String
        get() = loginGroupsInfoUtil.cobuyerName.orEmpty()

    /**
     * Returns an empty list when getResults returns null.
     */
    private fun getHomes(homeSearchResult: GISHomeSearchResult): List<GISHome?> {
        return homeSearchResult
            .getResults(null, loginManager.currentLogin)?.toList().orEmpty()
    }

    /**
     * A new set is built before the clear, so clearing does not empty what was emitted. When
     * nothing changed, an empty Optional is still emitted and the search loading state is left
     * untouched.
     */
    fun onPause() {

        // Emit the ids of recently updated properties
        val favoriteIds =
            if (updatedPropertyIds.isEmpty()) {
                Optional.empty()
            } else {
                homeSearchRequestManager.setLoadingState()
                Optional.of(updatedPropertyIds.toMutableSet())
            }
        updatedPropertyIds.clear()
        favoritesManager.emitFavoritesUpdatedEvent(favoriteIds)
    }

    /**
     * The three cases favoritesToggleDropDownClick reports, in the priority order it checks them.
     */
    enum class CobuyerStatus {
        NO_COBUYER, INVITE_PENDING, HAS_COBUYER
    }

    /**
     * Dagger assisted factory that supplies the three caller-provided constructor arguments; the
     * rest are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            homeCardDataCreator: (IHome, MobileConfigV2) -> HomeCardData,
            favoritesEventsFlowable: Flowable<FavoriteEvent>,
            shortlistEventsFlowable: Flowable<AddToShortlistEvent>
            ): TopLevelFavoritesViewModel
    }
}
