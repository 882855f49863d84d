/*
 * Passes the four dialog callbacks and the dialog data unchanged to HaveWeMetDialog, giving the
 * brokerage tour checkout its own entry point for that dialog.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

@Composable
fun BtcHaveWeMetContent(
    onCloseClick: () -> Unit,
    onUseDifferentPhoneNumberClick: () -> Unit,
    onUseDifferentEmailClick: () -> Unit,
    onSignInClick: () -> Unit,
    contentData: HaveWeMetDialogData,
) {
    HaveWeMetDialog(
        onCloseClick = onCloseClick,
        onUseDifferentPhoneNumberClick = onUseDifferentPhoneNumberClick,
        onUseDifferentEmailClick = onUseDifferentEmailClick,
        onSignInClick = onSignInClick,
        contentData = contentData,
    )
}
