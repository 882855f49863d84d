/*
 * Keeps a layout listener registered on the hosting view's tree while in composition, reporting
 * keyboard visibility from the view's root window insets.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Listens for layout changes of the current view and relays whether the keyboard
 * is visible to [handler].
 */
@Composable
fun OnKeyboardDisplayed(
    handler: (Boolean) -> Unit,
) {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver
    // Keyed on the observer, so if it changes, onDispose removes the old listener before a new one
    // is added.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Reports false when the view has no root insets yet, such as before it is attached to
            // a window.
            handler(
                ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false,
            )
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
