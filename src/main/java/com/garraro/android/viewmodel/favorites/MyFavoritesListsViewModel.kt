/*
 * Holds the favorites screen's list of homes, split into shortlisted homes and homes that are only
 * favorited, and reports changes to it as one-shot events. fetchFavoriteHomes loads the list from
 * FavoritesListUseCase, caches each home by property id, fills the two id sets and then publishes
 * the list as state. The shortlist, unfavorite and undo handlers read that cache afterwards, so
 * they post nothing for ids it has not loaded. Favorite and unfavorite events from the injected
 * flowable go into the same handlers as the screen's own calls. Use-case failures are logged and
 * surface as an Error event, except a failed fetch, which becomes an Error state.
 */
package com.garraro.android.viewmodel.favorites

import com.garraro.android.domain.favorites.FavoritesListUseCase
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.extensions.take
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.Result
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.AddToShortlist
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.HomeUnfavorited
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.RemoveFromShortlist
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoritesListEvent.UndoUnfavorited
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable

/**
 * Used as the tag for all three Logger.exception calls in this class.
 */
private const val LOG_TAG = "MyFavoritesViewModel"

/**
 * favoritesEventsFlowable is only subscribed in init and is not kept as a field.
 */
class MyFavoritesListsViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted favoritesEventsFlowable: Flowable<FavoritesEvents.FavoriteEvent>,
    private val favoritesListUseCase: FavoritesListUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as Loading and changes only in fetchFavoriteHomes, to Available with the fetched list
     * or Error with its cause. Later shortlist and unfavorite changes go out on events and do not
     * repost this list.
     */
    private val _state: LiveStateProcessor<Result<List<GISHome>>> = LiveStateProcessor(Result.Loading())
    private val _events: LiveEventProcessor<FavoritesListEvent> = LiveEventProcessor()
    /**
     * Kept apart from _events so a more-options request, carrying only an id and a shortlist flag,
     * has its own stream.
     */
    private val _moreOptionsEvent: LiveEventProcessor<MoreOptionsEvent> = LiveEventProcessor()
    public val state: LiveState<Result<List<GISHome>>> = _state.asLiveState()
    public val events: LiveEvent<FavoritesListEvent> = _events.asLiveEvent()
    public val moreOptionsEvent: LiveEvent<MoreOptionsEvent> = _moreOptionsEvent.asLiveEvent()

    /**
     * Cache of every home from fetches, keyed by propertyId. Entries are added or replaced on each
     * fetch but never removed, so an unfavorited home stays here and onUndoUnfavorite can find it
     * again.
     */
    private val homes: MutableMap<Long, IHome> = mutableMapOf()
    /**
     * Updated by every handler below, and the sizes of both sets are sent as counts with each list
     * event.
     */
    private val favoriteHomeIds: Pair<MutableSet<Long>, MutableSet<Long>> =
        Pair(mutableSetOf(), mutableSetOf())

    init {
        // Only Favorited and Unfavorited pass the filter; any other FavoriteEvent is ignored here.
        favoritesEventsFlowable
            .filter { event ->
                event is FavoriteEvent.Favorited ||
                        event is FavoriteEvent.Unfavorited
            }
            .subscribeScoped { event ->
                when (event) {
                    is FavoriteEvent.Unfavorited -> {
                        onUnfavorite(event.home.propertyId)
                    }

                    is FavoriteEvent.Favorited -> {
                        // The event's home is filed by its own isShortlisted flag before
                        // onUndoUnfavorite runs. This happens even if the home is not in the
                        // cache, in which case onUndoUnfavorite posts nothing.
                        favoriteHomeIds.add(event.home)
                        onUndoUnfavorite(event.home.propertyId)
                    }
                }
            }
    }

    /**
     * A full shortlist is not treated as an error but as a ShortlistFull event carrying the limit.
     * Only AddedToShortlist updates the local sets, through onAddedToShortlist.
     */
    fun onAddToShortlist(propertyId: Long) {
        favoritesListUseCase.addToShortlist(propertyId)
            .subscribeScoped(
                onError = { cause ->
                    Logger.exception(
                        LOG_TAG,
                        "Error adding to shortlist",
                        cause
                    )
                    _events.postEvent(FavoritesListEvent.Error)
                },
                onSuccess = { result ->
                    when (result) {
                        is AddToShortlistResult.AddedToShortlist ->
                            onAddedToShortlist(propertyId)

                        is AddToShortlistResult.ShortlistFull ->
                            _events.postEvent(
                                FavoritesListEvent.ShortlistFull(
                                    result.maxShortlistSize
                                )
                            )
                    }
                }
            )
    }

    /**
     * The local sets change only on completion; on failure they stay as they were and an Error
     * event is posted.
     */
    fun onRemoveFromShortlist(propertyId: Long) {
        favoritesListUseCase.removeFromShortlist(propertyId)
            .subscribeScoped(
                onError = { cause ->
                    Logger.exception(
                        LOG_TAG,
                        "Error removing home from shortlist",
                        cause
                    )
                    _events.postEvent(FavoritesListEvent.Error)
                },
                onCompleted = { onRemovedFromShortlist(propertyId) }
            )
    }

    fun onUnfavorite(propertyId: Long) {
        // remove finds the id in whichever set holds it; if neither set does, or the home is not
        // cached, no event is posted. Counts are read after removal, so unfavoriting one of 3
        // shortlisted homes with 2 plain favorites reports 2 and 2.
        favoriteHomeIds.remove(propertyId)?.let { id: Long ->
            homes[id]?.let { home: IHome ->
                _events.postEvent(
                    HomeUnfavorited(
                        home,
                        favoriteHomeIds.getShortlisted().size,
                        favoriteHomeIds.getJustFavorites().size
                    )
                )
            }
        }
    }

    fun onAddedToShortlist(propertyId: Long) {
        // take receives the shortlisted set, the id and the just-favorites set. A null result
        // means the home is not touched and no event is posted. The counts are read after take
        // returns.
        favoriteHomeIds.getShortlisted().take(propertyId, favoriteHomeIds.getJustFavorites())?.let { id: Long ->
            homes[id]?.let { home: IHome ->
                home.setIsShortlisted(true)
                _events.postEvent(
                    AddToShortlist(
                        home,
                        favoriteHomeIds.getShortlisted().size,
                        favoritesListUseCase.maxShortlistSize,
                        favoriteHomeIds.getJustFavorites().size
                    )
                )
            }
        }
    }

    fun onRemovedFromShortlist(propertyId: Long) {
        // Mirror of onAddedToShortlist with the sets swapped; a null from take means no flag
        // change and no event.
        favoriteHomeIds.getJustFavorites().take(propertyId, favoriteHomeIds.getShortlisted())?.let { id: Long ->
            homes[id]?.let { home ->
                home.setIsShortlisted(false)
                _events.postEvent(
                    RemoveFromShortlist(
                        home,
                        favoriteHomeIds.getShortlisted().size,
                        favoritesListUseCase.maxShortlistSize,
                        favoriteHomeIds.getJustFavorites().size
                    )
                )
            }
        }
    }

    fun onUndoUnfavorite(propertyId: Long) {
        // Only a cached home can be restored. Since the sets keep no duplicates, the earlier add
        // from a Favorited event still leaves a single entry.
        homes[propertyId]?.let { home: IHome ->
            favoriteHomeIds.add(home)
            home.favoriteType = 1
            _events.postEvent(
                UndoUnfavorited(
                    home,
                    favoriteHomeIds.getShortlisted().size,
                    favoriteHomeIds.getJustFavorites().size
                )
            )
        }
    }

    fun onMoreOptionsPressed(propertyId: Long) {
        // The flag comes from the id sets, not the home object. The event is posted even for an id
        // that was never fetched, with false.
        _moreOptionsEvent.postEvent(
            MoreOptionsEvent(
                propertyId,
                isShortlisted = favoriteHomeIds
                    .getShortlisted().contains(propertyId)
            )
        )
    }

    fun fetchFavoriteHomes() {
        val fetchFavorites = favoritesListUseCase.getFavorites()
        fetchFavorites.subscribeScoped(
            onError = { cause ->
                Logger.exception(LOG_TAG, "Error fetching favorites", cause)
                _state.postValue(Result.Error(cause))
            },
            onSuccess = { favorites ->
                favorites.forEach {
                    // A re-fetch replaces cached entries with the same id but leaves other entries
                    // in place.
                    homes[it.propertyId] = it
                }
                favorites.partition { it.isShortlisted }.also { partitions ->
                    favoriteHomeIds.fill(partitions)
                    // State is posted only after both sets are filled, so handlers called for
                    // homes in the shown list find their ids.
                    _state.postValue(Result.Available(favorites))
                }
            }
        )
    }

    /**
     * Lets the screen report its own failure through the same Error event that the use-case calls
     * use.
     */
    fun onError() {
        _events.postEvent(FavoritesListEvent.Error)
    }

    /*
     * Helpers over the pair of id sets: first holds the shortlisted homes,
     * second the homes that are only favorited.
     */
    private fun Pair<MutableSet<Long>, MutableSet<Long>>.getShortlisted(): MutableSet<Long> =
        first

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.getJustFavorites(): MutableSet<Long> =
        second

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.remove(propertyId: Long): Long? =
        if (getShortlisted().remove(propertyId) || getJustFavorites().remove(propertyId)) {
            propertyId
        } else {
            null
        }

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.fill(
        partitions: Pair<List<GISHome>, List<GISHome>>
    ) {
        val (shortlisted, justFavorites) = partitions
        // Both sets are cleared first, so ids missing from the new fetch do not linger from an
        // earlier one.
        getShortlisted().clear()
        getJustFavorites().clear()
        getShortlisted().addAll(shortlisted.map { it.propertyId })
        getJustFavorites().addAll(justFavorites.map { it.propertyId })
    }

    /**
     * Files the id by the home's current isShortlisted flag and returns the same home; the other
     * set is left untouched.
     */
    private fun Pair<MutableSet<Long>, MutableSet<Long>>.add(home: IHome): IHome {
        home.also {
            if (home.isShortlisted) {
                first.add(it.propertyId)
            } else {
                second.add(it.propertyId)
            }
        }
        return home
    }

    /**
     * Dagger supplies the other constructor arguments; callers pass the favorites event stream
     * when creating the view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            favoritesEventsFlowable: Flowable<FavoriteEvent>
        ): MyFavoritesListsViewModel
    }

    /**
     * Posted by onMoreOptionsPressed, with the shortlist state taken from the id sets.
     */
    data class MoreOptionsEvent(
        val propertyId: Long,
        val isShortlisted: Boolean
    )
}
