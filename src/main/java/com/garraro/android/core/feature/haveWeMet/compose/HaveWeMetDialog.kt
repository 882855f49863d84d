/*
 * Builds two "have we met before" dialogs on RedfinDialog, one for a duplicate phone and one for a
 * duplicate email, plus previews of each. Each dialog has a sign-in positive button and a neutral
 * button for using different details. The dialogs keep no state and pass taps and dismissal to the
 * three callbacks the caller supplies.
 */
package com.garraro.android.core.feature.haveWeMet.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog

@Composable
fun HaveWeMetPhoneDialog(
    maskedEmail: String,
    signInClick: () -> Unit,
    diffClick: () -> Unit,
    onDismiss: () -> Unit
) {
    RedfinDialog(
        title = stringResource(id = R.string.have_we_met_before),
        description =  if (maskedEmail.isEmpty()) {
            // An empty maskedEmail selects wording with no email in it. Any other value, such as a
            // masked address, is formatted into dup_phone on the else branch.
            stringResource(id = R.string.dup_phone_blank_email)
        } else {
            stringResource(id = R.string.dup_phone, maskedEmail)
        },
        positiveButton = ButtonData(
            stringResource(id = R.string.sign_in).uppercase(),
            signInClick,
        ),
        neutralButton = ButtonData(
            stringResource(id = R.string.use_diff_phone).uppercase(),
            diffClick,
        ),
        onDismiss = onDismiss,
    )
}

@Composable
fun HaveWeMetEmailDialog(
    email: String,
    signInClick: () -> Unit,
    diffClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Unlike the phone dialog, the email is always formatted into dup_email, even when it is
    // empty.
    RedfinDialog(
        title = stringResource(id = R.string.have_we_met_before),
        description =  stringResource(id = R.string.dup_email, email),
        positiveButton = ButtonData(
            stringResource(id = R.string.sign_in).uppercase(),
            signInClick,
        ),
        neutralButton = ButtonData(
            stringResource(id = R.string.change_email).uppercase(),
            diffClick,
        ),
        onDismiss = onDismiss,
    )
}

@Preview(showBackground = true)
@Composable
fun SampleHaveWeMetPhoneDialog() {
    BPRedfinTheme {
        // An empty maskedEmail previews the blank-email wording.
        HaveWeMetPhoneDialog(
            maskedEmail = "",
            signInClick = {},
            diffClick = {},
            onDismiss = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SampleHaveWeMetEmailDialog() {
    BPRedfinTheme {
        // An empty email is still inserted into the dup_email text.
        HaveWeMetEmailDialog(
            email = "",
            signInClick = {},
            diffClick = {},
            onDismiss = {}
        )
    }
}
