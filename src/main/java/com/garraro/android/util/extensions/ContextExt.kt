/*
 * Context helpers to hide the soft keyboard, find the underlying Activity, and check whether it is
 * finishing.
 */
package com.garraro.android.util.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.hideKeyboard(view: View) {
    this.getSystemService(Activity.INPUT_METHOD_SERVICE)
        ?.let { it as? InputMethodManager }
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Unwraps nested ContextWrappers one base context at a time until an Activity is found, or returns
 * null.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Context.isActivityFinishingOrDestroyed(): Boolean {
    // A context with no Activity counts as not finishing.
    val activity = getActivity() ?: return false
    return activity.isFinishing || activity.isDestroyed
}
