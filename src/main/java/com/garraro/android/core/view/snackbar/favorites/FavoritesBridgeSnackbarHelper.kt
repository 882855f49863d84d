/*
 * Turns favorites events from a shared bridge into snackbars on a given view. observe() first
 * creates a FavoritesSnackbarObserver on a private state flow, then collects bridge events while
 * the owner is started. Each event is mapped to a SnackbarMessage and written into the flow, where
 * the observer picks it up. The observer's dismiss callback resets the flow to an empty state.
 * observe() must run before anything reads snackbarObserver.
 */
package com.garraro.android.core.view.snackbar.favorites

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shows favorites snackbars for events consumed from a [FavoritesEventBridge].
 */
class FavoritesBridgeSnackbarHelper(
  private val bridge: FavoritesEventBridge,
  private val rootView: View,
  private val lifecycleOwner: LifecycleOwner,
  private val trackingController: TrackingController,
  private val favoritesViewModel: FavoritesViewModel
) {

  /**
   * A null message means no snackbar is pending.
   */
  data class SnackbarState(
    val message: SnackbarMessage?
  )

  /**
   * Starts empty, so the observer has nothing to show until the first mapped event arrives.
   */
  private val snackbarFlow: MutableStateFlow<SnackbarState> =
    MutableStateFlow(SnackbarState(message = null))
  /**
   * Assigned only in observe(); reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var snackbarObserver: FavoritesSnackbarObserver<SnackbarState>

  fun observe() {
    snackbarObserver = FavoritesSnackbarObserver(
      snackbarFlow,
      rootView,
      lifecycleOwner,
      FavoritesTracker(
        trackingController
      ),
      { it.message },
      {
        // Dismiss callback, which returns the shared state to empty after a snackbar is dismissed.
        snackbarFlow.value = SnackbarState(
          message = null
        )
      },
      false
    )
    /**
     * Started before event collection, so the observer is attached before any message is written.
     */
    snackbarObserver.observe()

    lifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the owner drops below STARTED and restarted on each return to
      // STARTED.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bridge.events.collect { event ->
          val message = when (event) {
            is FavoritesEventBridge.BridgedEvent.Favorited -> {
              // Undoing an unfavorite re-favorites the home without showing a second snackbar.
              if (event.isUndo) null
              else SnackbarMessage.AddedToFavorites(
                isNewToShortlist = event.isNewToShortlist,
                alreadyShortlisted = event.home.isShortlisted,
                // Only offer adding to the shortlist when the home isn't already on it
                onAddToShortlist = if (!event.home.isShortlisted) {
                  { favoritesViewModel.onAddToShortlist(event.home) }
                } else {
                  // A home already on the shortlist gets no add action.
                  null
                }
              )
            }
            is FavoritesEventBridge.BridgedEvent.Unfavorited -> SnackbarMessage.RemovedFromFavorites(
              onUndo = {
                favoritesViewModel.onReFavorite(
                  event.home,
                  event.wasPreviouslyShortlisted,
                  event.previousFavPropertyLists
                )
              },
              wasPreviouslyShortlisted = event.wasPreviouslyShortlisted
            )
            is FavoritesEventBridge.BridgedEvent.AddedToShortlist ->
              SnackbarMessage.AddedToShortlist(
                currentSize = event.currentSize,
                maxSize = event.maxSize,
                onViewShortlist = {
                  val intent = Intent()
                  intent.setClassName(rootView.context, "com.garraro.feature.favorites.ui.FavoritesActivity")
                  rootView.context.startActivity(intent)
                }
              )
            is FavoritesEventBridge.BridgedEvent.ShortlistFull ->
              SnackbarMessage.ShortlistFull(
                maxSize = event.maxSize,
                onEditShortlist = {}
              )

            is FavoritesEventBridge.BridgedEvent.ShortlistUpdated,
            is FavoritesEventBridge.BridgedEvent.ShortlistUpdateError,
            is FavoritesEventBridge.BridgedEvent.AddToShortlistError,
            is FavoritesEventBridge.BridgedEvent.XoutRemoved,
            is FavoritesEventBridge.BridgedEvent.XedOut -> null
          }

          // Events that map to null leave the current state unchanged rather than clearing a
          // snackbar that is showing.
          if (message != null) {
            snackbarFlow.value = SnackbarState(message = message)
          }
        }
      }
    }
  }

}
