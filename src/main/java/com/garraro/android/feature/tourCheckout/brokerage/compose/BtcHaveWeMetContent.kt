/*
 * Shows a fixed-height panel saying the entered contact detail already matches an account. The
 * panel has a close button, a body message, a sign-in button and a button to retry with a
 * different detail. The TcHaveWeMetContentData subtype chooses both the body text and which "use
 * different" callback the secondary button fires: Email data pairs with onUseDifferentEmailClick
 * and Phone data with onUseDifferentPhoneNumberClick. Every action goes to a caller lambda, and
 * the only state kept here is the scroll position.
 */
package com.garraro.android.feature.tourCheckout.brokerage.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

/**
 * Stateless screen content; the caller supplies the data and handles every click through the four
 * lambdas.
 */
@Composable
fun BtcHaveWeMetContent(
    onCloseClick: () -> Unit,
    onUseDifferentPhoneNumberClick: () -> Unit,
    onUseDifferentEmailClick: () -> Unit,
    onSignInClick: () -> Unit,
    contentData: TcHaveWeMetContentData,
) {
    // The outer height is fixed at 390 dp, so any content taller than what is left after the close
    // button depends on the inner column's vertical scroll.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(horizontal = spacing200, vertical = spacing300)
    ) {
        // The size1300 token sizes the close button and also sets the minimum height of both
        // action buttons below.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.size(size1300)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.visual_close)
            )
        }
        // The inner column fills the space left under the close button and scrolls;
        // rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing400, vertical = spacing500)
                .verticalScroll(rememberScrollState())
        ) {
            TcTitle(titleRes = R.string.have_we_met_before)
            Spacer(modifier = Modifier.height(spacing500))
            // This flag is used only to pick the secondary button's label; the click handler
            // checks the subtype again itself.
            val isEmailFlow = contentData is TcHaveWeMetContentData.Email
            // This when is an expression with no else branch, so it must stay exhaustive; a new
            // subtype of TcHaveWeMetContentData will not compile here until it gets a body text.
            val bodyText = when (contentData) {
                is TcHaveWeMetContentData.Email -> {
                    // The email is inserted into the string resource as its format argument.
                    stringResource(
                        id = R.string.btc_existing_redfin_account,
                        contentData.email
                    )
                }
                is TcHaveWeMetContentData.Phone -> {
                    // isNullOrBlank treats null, empty and whitespace-only alike; for example
                    // Phone("") selects dup_phone_blank_email, which takes no argument.
                    if (contentData.maskedEmail.isNullOrBlank()) {
                        stringResource(id = R.string.dup_phone_blank_email)
                    } else {
                        stringResource(
                            id = R.string.dup_phone,
                            contentData.maskedEmail
                        )
                    }
                }
            }
            Text(
                text = bodyText,
                style = bpFontBodyBase
            )
            Spacer(modifier = Modifier.weight(1f))
            // Sign-in is the same for both subtypes; only the top padding separates it from the
            // body text.
            BPPrimaryButton(
                text = stringResource(id = R.string.sign_in),
                onClick = onSignInClick,
                modifier = Modifier
                    .padding(top = spacing500)
                    .defaultMinSize(minHeight = size1300)
                    .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(spacing500))
            // Email data maps to btc_use_different_email and Phone data maps to use_diff_phone,
            // matching the callback the lambda below fires.
            val btnTextRes = if (isEmailFlow) R.string.btc_use_different_email else R.string.use_diff_phone
            BPSecondaryOutlineButton(
                text = stringResource(id = btnTextRes),
                onClick = {
                    when (contentData) {
                        is TcHaveWeMetContentData.Email -> onUseDifferentEmailClick()
                        is TcHaveWeMetContentData.Phone -> onUseDifferentPhoneNumberClick()
                    }
                },
                modifier = Modifier
                    .defaultMinSize(minHeight = size1300)
                    .fillMaxWidth(),
                textStyle = bpFontBodyBaseBold
            )
        }
    }
}

/**
 * Email-subtype preview, exercising the btc_existing_redfin_account branch.
 */
@Preview(showBackground = true)
@Composable
private fun BtcHaveWeMetContentEmailPreview() {
    BPRedfinTheme {
        BtcHaveWeMetContent(
            onCloseClick = {},
            onUseDifferentPhoneNumberClick = {},
            onUseDifferentEmailClick = {},
            onSignInClick = {},
            contentData = TcHaveWeMetContentData.Email("a******r@e*****l.com")
        )
    }
}

/**
 * Phone-subtype preview with a non-blank masked email, exercising the dup_phone branch.
 */
@Preview(showBackground = true)
@Composable
private fun BtcHaveWeMetContentPhonePreview() {
    BPRedfinTheme {
        BtcHaveWeMetContent(
            onCloseClick = {},
            onUseDifferentPhoneNumberClick = {},
            onUseDifferentEmailClick = {},
            onSignInClick = {},
            contentData = TcHaveWeMetContentData.Phone("a******r@e*****l.com")
        )
    }
}

/**
 * Phone-subtype preview with an empty string, exercising the blank-email fallback text.
 */
@Preview(showBackground = true)
@Composable
private fun BtcHaveWeMetContentPhoneNoEmailPreview() {
    BPRedfinTheme {
        BtcHaveWeMetContent(
            onCloseClick = {},
            onUseDifferentPhoneNumberClick = {},
            onUseDifferentEmailClick = {},
            onSignInClick = {},
            contentData = TcHaveWeMetContentData.Phone("")
        )
    }
}
