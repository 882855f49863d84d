/*
 * Renders a fixed-height panel saying an account already exists, with a sign-in button and a
 * button to switch to a different email or phone number. The caller passes four click callbacks
 * and a HaveWeMetDialogData value. That value's variant chooses the body text, the secondary
 * button's label and the callback that button fires. No state is held here except the inner
 * column's scroll position, and every action goes back to the caller. Three previews render each
 * body branch under the dark-mode values from DarkModeProvider.
 */
package com.garraro.android.core.compose.haveWeMetDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Callbacks run only from clicks. The Email variant can reach onUseDifferentEmailClick but never
 * onUseDifferentPhoneNumberClick, and the Phone variant the reverse. onCloseClick and
 * onSignInClick are reachable for both.
 */
@Composable
fun HaveWeMetDialog(
    onCloseClick: () -> Unit,
    onUseDifferentPhoneNumberClick: () -> Unit,
    onUseDifferentEmailClick: () -> Unit,
    onSignInClick: () -> Unit,
    contentData: HaveWeMetDialogData
) {
    // Height is fixed at 390dp whatever the content. Padding comes before background, so the
    // surface color is drawn only inside the padded area.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(horizontal = spacingXxSmall, vertical = spacingXSmall)
            .background(color = colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button sits outside the scrolling column, so it stays in place while the body
        // scrolls. Its size matches the minimum touch target used for the buttons below.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.size(minIconTouchTargetSize)
        ) {
            // contentDescription is null, so the icon adds no spoken label of its own.
            Icon(
                painterResource(com.garraro.android.uikit.R.drawable.bp_close),
                contentDescription = null,
                tint = colorTheme.colorIconPrimary,
            )
        }

        // fillMaxSize takes the height left in the 390dp column after the close button.
        // verticalScroll lets longer text scroll within that space rather than overflow it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacingSmall, vertical = spacingMedium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.have_we_met_before),
                style = bpFontHeadlineSmall()
            )
            Spacer(modifier = Modifier.height(spacingMedium))

            // This when is used as an expression and has no else branch, so it must cover every
            // HaveWeMetDialogData subtype. Adding a subtype stops compilation here until it is
            // handled.
            val body = when (contentData) {
                is HaveWeMetDialogData.Email -> {
                    // The email is passed as a format argument to the string resource.
                    stringResource(id = R.string.existing_redfin_account, contentData.email)
                }
                is HaveWeMetDialogData.Phone -> {
                    // Null and whitespace-only values both take the no-email text, so maskedEmail
                    // = "  " reads the same as null. Only a non-blank value is formatted into the
                    // dup_phone string.
                    if (contentData.maskedEmail.isNullOrBlank()) {
                        stringResource(id = R.string.dup_phone_blank_email)
                    } else {
                        stringResource(id = R.string.dup_phone, contentData.maskedEmail)
                    }
                }
            }
            Text(
                text = body,
                style = bpFontBodyBase()
            )
            Spacer(modifier = Modifier.weight(1f))
            // Its top padding plus the spacer below separate it from the body and from the
            // secondary button.
            BPPrimaryButton(
                text = stringResource(R.string.sign_in),
                onClick = onSignInClick,
                modifier = Modifier
                    .padding(top = spacingMedium)
                    .defaultMinSize(minHeight = minIconTouchTargetSize)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(spacingMedium))
            // Label and click handler branch on the same contentData, so the button's text always
            // matches the callback it fires.
            BPSecondaryOutlineButton(
                text = when (contentData) {
                    is HaveWeMetDialogData.Email -> stringResource(R.string.use_different_email)
                    is HaveWeMetDialogData.Phone -> stringResource(R.string.use_diff_phone)
                },
                onClick = {
                    when (contentData) {
                        is HaveWeMetDialogData.Email -> onUseDifferentEmailClick()
                        is HaveWeMetDialogData.Phone -> onUseDifferentPhoneNumberClick()
                    }
                },
                modifier = Modifier
                    .defaultMinSize(minHeight = minIconTouchTargetSize)
                    .fillMaxWidth(),
                style = bpFontBodyBaseBold()
            )
        }
    }
}

/**
 * Previews the Email branch, with the address formatted into the body string.
 */
@Preview(showBackground = true)
@Composable
private fun HaveWeMetDialogEmailPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        HaveWeMetDialog(
            onCloseClick = { },
            onSignInClick = { },
            onUseDifferentEmailClick = { },
            onUseDifferentPhoneNumberClick = { },
            contentData = HaveWeMetDialogData.Email("alex.sample@mail.example")
        )
    }
}

/**
 * Previews the Phone branch with a non-blank maskedEmail, which takes the formatted dup_phone
 * text.
 */
@Preview(showBackground = true)
@Composable
private fun HaveWeMetDialogPhonePreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        HaveWeMetDialog(
            onCloseClick = { },
            onSignInClick = { },
            onUseDifferentEmailClick = { },
            onUseDifferentPhoneNumberClick = { },
            contentData = HaveWeMetDialogData.Phone("a..e@m..l.example")
        )
    }
}

/**
 * Previews the Phone branch with maskedEmail = null, which takes the dup_phone_blank_email text.
 */
@Preview(showBackground = true)
@Composable
private fun HaveWeMetDialogPhoneNoEmailPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        HaveWeMetDialog(
            onCloseClick = { },
            onSignInClick = { },
            onUseDifferentEmailClick = { },
            onUseDifferentPhoneNumberClick = { },
            contentData = HaveWeMetDialogData.Phone(maskedEmail = null)
        )
    }
}
