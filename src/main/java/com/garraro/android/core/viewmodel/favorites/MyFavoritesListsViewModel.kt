/*
 * Keeps a favorites-list screen's record of which homes are shortlisted and which are only
 * favorited, and turns list actions into UI events. fetchFavoriteHomes loads homes into an
 * id-keyed cache and splits their ids into the two sets by each home's shortlist flag; state then
 * carries the fetched list. Later shortlist, unfavorite and undo calls work on ids and look the
 * home up in the cache, so they post events only for homes a fetch has returned. Favorite events
 * from the injected flowable go into the same unfavorite and undo paths. The unfavorite, undo and
 * shortlist events carry set sizes read after the sets have changed.
 */
package com.garraro.android.core.viewmodel.favorites

import com.garraro.android.core.domain.favorites.FavoritesListUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.take
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.Result
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Flowable

private const val LOG_TAG = "MyFavoritesViewModel"

class MyFavoritesListsViewModel @AssistedInject constructor(
    @Assisted favoritesEventsFlowable: Flowable<FavoriteEvent>,
    private val favoritesListUseCase: FavoritesListUseCase
) : BaseViewModel() {

    /**
     * Starts as Loading; only fetchFavoriteHomes moves it to Available or Error.
     */
    private val _state = LiveStateProcessor<Result<List<GISHome>>>(Result.Loading())
    private val _events = LiveEventProcessor<FavoritesListEvent>()
    private val _moreOptionsEvent = LiveEventProcessor<MoreOptionsEvent>()

    /**
     * Cache of every home returned by any fetch, keyed by property id. Entries are overwritten on
     * refetch but never removed, which lets onUndoUnfavorite restore a home after onUnfavorite has
     * dropped only its id.
     */
    private val homes: MutableMap<Long, IHome> = mutableMapOf()

    // First: shortlisted home ids, second: ids of homes that are only favorited
    private val favoriteHomeIds = Pair(mutableSetOf<Long>(), mutableSetOf<Long>())

    val state = _state.asLiveState()
    val events = _events.asLiveEvent()
    val moreOptionsEvent = _moreOptionsEvent.asLiveEvent()

    init {
        // Only Favorited and Unfavorited pass the filter, so the else branch below is never
        // reached; it exists because the when is over the wider event type.
        favoritesEventsFlowable
            .filter { favorite ->
                favorite is FavoriteEvent.Favorited ||
                    favorite is FavoriteEvent.Unfavorited
            }
            .subscribeScoped { favorite ->
                when (favorite) {
                    is FavoriteEvent.Unfavorited -> onUnfavorite(favorite.home.propertyId)
                    is FavoriteEvent.Favorited -> {
                        // The id is filed into a set even when the home is not cached;
                        // onUndoUnfavorite then adds it again only for cached homes, and that
                        // second add to a set changes nothing.
                        favoriteHomeIds.add(favorite.home)
                        onUndoUnfavorite(favorite.home.propertyId)
                    }
                    else -> Unit
                }
            }
    }

    fun onAddToShortlist(propertyId: Long) {
        // ShortlistFull leaves both sets untouched and forwards the limit; only AddedToShortlist
        // goes on to move the id.
        favoritesListUseCase.addToShortlist(propertyId).subscribeScoped(
            onError = { exception ->
                Logger.exception(LOG_TAG, "Error adding to shortlist", exception)
                // update error ui state
                _events.postEvent(FavoritesListEvent.Error)
            },
            onSuccess = { result ->
                when (result) {
                    is AddToShortlistResult.AddedToShortlist -> onAddedToShortlist(propertyId)
                    is AddToShortlistResult.ShortlistFull ->
                        _events.postEvent(FavoritesListEvent.ShortlistFull(result.maxShortlistSize))
                }
            }
        )
    }

    fun onRemoveFromShortlist(propertyId: Long) {
        favoritesListUseCase.removeFromShortlist(propertyId).subscribeScoped(
            onError = { exception ->
                Logger.exception(LOG_TAG, "Error removing home from shortlist", exception)
                // update error ui state
                _events.postEvent(FavoritesListEvent.Error)
            },
            onComplete = {
                onRemovedFromShortlist(propertyId)
            }
        )
    }

    fun onUnfavorite(propertyId: Long) {
        val homeFromHomes = with(favoriteHomeIds) {
            // remove yields the id only when it was in one of the two sets, otherwise null, and a
            // null key finds nothing in the map, so unknown or already removed ids post no event.
            // The home itself stays cached for a later undo.
            homes[remove(propertyId)]
        }
        homeFromHomes?.let { home ->
            _events.postEvent(
                FavoritesListEvent.HomeUnfavorited(
                    home,
                    favoriteHomeIds.getShortlisted().size,
                    favoriteHomeIds.getJustFavorites().size
                )
            )
        }
    }

    fun onAddedToShortlist(propertyId: Long) {
        // The key is whatever take returns; the shortlist flag and the event are only produced
        // when that key is a cached home. The sizes are read after take has run, so they include
        // any change it made to both sets.
        homes[favoriteHomeIds.getShortlisted().take(propertyId, favoriteHomeIds.getJustFavorites())]?.let { home ->
            home.setIsShortlisted(true)
            _events.postEvent(
                FavoritesListEvent.AddToShortlist(
                    home,
                    favoriteHomeIds.getShortlisted().size,
                    favoritesListUseCase.maxShortlistSize,
                    favoriteHomeIds.getJustFavorites().size
                )
            )
        }
    }

    fun onRemovedFromShortlist(propertyId: Long) {
        // Mirror of onAddedToShortlist with the two sets swapped: the result of take on the
        // just-favorites set selects the home, which is then marked as not shortlisted.
        homes[favoriteHomeIds.getJustFavorites().take(propertyId, favoriteHomeIds.getShortlisted())]?.let { home ->
            home.setIsShortlisted(false)
            _events.postEvent(
                FavoritesListEvent.RemoveFromShortlist(
                    home,
                    favoriteHomeIds.getShortlisted().size,
                    favoritesListUseCase.maxShortlistSize,
                    favoriteHomeIds.getJustFavorites().size
                )
            )
        }
    }

    /**
     * Restores a known home to the favorites and posts an undo event.
     */
    fun onUndoUnfavorite(propertyId: Long) {
        // Ids of homes never fetched are ignored. add files the id by the home's current shortlist
        // flag, and onUnfavorite never changes that flag, so a home unfavorited while shortlisted
        // returns to the shortlist set.
        homes[propertyId]?.let { home ->
            favoriteHomeIds.add(home)
            home.setFavoriteType(1)
            _events.postEvent(
                FavoritesListEvent.UndoUnfavorited(
                    home,
                    favoriteHomeIds.getShortlisted().size,
                    favoriteHomeIds.getJustFavorites().size
                )
            )
        }
    }

    /**
     * Posts a more options event for the given home.
     */
    fun onMoreOptionsPressed(propertyId: Long) {
        // if this home exists in shortlist ids then isShortlisted = true, else false.
        _moreOptionsEvent.postEvent(MoreOptionsEvent(propertyId, favoriteHomeIds.getShortlisted().contains(propertyId)))
    }

    fun onError() {
        _events.postEvent(FavoritesListEvent.Error)
    }

    /**
     * On success the list is split in one pass by each home's shortlist flag: A (shortlisted), B
     * and C give shortlisted {A} and just-favorites {B, C}. Clearing before refilling drops ids of
     * homes missing from this fetch, while their cached objects stay in the map. An error posts
     * Result.Error and leaves the cache and sets untouched.
     */
    fun fetchFavoriteHomes() {
        // A refetch overwrites homes by id, and the id sets are refilled from the fetched homes.
        favoritesListUseCase.getFavorites().subscribeScoped(onError =
            { exception ->
                Logger.exception(LOG_TAG, "Error fetching favorites", exception)
                _state.postValue(Result.Error(exception))
            }, onSuccess = { homes ->
                homes.forEach { home ->
                    this.homes[home.propertyId] = home
                }

                val listWithSeparatedLists = homes.fold(Pair(mutableListOf<GISHome>(), mutableListOf<GISHome>())) { acc, home ->
                    if (home.isShortlisted) {
                        acc.first.add(home)
                    } else {
                        acc.second.add(home)
                    }
                    acc
                }

                favoriteHomeIds.getShortlisted().clear()
                favoriteHomeIds.getJustFavorites().clear()
                favoriteHomeIds.getShortlisted().addAll(listWithSeparatedLists.first.map { it.propertyId })
                favoriteHomeIds.getJustFavorites().addAll(listWithSeparatedLists.second.map { it.propertyId })

                _state.postValue(Result.Available(homes))
            })
    }

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.remove(propertyId: Long): Long? {
        // The || short-circuits: an id found in the shortlist set is not looked for in the other
        // set, so at most one set loses it.
        return if (first.remove(propertyId) || second.remove(propertyId)) propertyId else null
    }

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.add(home: IHome): IHome {
        // Adds to only one set, chosen by the home's flag; the other set is left as it is. Returns
        // the same home so a call can be chained.
        if (home.isShortlisted) {
            first.add(home.propertyId)
        } else {
            second.add(home.propertyId)
        }

        return home
    }

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.getShortlisted(): MutableSet<Long> {
        return this.first
    }

    private fun Pair<MutableSet<Long>, MutableSet<Long>>.getJustFavorites(): MutableSet<Long> {
        return this.second
    }

    data class MoreOptionsEvent(val propertyId: Long, val isShortlisted: Boolean)

    /**
     * Assisted-inject factory for creating MyFavoritesListsViewModel instances.
     */
    @AssistedFactory
    interface Factory {
        fun create(favoritesEventsFlowable: Flowable<FavoriteEvent>): MyFavoritesListsViewModel
    }
}
