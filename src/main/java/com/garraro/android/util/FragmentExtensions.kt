/*
 * Lets a DialogFragment react to the Back key. A key listener runs the given action on any Back
 * event that is not a key-down and consumes it. A lifecycle observer installs that listener on
 * resume and removes it on pause.
 */
package com.garraro.android.util

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

fun DialogFragment.setOnBackPressListener(lifecycle: Lifecycle, onBackPress: () -> Unit) {

    val listener = DialogInterface.OnKeyListener { _, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_BACK
            && event?.action != KeyEvent.ACTION_DOWN
            && onBackPress.let {
            it()
            // Returning true consumes the event, so the dialog does not also handle Back itself.
            true
        }
    }

    lifecycle.addObserver(object : androidx.lifecycle.LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            this@setOnBackPressListener.dialog?.setOnKeyListener(listener)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            this@setOnBackPressListener.dialog?.setOnKeyListener(null)
        }
    })
}
