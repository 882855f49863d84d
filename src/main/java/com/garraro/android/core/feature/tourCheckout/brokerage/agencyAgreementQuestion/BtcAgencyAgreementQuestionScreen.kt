/*
 * Renders one tour-checkout step that asks about an agency agreement: a title, explanatory text,
 * an option picker, a sentence with a tappable phone number and a bottom Next button. Everything
 * shown comes from the State value, and every user action goes to the ViewContract handler, so the
 * screen changes only when a new State arrives. While state.isLoading is true, the picker and the
 * phone link stop reacting.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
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
    handler: BtcAgencyAgreementQuestionContract.ViewContract,
    phoneNumber: String,
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        // Horizontal padding is applied only to this inner column, so the bottom button, which
        // sits outside it, is not inset by it.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing500)) {

            // The dialog stays on screen as long as hasError is true. Both the OK button and
            // dismissal call onErrorDismiss, so it closes only once the handler supplies a State
            // without the error.
            if (state.hasError) {
                BPAlertDialog(
                    message = state.errorMessage,
                    onDismissRequest = handler::onErrorDismiss,
                    title = state.errorTitle,
                    positiveButtonTitle = stringResource(id = R.string.ok),
                    onPositiveClick = handler::onErrorDismiss,
                )
            }
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                titleId = R.string.btc_agency_agreement_question,
            )

            Spacer(modifier = Modifier.height(spacing500))
            Text(
                text = stringResource(id = R.string.btc_agency_agreement_detailed_question),
                style = bpFontBodyBase
            )

            Spacer(modifier = Modifier.height(spacing900))
            // The highlighted option comes from selectedOptionIndex, so a tap shows only after the
            // handler updates the state. Taps are disabled while loading.
            BtcItemPicker(
                items = state.options,
                selectedIndex = state.selectedOptionIndex,
                enabled = !state.isLoading
            ) { index ->
                handler.onOptionSelected(index)
            }

            // The same phoneNumber is inserted into the string resource and passed as the only
            // annotation, so exactly that substring gets the link style. The click handler
            // compares the tapped text against it before calling onPhoneClick.
            BPHyperlinkText(
                modifier = Modifier.padding(top = spacing900, bottom = spacing700),
                text = stringResource(id = R.string.btc_aa_question, phoneNumber),
                annotations = listOf(phoneNumber),
                normalTextStyle = bpFontBodyBase,
                annotationTextStyle = bpFontBodyBaseBoldAction,
                onClickAnnotation = { annotation ->
                    // Phone link is inactive while a request is in progress
                    if (!state.isLoading && annotation == phoneNumber) {
                        handler.onPhoneClick(phoneNumber)
                    }
                }
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // ctaIsEnabled controls whether the button can be pressed, and isLoading is passed
        // separately so the button can show its loading state.
        TcBottomCta(
            buttonText = stringResource(id = R.string.next),
            isEnabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onButtonClick = handler::onNextClick
        )
    }
}

/**
 * Shows the screen inside the app theme with a default State, a fake handler and a sample phone
 * number.
 */
@Composable
private fun BtcAgencyAgreementQuestionPreview() {
    BPRedfinTheme {
        BtcAgencyAgreementQuestionScreen(
            state = BtcAgencyAgreementQuestionContract.State(),
            handler = BtcAgencyAgreementQuestionFakeHandler(),
            phoneNumber = "555-555-0100",
        )
    }
}
