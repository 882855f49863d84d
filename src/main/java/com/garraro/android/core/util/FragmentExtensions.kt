/*
 * Routes back presses on a DialogFragment's dialog to a callback. The key listener is attached
 * only while the given lifecycle is resumed and removed on pause.
 */
package com.garraro.android.core.util

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

inline fun DialogFragment.setOnBackPressListener(lifecycle: Lifecycle, crossinline onBackPress: () -> Unit) {
    val listener = DialogInterface.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action != KeyEvent.ACTION_DOWN) {
            onBackPress()
            true
        } else {
            false
        }
    }
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // A safe call is used because the dialog may be null.
            dialog?.setOnKeyListener(listener)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // Removing the listener means back presses while paused never reach onBackPress.
            dialog?.setOnKeyListener(null)
        }
    })
}
