/*
 * Converts shortlist add and remove outcomes, and favoriting exceptions, into SnackbarMessage
 * values for the UI. The two suspend handlers call use cases and map their outcome. They rethrow
 * CancellationException so coroutine cancellation still propagates, and they turn any other
 * exception into an Error with fixed text. handleFavoriteError only maps an exception plus its
 * context to a message and calls nothing else. The singleton holds no mutable state, so it can be
 * shared.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.feature.favorites.domain.useCases.AddToShortlistUseCase
import com.garraro.feature.favorites.domain.useCases.RemoveFromShortlistUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * Centralized handler for favorites-related snackbar message generation.
 * Handles domain logic (use case calls, error mapping).
 */
@Singleton
class FavoritesSnackbarHandler @Inject constructor(
    private val addToShortlistUseCase: AddToShortlistUseCase,
    private val removeFromShortlistUseCase: RemoveFromShortlistUseCase
) {

    companion object {
        /**
         * These fixed texts are used instead of exception messages for shortlist failures, so
         * users never see raw error details.
         */
        private const val ERROR_ADD_TO_SHORTLIST = "Failed to add to shortlist"
        private const val ERROR_REMOVE_FROM_SHORTLIST = "Failed to remove from shortlist"
    }

    /**
     * Handles add to shortlist operation and returns appropriate snackbar message.
     * Handles both domain result mapping and unexpected errors.
     */
    suspend fun handleAddToShortlist(
        propertyId: Long,
        onViewShortlist: () -> Unit,
        onEditShortlist: () -> Unit = {}
    ): SnackbarMessage {
        // The outer try covers the use case call, and the inner try covers building the message;
        // both failure paths give the same Error.
        return try {
            val result = addToShortlistUseCase.invoke(propertyId)
            try {
                when (result) {
                    is AddToShortlistResult.AddedToShortlist -> {
                        // The size values are passed through unchanged, for example 3 and 5 for a
                        // message about three of five shortlist slots used, with onViewShortlist
                        // as the action.
                        SnackbarMessage.AddedToShortlist(
                            result.currentShortlistSize,
                            result.maxShortlistSize,
                            onViewShortlist
                        )
                    }

                    is AddToShortlistResult.ShortlistFull -> {
                        // A full shortlist offers onEditShortlist as its action, and this defaults
                        // to a no-op when the caller supplies none.
                        SnackbarMessage.ShortlistFull(
                            result.maxShortlistSize,
                            onEditShortlist
                        )
                    }
                }
            } catch (_: Exception) {
                SnackbarMessage.Error(ERROR_ADD_TO_SHORTLIST)
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // swallow cancellation and return an Error from a cancelled coroutine.
            throw e
        } catch (_: Exception) {
            SnackbarMessage.Error(ERROR_ADD_TO_SHORTLIST)
        }
    }

    /**
     * Handles remove from shortlist operation and returns appropriate snackbar message.
     * Handles both successful removal and unexpected errors.
     */
    suspend fun handleRemoveFromShortlist(propertyId: Long): SnackbarMessage {
        return try {
            // The use case's return value is ignored: success means only that no exception was
            // thrown.
            removeFromShortlistUseCase.invoke(propertyId)
            SnackbarMessage.RemovedFromShortlist
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            SnackbarMessage.Error(ERROR_REMOVE_FROM_SHORTLIST)
        }
    }

    /**
     * Maps API exceptions to contextual error messages for favoriting operations.
     */
    fun handleFavoriteError(
        exception: Exception,
        operationType: FavoriteOperationType = FavoriteOperationType.FAVORITE,
        wasPreviouslyShortlisted: Boolean = false
    ): SnackbarMessage {
        // Only ApiException carries an errorCode, so the message is chosen by code first and by
        // the caller's context second.
        return when (exception) {
            is ApiException -> {
                when (exception.errorCode) {
                    ApiResponse.Code.TOO_MANY_FAVORITES -> {
                        SnackbarMessage.TooManyFavorites(exception.message)
                    }
                    ApiResponse.Code.INVALID_ARGUMENT -> {
                        // A previously shortlisted property reports partial success instead of an invalid request
                        if (wasPreviouslyShortlisted) {
                            SnackbarMessage.ShortlistFullPartialSuccess
                        } else {
                            SnackbarMessage.InvalidRequest(exception.message)
                        }
                    }
                    else -> {
                        // For any other API code, the operation type picks the text; for example,
                        // an UNDO failure yields UndoFailed with the server's message.
                        when (operationType) {
                            FavoriteOperationType.UNDO -> SnackbarMessage.UndoFailed(exception.message)
                            FavoriteOperationType.FAVORITE -> SnackbarMessage.UpdateFavoriteFailed(exception.message)
                        }
                    }
                }
            }
            else -> {
                // Non-API exceptions are treated as a lost connection
                SnackbarMessage.ConnectionLost
            }
        }
    }
}
