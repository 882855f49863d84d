/*
 * Tells handler whether the soft keyboard is showing after every global layout pass of the hosting
 * view, using IME visibility from its root window insets. The listener is added when the effect
 * starts, removed on dispose, and re-added if the observer changes.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keyboard opening or closing callbacks.
 */
@Composable
fun OnKeyboardDisplayed(
    handler: (Boolean) -> Unit
) {
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Missing root insets count as hidden.
            val isKeyboardVisible: Boolean = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime())
                ?: false
            handler(isKeyboardVisible)
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
