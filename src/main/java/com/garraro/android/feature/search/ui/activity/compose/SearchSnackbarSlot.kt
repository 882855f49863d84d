/*
 * Draws a Material Snackbar whose body comes from the search snackbar type; when the type is null,
 * nothing is drawn for that message.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
internal fun SearchSnackbarSlot(
    snackbarData: SnackbarData,
    snackbarType: SearchSnackbarType?
) {
    snackbarType?.let {
        Snackbar(
            content = {
                SearchSnackbarContentSlot(snackbarType = it)
            }
        )
    }
}
