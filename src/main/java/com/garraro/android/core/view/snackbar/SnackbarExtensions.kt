package com.garraro.android.core.view.snackbar

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the Snackbar above the navigation bar.
 */
fun Snackbar.showAboveNavBar() {
    animationMode = Snackbar.ANIMATION_MODE_FADE
    val snackbarView = view
    if (snackbarView.isAttachedToWindow) {
        // The view is already attached to the window,
        // proceed with manipulating its insets
        val insets = ViewCompat.getRootWindowInsets(snackbarView)
        val bottomInset = insets?.getInsets(
            androidx.core.view.WindowInsetsCompat.Type.navigationBars()
        )?.bottom ?: 0
        snackbarView.translationY = -bottomInset.toFloat()
    } else {
        // The view is not yet attached to the window,
        // wait until it's attached
        snackbarView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Now that the view is attached to the window,
                // proceed with manipulating its insets
                snackbarView.removeOnAttachStateChangeListener(this)
                val insets = ViewCompat.getRootWindowInsets(v)
                val bottomInset = insets?.getInsets(
                    androidx.core.view.WindowInsetsCompat.Type.navigationBars()
                )?.bottom ?: 0
                v.translationY = -bottomInset.toFloat()
            }

            // Nothing to undo on detach.
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
    // Show snackbar
    this.show()
}
