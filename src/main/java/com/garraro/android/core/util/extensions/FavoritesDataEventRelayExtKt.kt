/*
 * Lets a lifecycle owner receive each relay event through a callback, collecting only while the
 * owner is at least started.
 */
package com.garraro.android.core.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import kotlinx.coroutines.launch

fun FavoritesDataEventRelay.observeInLifecycle(
    lifecycleOwner: LifecycleOwner,
    onEvent: (FavoritesDataEventRelay.Event) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and begins again when it
        // returns there.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            event.collect { onEvent(it) }
        }
    }
}
