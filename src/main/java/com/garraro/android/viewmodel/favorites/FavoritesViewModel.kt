/*
 * Turns favorite, x-out and shortlist actions on a home into backend calls, then updates the
 * passed IHome in place and reports the outcome as one-shot events. Favorite changes go through
 * SetFavoriteTypeUseCase inside coroutines; x-out and shortlist changes subscribe to
 * FavoritesManager streams via subscribeScoped, whose second lambda handles the error and third
 * the success. On success the home's favoriteType and shortlist flag are changed before any event
 * is posted, so observers read the new state. Failures pass through handleError, which sends
 * either a too-many-favorites or a generic error on favoriteErrors.
 */
package com.garraro.android.viewmodel.favorites

import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.util.OpenForTest
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents.UpdateShortlistEvent
import com.garraro.android.viewmodel.favorites.domain.SetFavoriteTypeUseCase
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Keeps no per-home state of its own: the IHome objects that callers pass are mutated directly, so
 * the caller's instance shows the new favoriteType (0 cleared, 1 favorited, 2 x'ed out, as set
 * below) and shortlist flag.
 */
@OpenForTest
class FavoritesViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val setFavoriteTypeUseCase: SetFavoriteTypeUseCase,
    private val favoritesManager: FavoritesManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Writable processors stay private; the UI only gets the read-only LiveEvent views built from
     * them below.
     */
    private val _favoriteEvents = LiveEventProcessor<FavoriteEvent>()
    private val _favoritesErrors = LiveEventProcessor<ErrorEvent>()
    private val _shortlistEvents = LiveEventProcessor<AddToShortlistEvent>()
    private val _viewShortlistEvents = LiveEventProcessor<ViewShortlistEvent>()
    private val _updateShortlistEvents = LiveEventProcessor<UpdateShortlistEvent>()

    val favoriteEvents: LiveEvent<FavoriteEvent> = _favoriteEvents.asLiveEvent()
    val favoriteErrors: LiveEvent<ErrorEvent> = _favoritesErrors.asLiveEvent()
    val shortlistEvents: LiveEvent<AddToShortlistEvent> = _shortlistEvents.asLiveEvent()
    val viewShortlistEvents: LiveEvent<ViewShortlistEvent> = _viewShortlistEvents.asLiveEvent()
    val updateShortlistEvents: LiveEvent<UpdateShortlistEvent> = _updateShortlistEvents.asLiveEvent()

    /**
     * Reads the home's current type from currentFavoriteTypeId and flips it: FAVORITE is set to
     * NEUTRAL, while ANTI_FAVORITE or NEUTRAL is set to FAVORITE. A new processor is made per
     * call, so the returned LiveEvent reports only this toggle; the network cases post to it later
     * from the coroutine, while the UNKNOWN case posts before returning.
     */
    fun onToggleFavorite(home: IHome, currentFavoriteTypeId: Int): LiveEvent<UpdateEvent> {
        val propertyId = home.propertyId
        val favoritePropertyType = asFavoritePropertyType(currentFavoriteTypeId)

        val resultsResponse = LiveEventProcessor<UpdateEvent>()

        when (favoritePropertyType) {
            FavoritePropertyType.FAVORITE -> viewModelScope.launch {
                // The response's result and error are checked separately below, each with its own
                // branch.
                val response = setFavoriteTypeUseCase(propertyId, FavoritePropertyType.NEUTRAL)
                val result = response.result
                if (result != null) {
                    // Read before setIsShortlisted(false) clears it, so the Unfavorited event can
                    // carry the old shortlist state with the previous lists for a later
                    // onReFavorite.
                    val wasShortlisted = home.isShortlisted

                    home.favoriteType = 0
                    home.setIsShortlisted(false)

                    _favoriteEvents.postEvent(FavoriteEvent.Unfavorited(home, wasShortlisted, result.previousFavPropertyLists))
                    resultsResponse.postEvent(UpdateEvent.Success)
                }

                response.error?.let {
                    handleError("Error unfavoriting propertyId: $propertyId", it.throwable)
                    resultsResponse.postEvent(UpdateEvent.Error)
                }
            }
            FavoritePropertyType.ANTI_FAVORITE, FavoritePropertyType.NEUTRAL -> {
                viewModelScope.launch {
                    val response = setFavoriteTypeUseCase(propertyId, FavoritePropertyType.FAVORITE)
                    if (response.result != null) {
                        home.favoriteType = 1

                        _favoriteEvents.postEvent(
                            FavoriteEvent.Favorited(
                                home,
                                favoritesManager.isNewToShortlist()
                            )
                        )

                        updateIsNewToShortlist()
                        resultsResponse.postEvent(UpdateEvent.Success)
                    }

                    response.error?.let {
                        handleError("Error favoriting propertyId: $propertyId", it.throwable)
                        resultsResponse.postEvent(UpdateEvent.Error)
                    }
                }
            }
            // No backend call is made; handleError gets no throwable, so a generic
            // ErrorEvent.Error is posted.
            FavoritePropertyType.UNKNOWN -> {
                handleError("Unknown FavoritePropertyType")
                resultsResponse.postEvent(UpdateEvent.Error)
            }
        }

        return resultsResponse.asLiveEvent()
    }

    /**
     * Picks the call from isCurrentlyXedOut: an x'ed-out home is cleared with unfavoriteProperty
     * and its type set to 0, any other home is x'ed out with type 2 and taken off the shortlist.
     */
    fun onToggleXOut(home: IHome, isCurrentlyXedOut: Boolean) {
        val propertyId = home.propertyId

        val responseObservable = LiveEventProcessor<UpdateEvent>()

        if (isCurrentlyXedOut) {
            subscribeScoped(
                favoritesManager.unfavoriteProperty(home.propertyId),
                {
                    handleError("Error removing x'out propertyId: ${home.propertyId}", it)
                    responseObservable.postEvent(UpdateEvent.Error)
                },
                {
                    home.favoriteType = 0
                    _favoriteEvents.postEvent(FavoriteEvent.XoutRemoved(home))
                    responseObservable.postEvent(UpdateEvent.Success)
                }
            )
        } else {
            subscribeScoped(
                favoritesManager.xOutProperty(propertyId),
                {
                    handleError("Error X'ing out propertyId: $propertyId", it)
                    responseObservable.postEvent(UpdateEvent.Error)
                },
                {
                    home.favoriteType = 2
                    home.setIsShortlisted(false)

                    _favoriteEvents.postEvent(FavoriteEvent.XedOut(home))
                    responseObservable.postEvent(UpdateEvent.Success)
                }
            )
        }
    }

    /**
     * Favorites the home again, adding it to the given lists, and restores the shortlist flag only
     * when isPreviouslyShortlisted is true. Failures only reach favoriteErrors, since nothing is
     * returned to the caller.
     */
    fun onReFavorite(home: IHome, isPreviouslyShortlisted: Boolean, favPropertyListIdsToAddTo: List<Long>) {
        val propertyId = home.propertyId

        viewModelScope.launch {
            val response = setFavoriteTypeUseCase(propertyId, FavoritePropertyType.FAVORITE, favPropertyListIdsToAddTo)
            if (response.result != null) {
                home.favoriteType = 1
                if (isPreviouslyShortlisted) {
                    home.setIsShortlisted(true)
                }

                // favoriteFromDetailScreen is true whenever list ids were given; an empty list
                // gives false.
                _favoriteEvents.postEvent(
                    FavoriteEvent.Favorited(
                        home,
                        isNewToShortlist = favoritesManager.isNewToShortlist(),
                        favoriteFromDetailScreen = favPropertyListIdsToAddTo.isNotEmpty(),
                        isRefavorite = true
                    )
                )

                updateIsNewToShortlist()
                favoritesManager.emitFavoriteUpdateEvent(propertyId)
            }

            response.error?.let {
                handleError("Error re-favoriting propertyId: $propertyId", it.throwable)
            }
        }
    }

    /**
     * Returns the subscription so the caller can dispose it. Errors are logged directly and posted
     * only as AddToShortlistEvent.Error, so favoriteErrors gets nothing from this path.
     */
    fun onAddToShortlist(home: IHome): Disposable {
        return subscribeScoped(
            favoritesManager.addToShortlist(home.propertyId),
            {
                _shortlistEvents.postEvent(AddToShortlistEvent.Error)
                Logger.exception("FavoritePropertyViewModel", "error occurred adding to shortlist", it)
            },
            {
                // Either result type carries the server's maximum, and the manager's copy is
                // written only when the two differ.
                if (it.maxShortlistSize != favoritesManager.maxShortlistSize) {
                    favoritesManager.maxShortlistSize = it.maxShortlistSize
                }
                // AddedToShortlist updates the home and reports success; ShortlistFull leaves the
                // home unchanged and sends a view-shortlist event with the maximum size.
                when (it) {
                    is AddToShortlistResult.AddedToShortlist -> onAddedToShortlist(home, it)
                    is AddToShortlistResult.ShortlistFull ->
                        _viewShortlistEvents.postEvent(
                            ViewShortlistEvent.ShortlistFull(home, it.maxShortlistSize)
                        )
                }
            }
        )
    }

    fun onViewShortlist() {
        _viewShortlistEvents.postEvent(ViewShortlistEvent.ViewShortlist)
    }

    /**
     * Marks the home as favorited (type 1) and shortlisted, then posts the current and maximum
     * sizes from the result.
     */
    fun onAddedToShortlist(home: IHome, event: AddToShortlistResult.AddedToShortlist) {
        home.favoriteType = 1
        home.setIsShortlisted(true)

        _shortlistEvents.postEvent(
            AddToShortlistEvent.Success(
                home,
                event.currentShortlistSize,
                event.maxShortlistSize
            )
        )
    }

    /**
     * Only 1 and -1 are handled: 1 posts Success with the given ids, -1 posts Failure, and any
     * other value posts nothing.
     */
    fun onUpdateShortlistResult(updateShortlistResult: Int, shortlistPropertyIds: Set<Long>) {
        when (updateShortlistResult) {
            1 -> {
                _updateShortlistEvents.postEvent(UpdateShortlistEvent.Success(shortlistPropertyIds))
            }
            -1 -> {
                _updateShortlistEvents.postEvent(UpdateShortlistEvent.Failure)
            }
        }
    }

    /**
     * Every error is logged first. A null error, or any throwable that is not an ApiException,
     * falls to the generic ErrorEvent.Error.
     */
    private fun handleError(errorMessage: String, error: Throwable? = null) {
        Logger.exception("FavoritePropertyViewModel", errorMessage, error)
        if (error is ApiException && isTooManyFavoritesError(error)) {
            _favoritesErrors.postEvent(ErrorEvent.TooManyFavorites(error.message))
        } else {
            _favoritesErrors.postEvent(ErrorEvent.Error)
        }
    }

    /**
     * Checks before writing, so the flag is stored only on the change from true to false.
     */
    private fun updateIsNewToShortlist() {
        if (favoritesManager.isNewToShortlist()) {
            favoritesManager.setNewToShortlist(false)
        }
    }

    /**
     * isSuccess lets callers test the outcome without matching on the subtype.
     */
    sealed class UpdateEvent(val isSuccess: Boolean) {
        object Success : UpdateEvent(true)
        object Error : UpdateEvent(false)
    }

    sealed class ErrorEvent {
        object Error : ErrorEvent()
        data class TooManyFavorites(val message: String?) : ErrorEvent()
    }

    /**
     * Only the error code is compared; the message is passed on unchanged in TooManyFavorites.
     */
    private fun isTooManyFavoritesError(apiException: ApiException): Boolean {
        return apiException.errorCode == ApiResponse.Code.TOO_MANY_FAVORITES
    }

    sealed class ViewShortlistEvent {
        object ViewShortlist : ViewShortlistEvent()
        data class ShortlistFull(val candidateProperty: IHome, val maxShortlistCount: Int) : ViewShortlistEvent()
    }

    companion object {
        /**
         * Returns the single type with the given id, or UNKNOWN when none or several match.
         */
        private fun asFavoritePropertyType(id: Int): FavoritePropertyType {
            // found records whether one match was already seen. With no match result stays null;
            // with a second match result is reset to null and the loop stops; either way UNKNOWN
            // is returned, while exactly one match returns that type.
            var result: FavoritePropertyType? = null
            var found = false
            for (type in FavoritePropertyType.values()) {
                if (id == type.id.toInt()) {
                    if (found) {
                        result = null
                        break
                    }
                    result = type
                    found = true
                }
            }
            if (result != null) {
                return result
            }
            return FavoritePropertyType.UNKNOWN
        }
    }
}
