package com.garraro.android.core.util.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.hideKeyboard(view: View) {
    // If the service is unavailable, this is a no-op.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Traverses the context hierarchy of this [Context] to find and return an [Activity] instance.
 *
 * This method checks if the current context is an instance of [Activity].
 * If not, it recursively checks the base context wrapped inside [ContextWrapper]
 * instances until an [Activity] is found.
 *
 * @return The [Activity] instance if found, or `null` if no activity context exists
 *         in the hierarchy.
 *
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Checks if the current activity associated with this [Context] is either finishing or has been destroyed.
 * @return `true` if the activity is finishing or destroyed, `false` otherwise.
 * Returns `false` if the context is not associated with an [Activity].
 */
fun Context.isActivityFinishingOrDestroyed(): Boolean {
    // A context with no Activity in its wrapper chain gives false.
    return getActivity()
        ?.let { activity ->
            activity.isFinishing || activity.isDestroyed
        } ?: false
}
