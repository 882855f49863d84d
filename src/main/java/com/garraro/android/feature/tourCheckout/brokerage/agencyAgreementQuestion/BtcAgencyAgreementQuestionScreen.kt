/*
 * Renders the agency-agreement question step of tour checkout as a stateless composable:
 * everything it shows comes from the contract State and the phone number, and every user action
 * leaves through the callback lambdas. An outer column scrolls vertically and holds an inner,
 * horizontally padded column with the title, explanation, option picker and phone link, then the
 * bottom Next CTA. While state.isLoading is true, the picker is inactive and phone-link taps are
 * dropped. A preview renders the screen inside the theme with sample error text.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun BtcAgencyAgreementQuestionScreen(
    state: BtcAgencyAgreementQuestionContract.State,
    phoneNumber: String,
    onNextClick: () -> Unit,
    onOptionSelected: (Int) -> Unit,
    onPhoneClick: (String) -> Unit,
    onErrorDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500)
        ) {
            // The dialog stays on screen as long as hasError is true; dismissing it and pressing
            // OK both only call onErrorDismiss, so the caller must clear hasError in State for the
            // dialog to go away.
            if (state.hasError) {
                BPAlertDialog(
                    message = state.errorMessage,
                    onDismissAction = onErrorDismiss,
                    title = state.errorTitle,
                    primaryButtonText = stringResource(id = R.string.ok),
                    onPrimaryAction = onErrorDismiss
                )
            }

            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                titleResId = R.string.btc_agency_agreement_question
            )

            Spacer(modifier = Modifier.height(spacing500))

            Text(
                text = stringResource(id = R.string.btc_agency_agreement_detailed_question),
                style = bpFontBodyBase
            )

            Spacer(modifier = Modifier.height(spacing900))

            // The picker is deactivated during loading so the answer cannot change mid-request;
            // the chosen index is passed up unchanged through onOptionSelected.
            BtcItemPicker(
                options = state.options,
                selectedOptionIndex = state.selectedOptionIndex,
                isActive = !state.isLoading,
                onOptionSelected = { onOptionSelected(it) }
            )

            // The phone number is formatted into the string resource and also given as the only
            // link text, so exactly that substring of the sentence is rendered as a tappable link.
            BPHyperlinkText(
                modifier = Modifier.padding(
                    top = spacing900,
                    bottom = spacing700
                ),
                fullText = stringResource(
                    id = R.string.btc_aa_question,
                    phoneNumber
                ),
                links = listOf(phoneNumber),
                bodyStyle = bpFontBodyBase,
                linkStyle = bpFontBodyBaseBoldAction,
                onClick = { url ->
                    if (!state.isLoading && url == phoneNumber) {
                        // Taps are forwarded only when not loading and only when the tapped link
                        // equals phoneNumber, the single link registered above.
                        onPhoneClick(phoneNumber)
                    }
                }
            )
        }

        // Weighted spacer placed between the padded content and the bottom CTA, outside the inner
        // padding.
        Spacer(modifier = Modifier.weight(1f))

        // Enablement comes from ctaIsEnabled, and the loading indicator comes separately from
        // isLoading.
        TcBottomCta(
            ctaText = stringResource(id = R.string.next),
            isActive = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onButtonClick = onNextClick
        )
    }
}

@Preview
@Composable
private fun BtcAgencyAgreementQuestionPreview() {
    BPRedfinTheme {
        BtcAgencyAgreementQuestionScreen(
            state = BtcAgencyAgreementQuestionContract.State(
                errorTitle = "Error",
                errorMessage = "Error message"
            ),
            phoneNumber = "123-456-7890",
            onOptionSelected = {},
            onErrorDismiss = {},
            onNextClick = {},
            onPhoneClick = {}
        )
    }
}
