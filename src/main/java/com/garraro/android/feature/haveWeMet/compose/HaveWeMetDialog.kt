/*
 * Two composables build a "have we met before" dialog shown when an entered phone or email matches
 * an existing account, offering sign-in or a different value. Each one resolves its title, message
 * and button labels from string resources and passes them, with the caller's click and dismiss
 * callbacks, to the shared RedfinDialog component. Two previews render each dialog inside the app
 * theme.
 */
package com.garraro.android.feature.haveWeMet.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog

@Composable
fun HaveWeMetPhoneDialog(
    maskedEmail: String,
    signInClick: () -> Unit,
    diffClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // An empty maskedEmail selects a separate message with no placeholder, so the text never shows
    // a blank slot; any other value is substituted into the dup_phone format.
    val text = if (maskedEmail.isEmpty()) {
        stringResource(id = R.string.dup_phone_blank_email)
    } else {
        stringResource(id = R.string.dup_phone, maskedEmail)
    }
    val title = stringResource(id = R.string.have_we_met_before)
    // Labels are uppercased after lookup with String.uppercase(), which uses the root locale
    // rather than the device locale.
    val positiveButton = ButtonData(
        title = stringResource(id = R.string.sign_in).uppercase(),
        action = signInClick
    )
    val negativeButton = ButtonData(
        title = stringResource(id = R.string.use_diff_phone).uppercase(),
        action = diffClick
    )

    RedfinDialog(
        title = title,
        description = text,
        primaryButton = positiveButton,
        secondaryButton = negativeButton,
        onDismiss = onDismiss,
    )
}

@Composable
fun HaveWeMetEmailDialog(
    email: String,
    signInClick: () -> Unit,
    diffClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val title = stringResource(id = R.string.have_we_met_before)
    // Unlike the phone dialog, this message has no empty-input branch, so an empty email is
    // formatted in as is.
    val text = stringResource(id = R.string.dup_email, email)
    val positiveButton = ButtonData(
        title = stringResource(id = R.string.sign_in).uppercase(),
        action = signInClick
    )
    val negativeButton = ButtonData(
        title = stringResource(id = R.string.change_email).uppercase(),
        action = diffClick
    )

    RedfinDialog(
        title = title,
        description = text,
        primaryButton = positiveButton,
        secondaryButton = negativeButton,
        onDismiss = onDismiss,
    )
}

@Preview
@Composable
fun SampleHaveWeMetPhoneDialog() {
    RedfinTheme {
        // The sample masked email is not empty, so this preview only exercises the dup_phone
        // branch.
        HaveWeMetPhoneDialog(
            maskedEmail = "u****e@mail.example",
            signInClick = {},
            diffClick = {},
            onDismiss = {}
        )
    }
}

@Preview
@Composable
fun SampleHaveWeMetEmailDialog() {
    RedfinTheme {
        HaveWeMetEmailDialog(
            email = "user.sample@mail.example",
            signInClick = {},
            diffClick = {},
            onDismiss = {}
        )
    }
}
