package com.garraro.android.core.view.snackbar

import android.view.View

/**
 * Interface to get the root view used to show SnackBars.
 */
interface SnackbarRootViewProvider {
    /**
     * May return null, so callers must handle having no view.
     */
    fun getSnackbarRootView(): View?
}
