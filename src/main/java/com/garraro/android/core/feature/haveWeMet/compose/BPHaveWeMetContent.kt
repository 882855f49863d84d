/*
 * Renders a fixed-height account-match panel. It has a close button, a headline, a message, a
 * sign-in button and a secondary button. The message, the secondary label and that button's
 * callback are all chosen by whether contentData is Email or Phone. Every action goes out through
 * callbacks, and the only state kept here is the inner column's scroll position. Three previews
 * cover each message branch, each rendered with the Boolean values supplied by DarkModeProvider.
 */
package com.garraro.android.core.feature.haveWeMet.compose

import androidx.compose.foundation.background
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Both when expressions over contentData list only Email and Phone with no else. Adding a subtype
 * to HaveWeMetContentData will therefore need a new branch in each one before this compiles.
 */
@Composable
fun BPHaveWeMetContent(
    onCloseClick: () -> Unit,
    onUseDifferentPhoneNumberClick: () -> Unit,
    onUseDifferentEmailClick: () -> Unit,
    onSignInClick: () -> Unit,
    contentData: HaveWeMetContentData,
) {
    // The height is fixed at 390dp. Padding comes before background, so the background colour
    // fills only the area inside the padding, not the outer margin.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(horizontal = spacing200, vertical = spacing300)
            .background(color = colorTheme.colorBackgroundPrimary),
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .size(size1300),
        ) {
            Icon(
                Icons.Filled.Close,
                contentDescription = null,
            )
        }
        // The inner column fills what the close button leaves and scrolls vertically. Long text
        // then stays reachable inside the fixed outer height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing400, vertical = spacing500)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(R.string.have_we_met_before),
                style = bpFontHeadlineSmall(),
            )
            Spacer(modifier = Modifier.height(spacing500))
            // Email always formats existing_redfin_account with the address. Phone picks between
            // two strings depending on maskedEmail.
            Text(
                text = when (contentData) {
                    is HaveWeMetContentData.Email -> stringResource(
                        R.string.existing_redfin_account,
                        contentData.email,
                    )

                    is HaveWeMetContentData.Phone -> when {
                        // isNullOrBlank treats null, empty and whitespace-only the same way. For
                        // example, Phone(null) or Phone(" ") shows dup_phone_blank_email, while
                        // Phone("[d]@mail.example") formats dup_phone with that value.
                        contentData.maskedEmail.isNullOrBlank() -> {
                            stringResource(R.string.dup_phone_blank_email)
                        }

                        else -> stringResource(
                            R.string.dup_phone,
                            contentData.maskedEmail
                        )
                    }
                },
                style = bpFontBodyBase(),
            )
            // The weighted spacer takes whatever leftover height the column gives it. When there
            // is any, the buttons are pushed below the message.
            Spacer(modifier = Modifier.weight(1f))
            // Sign in looks and behaves the same for both variants and calls onSignInClick
            // directly.
            BPPrimaryButton(
                text = stringResource(R.string.sign_in),
                modifier = Modifier
                    .padding(top = spacing500)
                    .defaultMinSize(minHeight = size1300)
                    .fillMaxWidth(),
                onClick = onSignInClick,
            )
            Spacer(modifier = Modifier.height(spacing500))
            // The label and the click target here must stay paired per variant. Email gets
            // use_different_email with onUseDifferentEmailClick, and Phone gets use_diff_phone
            // with onUseDifferentPhoneNumberClick.
            BPSecondaryOutlineButton(
                text = when (contentData) {
                    is HaveWeMetContentData.Email -> stringResource(
                        R.string.use_different_email
                    )

                    is HaveWeMetContentData.Phone -> stringResource(
                        R.string.use_diff_phone
                    )
                },
                onClick = remember(
                    contentData,
                    onUseDifferentPhoneNumberClick,
                    onUseDifferentEmailClick,
                ) {
                    {
                        // The lambda is remembered with contentData and both callbacks as keys, so
                        // it is rebuilt whenever any of them changes. Dropping a key would let a
                        // later recomposition keep calling an outdated callback or the wrong
                        // variant's handler.
                        when (contentData) {
                            is HaveWeMetContentData.Email -> onUseDifferentEmailClick()
                            is HaveWeMetContentData.Phone -> onUseDifferentPhoneNumberClick()
                        }
                    }
                },
                style = bpFontBodyBaseBold(),
                modifier = Modifier
                    .defaultMinSize(minHeight = size1300)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Previews the Email branch with a sample address, in each theme that DarkModeProvider supplies.
 */
@Composable
@Preview
private fun HaveWeMetContentEmailPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BPHaveWeMetContent(
            onCloseClick = { },
            onUseDifferentEmailClick = { },
            onUseDifferentPhoneNumberClick = { },
            onSignInClick = { },
            contentData = HaveWeMetContentData.Email("email@mail.example"),
        )
    }
}

/**
 * Previews the Phone branch with a non-blank masked email, so the dup_phone text is formatted.
 */
@Composable
@Preview
private fun HaveWeMetContentPhonePreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BPHaveWeMetContent(
            onCloseClick = { },
            onUseDifferentEmailClick = { },
            onUseDifferentPhoneNumberClick = { },
            onSignInClick = { },
            contentData = HaveWeMetContentData.Phone("[d]@mail.example"),
        )
    }
}

/**
 * Previews the Phone branch with a null masked email, which takes the dup_phone_blank_email text.
 */
@Composable
@Preview
private fun HaveWeMetContentPhoneNoEmailPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        BPHaveWeMetContent(
            onCloseClick = { },
            onUseDifferentEmailClick = { },
            onUseDifferentPhoneNumberClick = { },
            onSignInClick = { },
            contentData = HaveWeMetContentData.Phone(null),
        )
    }
}
