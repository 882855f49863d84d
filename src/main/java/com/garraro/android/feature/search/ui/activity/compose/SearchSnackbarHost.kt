/*
 * Displays snackbars queued on the given host state, drawing each one through SearchSnackbarSlot.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SearchSnackbarHost(
    snackbarHostState: SnackbarHostState,
    snackbarType: SearchSnackbarType?
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            SearchSnackbarSlot(
                snackbarData = snackbarData,
                snackbarType = snackbarType
            )
        }
    )
}
