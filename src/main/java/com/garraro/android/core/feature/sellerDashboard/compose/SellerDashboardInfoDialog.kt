/*
 * Shows a modal alert dialog whose title and body come from string resource IDs passed in by the
 * caller. Its single confirm button, labelled from a fixed resource, calls onDismiss. Because the
 * dialog ignores outside taps and back presses, it stays on screen until onDismiss changes
 * whatever state keeps it in composition. The title Text carries a test tag so UI tests can find
 * it.
 */
package com.garraro.android.core.feature.sellerDashboard.compose

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Test tag placed on the dialog title Text, so any test lookups by this string must change along
 * with it.
 */
const val SD_INFO_DIALOG_TITLE_TAG = "info_title"

@Composable
fun SellerDashboardInfoDialog(
    @StringRes popUpTitleID: Int,
    @StringRes popUpDescID: Int,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        // Dismissal happens only through the confirm button.
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The confirm label uses the link text color, so the button reads as a text link
                // rather than a filled button.
                Text(
                    stringResource(R.string.got_it),
                    color = colorTheme.colorTextLink,
                    style = bpRedfinTypography().bodyLarge
                )
            }
        },
        title = {
            Text(
                stringResource(popUpTitleID),
                modifier = Modifier.testTag(SD_INFO_DIALOG_TITLE_TAG),
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().titleMedium
            )
        },
        text = {
            Text(
                stringResource(popUpDescID),
                color = colorTheme.colorTextSecondary,
                style = bpRedfinTypography().bodyMedium
            )
        },
        containerColor = colorTheme.colorBackgroundPrimary
    )
}
