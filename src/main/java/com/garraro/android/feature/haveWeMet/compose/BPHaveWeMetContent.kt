/*
 * Shows a fixed-height panel saying that the entered email or phone number already belongs to an
 * account, with a close icon, a headline, body text, a sign-in button and a secondary button. The
 * Email or Phone case of HaveWeMetContentData is checked three times: to pick the body text, the
 * secondary button label and the callback that button fires. All actions go to the caller through
 * lambdas, so the only state kept here is the inner scroll position.
 */
package com.garraro.android.feature.haveWeMet.compose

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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.haveWeMet.model.HaveWeMetContentData
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
fun BPHaveWeMetContent(
    onCloseClick: () -> Unit,
    onUseDifferentPhoneNumberClick: () -> Unit,
    onUseDifferentEmailClick: () -> Unit,
    onSignInClick: () -> Unit,
    contentData: HaveWeMetContentData
) {
    // The outer column has a fixed height of 390.dp, so the close button and the inner column
    // share that height.
    Column(
        modifier = Modifier
            .height(390.dp)
            .padding(
                horizontal = spacing200,
                vertical = spacing300
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // size1300 sets both the tap target of the close icon and the minimum height of both
        // buttons below.
        IconButton(onClick = onCloseClick, modifier = Modifier.size(size1300), content = {
            Icon(painter = painterResource(id = R.drawable.ic_cancel_thin), contentDescription = "icon back")
        })
        // The inner column takes the remaining space and scrolls when long text or large fonts
        // overflow it.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = spacing400, vertical = spacing500).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.have_we_met_before), style = bpFontHeadlineSmall)
            Spacer(modifier = Modifier.height(spacing500))
            // Starts empty and is set by the when below; a case matching neither branch would
            // leave the body text empty.
            var bodyText = ""

            when (contentData) {
                is HaveWeMetContentData.Email -> bodyText = stringResource(id = R.string.existing_redfin_account, contentData.email)
                is HaveWeMetContentData.Phone -> {
                    // isNullOrBlank treats null and whitespace-only alike, so Phone("(**)
                    // ***-0123", null) gets the message that takes no email argument.
                    bodyText = if (contentData.maskedEmail.isNullOrBlank()) {
                        stringResource(id = R.string.dup_phone_blank_email)
                    } else {
                        // The masked email is passed as a format argument and shown exactly as
                        // given, without further masking here.
                        stringResource(id = R.string.dup_phone, contentData.maskedEmail)
                    }
                }
            }

            Text(text = bodyText, style = bpFontBodyBase)
            Spacer(modifier = Modifier.weight(1F))
            // Sign-in is shown for both the Email and Phone cases and always calls the same
            // callback.
            BPPrimaryButton(
                stringResource(id = R.string.sign_in),
                onSignInClick,
                modifier = Modifier.padding(top = spacing500).defaultMinSize(minHeight = size1300).fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(spacing500))
            var secondaryButtonText = ""

            when (contentData) {
                is HaveWeMetContentData.Email -> secondaryButtonText = stringResource(id = R.string.use_different_email)
                is HaveWeMetContentData.Phone -> secondaryButtonText = stringResource(id = R.string.use_diff_phone)
            }

            // The click handler checks contentData again when tapped, so each "use different"
            // callback fires only for its matching case.
            BPSecondaryOutlineButton(
                text = secondaryButtonText,
                onClick = {
                    when (contentData) {
                        is HaveWeMetContentData.Email -> onUseDifferentEmailClick()
                        is HaveWeMetContentData.Phone -> onUseDifferentPhoneNumberClick()
                    }
                },
                modifier = Modifier.defaultMinSize(minHeight = size1300).fillMaxWidth(),
                textStyle = bpFontBodyBaseBold
            )
        }
    }
}

@Preview
@Composable
private fun HaveWeMetContentEmailPreview() {
    BPRedfinTheme() {
        // Arguments are positional in the order close, different phone, different email, sign in;
        // all are no-ops in previews.
        BPHaveWeMetContent({}, {}, {}, {}, HaveWeMetContentData.Email("alex.sample@mail.example"))
    }
}

@Preview
@Composable
private fun HaveWeMetContentPhonePreview() {
    BPRedfinTheme() {
        // Phone takes the masked phone number first and the masked email second.
        BPHaveWeMetContent({}, {}, {}, {}, HaveWeMetContentData.Phone("(**) ***-0123", "al***x.s*****e@mail.example"))
    }
}

@Preview
@Composable
private fun HaveWeMetContentPhoneNoEmailPreview() {
    BPRedfinTheme() {
        BPHaveWeMetContent({}, {}, {}, {}, HaveWeMetContentData.Phone("(**) ***-0123", null))
    }
}
