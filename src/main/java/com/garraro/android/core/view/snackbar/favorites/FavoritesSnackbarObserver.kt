package com.garraro.android.core.view.snackbar.favorites

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shows the favorites snackbar for each message that [messageOf] reads from [state], over
 * [rootView] (a snackbar host is added to it when it is a ViewGroup). After a message is handed to
 * the host, [onMessageShown] runs so the caller can clear the state; a later equal message is then
 * emitted again. A new message replaces the one showing.
 */
class FavoritesSnackbarObserver<T>(
    private val state: StateFlow<T>,
    private val rootView: View,
    private val lifecycleOwner: LifecycleOwner,
    private val favoritesTracker: FavoritesTracker,
    private val messageOf: (T) -> SnackbarMessage?,
    private val onMessageShown: () -> Unit,
    private val onFavoritesPage: Boolean,
) {
    private val snackbarHostState = SnackbarHostState()

    fun observe() {
        (rootView as? ViewGroup)?.addView(
            ComposeView(rootView.context).apply {
                setContent {
                    BPRedfinTheme {
                        Box(modifier = Modifier.fillMaxSize()) {
                            SnackbarHost(
                                hostState = snackbarHostState,
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    }
                }
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { value ->
                    val message = messageOf(value) ?: return@collect
                    launch {
                        snackbarHostState.showFavoritesMessage(
                            message,
                            rootView.context,
                            onFavoritesPage,
                            favoritesTracker
                        )
                    }
                    onMessageShown()
                }
            }
        }
    }
}
