/*
 * Decides, for each fragment that starts, whether the host applies system-bar insets or leaves
 * them to the fragment. It then filters each dispatched inset pass through that choice using the
 * three supplied callbacks.
 */
package com.garraro.android.core.activity

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

internal class InsetController(
    private val applyInsets: (WindowInsetsCompat?) -> Unit,
    private val clearInsets: () -> Unit,
    private val requestApply: () -> Unit,
) {
    var enabled = true
        private set

    fun onFragmentStarted(fragment: Fragment) {
        // Dialog fragments leave the current setting unchanged.
        if (fragment is DialogFragment) return

        enabled = fragment !is HandlesOwnSystemBarInsets
        if (enabled) {
            applyInsets(null)
            requestApply()
        } else {
            clearInsets()
        }
    }

    fun onInsetDispatched(insets: WindowInsetsCompat): WindowInsetsCompat {
        if (enabled) {
            applyInsets(insets)
        }
        // Insets are consumed only while the host applies them; otherwise they pass through
        // untouched for the fragment to handle.
        return if (enabled) WindowInsetsCompat.CONSUMED else insets
    }
}
