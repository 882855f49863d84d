/*
 * Shows a modal info pop-up whose title and body text come from the two string resource IDs. The
 * caller owns whether the dialog is shown and must remove it from composition when onDismiss
 * fires.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext

/**
 * Test tag that lets UI tests find the dialog's title node.
 */
const val SD_INFO_DIALOG_TITLE_TAG = "info_title"

@Composable
fun SellerDashboardInfoDialog(
    @StringRes popUpTitleID: Int,
    @StringRes popUpDescID: Int,
    onDismiss: () -> Unit
) {
    // The empty onDismissRequest means outside taps and back presses leave the dialog open. The OK
    // button is therefore the only path that calls onDismiss.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
          TextButton(onClick = onDismiss) {
            Text(text = "OK")
          }
        },
        title = {
            Text(
                stringResource(popUpTitleID),
                modifier = Modifier.testTag(SD_INFO_DIALOG_TITLE_TAG),
                color = body,
                style = redfinTypography.subtitle1
            )
        },
        text = {
            Text(
                text = stringResource(id = popUpDescID),
                color = subtext,
                style = redfinTypography.body1
            )
        }
    )
}
