/*
 * Routes one-shot favorites events from the emitter to optional callbacks, but only while the
 * owner's lifecycle is at least STARTED. observe launches a coroutine in the owner's
 * lifecycleScope, and repeatOnLifecycle starts collecting each time the owner reaches STARTED and
 * cancels collection when it drops below. Every callback defaults to null, so a screen sets only
 * the ones it handles and other events have no effect.
 */
package com.garraro.feature.favorites.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class FavoritesEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val eventEmitter: FavoritesEventEmitter,
    private val onNavigateToEditShortlist: ((candidatePropertyId: Long) -> Unit)? = null,
    private val onAttemptLogin: (() -> Unit)? = null,
    private val onLogin: (() -> Unit)? = null,
    private val onNavigateToSearch: (() -> Unit)? = null,
    private val onNavigateToShortlist: (() -> Unit)? = null,
    private val onNavigateToFavorites: (() -> Unit)? = null,
    private val onNavigateToGroupSettings: (() -> Unit)? = null,
    private val onNavigateToPropertyDetails: ((FavoritesEventEmitter.Event.NavigateToPropertyDetails) -> Unit)? = null,
    private val onNavigateToCommentComposer: ((FavoritesEventEmitter.Event.NavigateToCommentComposer) -> Unit)? = null,
    private val onShowShareSheet: ((FavoritesEventEmitter.Event.ShowShareSheet) -> Unit)? = null
) {
    /**
     * Each call launches a separate collector, so calling this more than once per owner adds
     * another collector on the same flow.
     */
    fun observe() {
        lifecycleOwner.lifecycleScope.launch {
            // This suspends until the owner is destroyed; the block is restarted after every
            // STOPPED-to-STARTED transition, such as a return from the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs on the lifecycleScope dispatcher, so callbacks may perform
                // navigation or other UI work directly.
                eventEmitter.event.collect { event ->
                    when (event) {
                        // Object events carry no data, so they map to no-argument callbacks; a
                        // null callback means the event is consumed and ignored.
                        FavoritesEventEmitter.Event.AttemptLogin -> onAttemptLogin?.invoke()
                        FavoritesEventEmitter.Event.OnLogin -> onLogin?.invoke()
                        FavoritesEventEmitter.Event.NavigateToSearch -> onNavigateToSearch?.invoke()
                        FavoritesEventEmitter.Event.NavigateToShortlist -> onNavigateToShortlist?.invoke()
                        FavoritesEventEmitter.Event.NavigateToFavorites -> onNavigateToFavorites?.invoke()
                        FavoritesEventEmitter.Event.NavigateToGroupSettings -> onNavigateToGroupSettings?.invoke()
                        is FavoritesEventEmitter.Event.NavigateToEditShortlist -> onNavigateToEditShortlist?.invoke(event.candidatePropertyId)
                        is FavoritesEventEmitter.Event.NavigateToPropertyDetails -> onNavigateToPropertyDetails?.invoke(event)
                        is FavoritesEventEmitter.Event.NavigateToCommentComposer -> onNavigateToCommentComposer?.invoke(event)
                        is FavoritesEventEmitter.Event.ShowShareSheet -> onShowShareSheet?.invoke(event)
                    }
                }
            }
        }
    }
}
