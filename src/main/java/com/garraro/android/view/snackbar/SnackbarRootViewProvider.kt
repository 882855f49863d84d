/*
 * Declares one method returning a View, named as a snackbar root.
 */
package com.garraro.android.view.snackbar

import android.view.View

interface SnackbarRootViewProvider {
    fun getSnackbarRootView(): View
}
