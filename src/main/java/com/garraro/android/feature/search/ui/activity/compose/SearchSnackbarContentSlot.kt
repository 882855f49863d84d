/*
 * Renders a snackbar body for a given type through SnackbarContent.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.runtime.Composable

@Composable
internal fun SearchSnackbarContentSlot(snackbarType: SearchSnackbarType) {
    SnackbarContent(snackbarType)
}
