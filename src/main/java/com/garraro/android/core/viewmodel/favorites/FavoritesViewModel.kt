/*
 * Turns user actions on a home into server calls and local state changes. Favoriting,
 * un-favoriting, x-out and re-favoriting go through setFavoriteTypeUseCase inside viewModelScope
 * coroutines, while adding to the shortlist is an Rx subscription on favoritesManager. A
 * successful result first updates the home's own favorite type and shortlist flag, then posts an
 * event to one of five private LiveEventProcessor streams. When the ANDROID_FAVORITES_PAGE_REVAMP
 * variant is on, a matching BridgedEvent is also emitted on the singleton FavoritesEventBridge, so
 * collectors outside this ViewModel see the same outcome. Failures are logged and mapped to
 * ErrorEvent values by handleError.
 */
package com.garraro.android.core.viewmodel.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge.BridgedEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.AddToShortlistEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.UpdateShortlistEvent
import com.garraro.android.core.viewmodel.favorites.domain.SetFavoriteTypeUseCase
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult.AddedToShortlist
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val LOG_TAG = "FavoritePropertyViewModel"

/**
 * A [ViewModel] to favorite, x'out, and shortlist properties.
 */
@OpenForTest
class FavoritesViewModel
@Inject
constructor(
    private val setFavoriteTypeUseCase: SetFavoriteTypeUseCase,
    private val favoritesManager: FavoritesManager,
    private val favoritesEventBridge: FavoritesEventBridge,
    private val bouncer: Bouncer,
    val favoritesTracker: FavoritesTracker,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    // Only this class posts to these processors; observers get the read-only LiveEvent views
    // declared just below.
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
     * Toggle favorite status for this home
     */
    fun onToggleFavorite(home: IHome, currentFavoriteTypeId: Int): LiveEvent<UpdateEvent> {
        val propertyId = home.propertyId
        // A new processor is made on every call and returned. Each toggle therefore reports its
        // own Success or Error, apart from the shared favoriteEvents stream that every caller
        // sees.
        val updateEventProcessor = LiveEventProcessor<UpdateEvent>()

        // Finds the enum entry whose id, converted to Int, equals the raw id. singleOrNull returns
        // null when no entry matches, or when more than one does, and both cases fall back to
        // UNKNOWN.
        val currentFavoriteType = FavoritePropertyType.values().singleOrNull {
            currentFavoriteTypeId == it.id.toInt()
        } ?: FavoritePropertyType.UNKNOWN

        when (currentFavoriteType) {
            // An unrecognised type makes no server call. The error is posted at once, before the
            // LiveEvent is returned to the caller.
            FavoritePropertyType.UNKNOWN -> {
                handleError("Unknown FavoritePropertyType")
                updateEventProcessor.postEvent(UpdateEvent.Error)
            }

            // A home that is neutral or x'd out goes straight to favorite, so favoriting an x'd
            // out home also clears its x-out.
            FavoritePropertyType.NEUTRAL,
            FavoritePropertyType.ANTI_FAVORITE,
            -> {
                viewModelScope.launch {
                    val apiResponse = setFavoriteTypeUseCase.invoke(
                        propertyId = propertyId,
                        favoriteType = FavoritePropertyType.FAVORITE,
                    )
                    // The result and the error are checked separately. If the response carries
                    // neither, nothing is posted and the caller's LiveEvent never fires.
                    apiResponse.result?.let {
                        // The home's local favorite type changes only after the server returns a
                        // result, so a failed call leaves the home as it was.
                        home.setFavoriteType(1)
                        // This must be read before updateIsNewToShortlist clears the flag. Only
                        // the first favorite after the flag was set reports true, and later ones
                        // report false.
                        val isNewToShortlist = favoritesManager.isNewToShortlist
                        _favoriteEvents.postEvent(
                            FavoriteEvent.Favorited(
                                home = home,
                                isNewToShortlist = isNewToShortlist,
                            ),
                        )
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                            favoritesEventBridge.tryEmit(
                                BridgedEvent.Favorited(
                                    home = home,
                                    isNewToShortlist = isNewToShortlist,
                                    isUndo = false,
                                    addedToShortlist = false,
                                ),
                            )
                        }
                        // Runs after both events are posted, so neither event sees the cleared
                        // flag.
                        updateIsNewToShortlist()

                        // Success is posted last, after the home and both event streams are
                        // already updated.
                        updateEventProcessor.postEvent(UpdateEvent.Success)
                    }
                    apiResponse.error?.let { error ->
                        handleError("Error favoriting propertyId: $propertyId", error.throwable)
                        updateEventProcessor.postEvent(UpdateEvent.Error)
                    }
                }
            }

            FavoritePropertyType.FAVORITE -> {
                viewModelScope.launch {
                    val apiResponse = setFavoriteTypeUseCase.invoke(
                        propertyId = propertyId,
                        favoriteType = FavoritePropertyType.NEUTRAL,
                    )
                    apiResponse.result?.let {
                        // Captured before setIsShortlisted(false) below, so the Unfavorited event
                        // reports whether the home was shortlisted before this call.
                        val isShortlisted = home.isShortlisted
                        // The lists the home belonged to, taken from the server result. A caller
                        // can pass them back to onReFavorite as favPropertyListIdsToAddTo to
                        // restore them.
                        val previousFavPropertyListIds = it.previousFavPropertyLists
                        home.setFavoriteType(0)
                        // Un-favoriting also drops the home from the shortlist locally.
                        home.setIsShortlisted(false)
                        _favoriteEvents.postEvent(
                            FavoriteEvent.Unfavorited(
                                home = home,
                                isPreviouslyShortlisted = isShortlisted,
                                previousFavPropertyLists = previousFavPropertyListIds,
                            ),
                        )

                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                            favoritesEventBridge.tryEmit(
                                BridgedEvent.Unfavorited(
                                    home = home,
                                    wasPreviouslyShortlisted = isShortlisted,
                                    previousFavPropertyLists = previousFavPropertyListIds,
                                ),
                            )
                        }
                        updateEventProcessor.postEvent(UpdateEvent.Success)
                    }
                    apiResponse.error?.let { error ->
                        handleError("Error unfavoriting propertyId: $propertyId", error.throwable)
                        updateEventProcessor.postEvent(UpdateEvent.Error)
                    }
                }
            }
        }
        // For every path except UNKNOWN, the coroutine posts to this LiveEvent only after the
        // server call completes.
        return updateEventProcessor.asLiveEvent()
    }

    /**
     * Toggle x'out status for this home
     */
    fun onToggleXOut(home: IHome, isCurrentlyXedOut: Boolean) {
        val propertyId = home.propertyId
        val updateEventProcessor = LiveEventProcessor<UpdateEvent>()

        // true sets the home to NEUTRAL (local type 0). false sets it to ANTI_FAVORITE (local type
        // 2) and also clears its shortlist flag.
        if (isCurrentlyXedOut) {
            viewModelScope.launch {
                val apiResponse = setFavoriteTypeUseCase.invoke(
                    propertyId,
                    FavoritePropertyType.NEUTRAL,
                )
                apiResponse.result?.let {
                    home.setFavoriteType(0)
                    _favoriteEvents.postEvent(
                        FavoriteEvent.XoutRemoved(home)
                    )
                    if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                        favoritesEventBridge.tryEmit(
                            BridgedEvent.XoutRemoved(home)
                        )
                    }

                    updateEventProcessor.postEvent(UpdateEvent.Success)
                }
                apiResponse.error?.let { error ->
                    handleError("Error removing x'out propertyId: ${home.propertyId}", error.throwable)
                    updateEventProcessor.postEvent(UpdateEvent.Error)
                }
            }
        } else {
            viewModelScope.launch {
                val apiResponse = setFavoriteTypeUseCase.invoke(
                    propertyId,
                    FavoritePropertyType.ANTI_FAVORITE,
                )
                apiResponse.result?.let {
                    home.setFavoriteType(2)
                    // X'ing out removes the home from the shortlist locally, just as un-favoriting
                    // does.
                    home.setIsShortlisted(false)
                    _favoriteEvents.postEvent(
                        FavoriteEvent.XedOut(home)
                    )
                    if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                        favoritesEventBridge.tryEmit(
                            BridgedEvent.XedOut(home)
                        )
                    }

                    updateEventProcessor.postEvent(UpdateEvent.Success)
                }
                apiResponse.error?.let { error ->
                    handleError("Error X'ing out propertyId: ${home.propertyId}", error.throwable)
                    updateEventProcessor.postEvent(UpdateEvent.Error)
                }
            }
        }
    }

    /**
     * Re-Favorite this home, shortlisting it again if it was previously shortlisted.
     *
     * [favPropertyListIdsToAddTo] holds the ids of the favorite lists to add this home to.
     */
    fun onReFavorite(
        home: IHome,
        isPreviouslyShortlisted: Boolean,
        favPropertyListIdsToAddTo: List<Long>,
    ) {
        val propertyId = home.propertyId
        viewModelScope.launch {
            // Unlike the toggle paths, this call passes list ids so the server re-adds the home to
            // those favorite lists.
            val apiResponse = setFavoriteTypeUseCase(
                propertyId = propertyId,
                favoriteType = FavoritePropertyType.FAVORITE,
                favPropertyListIdsToAddTo = favPropertyListIdsToAddTo,
            )
            apiResponse.result?.let {
                home.setFavoriteType(1)
                // Only the local flag is restored here; no shortlist call is made. A home that was
                // not shortlisted keeps its current flag.
                if (isPreviouslyShortlisted) home.setIsShortlisted(true)
                val isNewToShortlist = favoritesManager.isNewToShortlist
                // addedToShortlist depends only on whether list ids were given, not on
                // isPreviouslyShortlisted. For example, ids [5, 7] give true, while an empty list
                // gives false even for a home that was shortlisted.
                val hasListIdsToAddTo = favPropertyListIdsToAddTo.isNotEmpty()
                // isUndo is true here, which sets this event apart from the Favorited events
                // posted by onToggleFavorite.
                _favoriteEvents.postEvent(
                    FavoriteEvent.Favorited(
                        home = home,
                        isNewToShortlist = isNewToShortlist,
                        addedToShortlist = hasListIdsToAddTo,
                        isUndo = true,
                    ),
                )
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                    favoritesEventBridge.tryEmit(
                        BridgedEvent.Favorited(
                            home = home,
                            isNewToShortlist = isNewToShortlist,
                            isUndo = true,
                            addedToShortlist = hasListIdsToAddTo,
                        ),
                    )
                }

                updateIsNewToShortlist()
                // Only the re-favorite path notifies favoritesManager with the property id after
                // success.
                favoritesManager.emitFavoriteUpdateEvent(propertyId)
            }
            // There is no per-call result stream here. A failure surfaces only through
            // favoriteErrors.
            apiResponse.error?.let { error ->
                handleError("Error re-favoriting propertyId: $propertyId", error.throwable)
            }
        }
    }

    /**
     * This adds the property to the shortlist.  Shortlisting a property will
     * favorite it too.
     */
    fun onAddToShortlist(home: IHome): Disposable =
        favoritesManager.addToShortlist(home.propertyId).subscribeScoped(
            { error ->
                _shortlistEvents.postEvent(AddToShortlistEvent.Error)
                // Runs in the error callback, after the AddToShortlistEvent.Error post, so both
                // streams report the failure.
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                    favoritesEventBridge.tryEmit(
                        BridgedEvent.AddToShortlistError,
                    )
                }
                Logger.exception("FavoritePropertyViewModel", "error occurred adding to shortlist", error)
            },
            { event ->
                if (event.maxShortlistSize != favoritesManager.maxShortlistSize) {
                    // Every result carries the server's current maximum. The cached value on
                    // favoritesManager is updated before the result is dispatched, so later reads
                    // see the server's limit.
                    favoritesManager.maxShortlistSize = event.maxShortlistSize
                }
                // A successful add is delegated to onAddedToShortlist. A full shortlist is
                // reported on the view-shortlist stream instead, carrying the home that could not
                // be added and the limit.
                when (event) {
                    is AddedToShortlist -> onAddedToShortlist(home, event)
                    is AddToShortlistResult.ShortlistFull -> {
                        _viewShortlistEvents.postEvent(
                            ViewShortlistEvent.ShortlistFull(home, event.maxShortlistSize)
                        )
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                            favoritesEventBridge.tryEmit(
                                BridgedEvent.ShortlistFull(event.maxShortlistSize),
                            )
                        }
                    }
                }
            },
        )

    // Posts a request to open the shortlist. No bridge event is emitted for it.
    fun onViewShortlist() {
        _viewShortlistEvents.postEvent(ViewShortlistEvent.ViewShortlist)
    }

    // Shortlisting also favorites, so the home is set to favorite type 1 as well as shortlisted.
    // The event carries the server's counts, for example 3 of 5.
    fun onAddedToShortlist(home: IHome, event: AddedToShortlist) {
        home.setFavoriteType(1)
        home.setIsShortlisted(true)
        _shortlistEvents.postEvent(
            AddToShortlistEvent.Success(
                home = home,
                currentShortlistCount = event.currentShortlistSize,
                maxShortlistCount = event.maxShortlistSize,
            ),
        )
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            favoritesEventBridge.tryEmit(
                BridgedEvent.AddedToShortlist(
                    home = home,
                    currentSize = event.currentShortlistSize,
                    maxSize = event.maxShortlistSize,
                ),
            )
        }
    }

    /**
     * [updateShortlistResult] is -1 when updating the shortlist failed and 1 when it succeeded.
     */
    fun onUpdateShortlistResult(updateShortlistResult: Int, shortlistPropertyIds: Set<Long>) {
        // Any value other than -1 or 1 posts nothing.
        when (updateShortlistResult) {
            -1 -> {
                _updateShortlistEvents.postEvent(UpdateShortlistEvent.Failure)
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                    favoritesEventBridge.tryEmit(
                        BridgedEvent.ShortlistUpdateError,
                    )
                }
            }
            1 -> {
                _updateShortlistEvents.postEvent(
                    UpdateShortlistEvent.Success(shortlist = shortlistPropertyIds),
                )
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
                    favoritesEventBridge.tryEmit(
                        BridgedEvent.ShortlistUpdated(shortlistPropertyIds),
                    )
                }
            }
        }
    }

    // Logs every error first. The second argument is null on the unknown-type path, which then
    // falls through to the generic Error.
    private fun handleError(errorMessage: String, throwable: Throwable? = null) {
        Logger.exception("FavoritePropertyViewModel", errorMessage, throwable)
        when {
            // TooManyFavorites is chosen only when the throwable is an ApiException whose error
            // code is TOO_MANY_FAVORITES. The smart cast lets its message be passed along, and
            // that message may be null.
            throwable is ApiException && throwable.isTooManyFavoritesError() -> {
                _favoritesErrors.postEvent(ErrorEvent.TooManyFavorites(throwable.message))
            }
            else -> {
                _favoritesErrors.postEvent(ErrorEvent.Error)
            }
        }
    }

    private fun updateIsNewToShortlist() {
        // The setter runs only when the flag is still set, so repeated favorites do not write
        // false again.
        if (favoritesManager.isNewToShortlist) favoritesManager.isNewToShortlist = false
    }

    private fun ApiException.isTooManyFavoritesError(): Boolean {
        return this.errorCode == ApiResponse.Code.TOO_MANY_FAVORITES
    }

    sealed class ErrorEvent {
        data object Error : ErrorEvent()
        data class TooManyFavorites(val message: String?) : ErrorEvent()
    }

    sealed class ViewShortlistEvent {
        data object ViewShortlist : ViewShortlistEvent()
        data class ShortlistFull(val candidateProperty: IHome, val maxShortlistCount: Int) :
            ViewShortlistEvent()
    }

    // isSuccess lets a caller check the outcome without matching on the subtype.
    sealed class UpdateEvent(val isSuccess: Boolean) {
        data object Success : UpdateEvent(true)
        data object Error : UpdateEvent(false)
    }
}
