/*
 * Shows an alert dialog with the map data source title, a combined disclaimer message and an OK
 * confirm text, with null passed as the dismiss text.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun DataSourceAttributionDialog(onDismiss: () -> Unit) {
    val title = stringResource(R.string.map_data_source)
    val combinedMessage = stringResource(R.string.ca_map_data_source_combined_disclaimers)
    val okButtonText = stringResource(R.string.ok)

    // Confirming and any dismiss request both run onDismiss, so the caller hides the dialog in one
    // place.
    BPAlertDialog(
        message = combinedMessage,
        onConfirmClick = onDismiss,
        onDismissRequest = onDismiss,
        title = title,
        confirmText = okButtonText,
        dismissText = null,
    )
}
