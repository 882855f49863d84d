/*
 * Renders the agency-agreement question step of the tour checkout in Compose. The first overload
 * adapts the contract's State and ViewContract into this screen's model State and UiHandler,
 * binding the given support phone into both. The second overload draws a vertically scrolling
 * column: an error dialog when needed, a title, a detailed question, an option picker, a tappable
 * support-phone line and a bottom Next button. Option taps, phone taps, dialog closing and Next go
 * through the handler. While state.isLoading is true, the picker and phone link ignore input and
 * the button shows loading.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionContract
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.component.BPHyperlinkText

/**
 * The older checkout's agency-agreement step (brokerage/agencyAgreementQuestion's contract and view model, which
 * fragment/BtcNavHost hosts) drawn as this screen: its state and handler in this screen's form, with the support phone
 * that its destination is given.
 */
@Composable
fun BtcAgencyAgreementQuestionScreen(
    state: BtcAgencyAgreementQuestionContract.State,
    uiHandler: BtcAgencyAgreementQuestionContract.ViewContract,
    phoneNumber: String,
) {
    // Copies each contract field one for one into the model state, except supportPhoneNumber,
    // which comes from the phoneNumber argument rather than the contract state.
    BtcAgencyAgreementQuestionScreen(
        state = BtcAgencyAgreementQuestionModel.State(
            options = state.options,
            optionsWithSubDescription = state.optionsWithSubDescription,
            selectedOptionIndex = state.selectedOptionIndex,
            ctaIsEnabled = state.ctaIsEnabled,
            showSelectOptionAlert = state.showSelectOptionAlert,
            hasError = state.hasError,
            isLoading = state.isLoading,
            errorTitle = state.errorTitle,
            errorMessage = state.errorMessage,
            supportPhoneNumber = phoneNumber,
        ),
        handler = object : BtcAgencyAgreementQuestionModel.UiHandler {
            override fun onOptionSelected(index: Int) = uiHandler.onOptionSelected(index)
            // The model's onPhoneClick takes no argument, so the adapter passes the same
            // phoneNumber that the link displays back to the contract handler.
            override fun onPhoneClick() = uiHandler.onPhoneClick(phoneNumber)
            override fun onWhatIsBuyerAgreementClick() = uiHandler.onWhatIsBuyerAgreementClick()
            override fun onErrorDismiss() = uiHandler.onErrorDismiss()
            override fun onNextClick() = uiHandler.onNextClick()
        },
    )
}

/**
 * Stateless layout driven only by the model State and UiHandler, which lets the preview below call
 * it with fixed values.
 */
@Composable
fun BtcAgencyAgreementQuestionScreen(
    state: BtcAgencyAgreementQuestionModel.State,
    handler: BtcAgencyAgreementQuestionModel.UiHandler
) {
    // Remembered so the scroll position survives recomposition when state changes, for example
    // when loading toggles.
    val scrollState = rememberScrollState()

    // The outer column scrolls and holds the padded content column and the CTA, so the CTA sits
    // outside the horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = spacing500
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The dialog is drawn only while hasError is true. Confirm and dismiss both call
            // onErrorDismiss, and the dialog stays on screen until the state reports hasError as
            // false.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    confirmText = stringResource(id = R.string.ok),
                    onConfirmClick = handler::onErrorDismiss,
                    onDismissClick = handler::onErrorDismiss,
                    dismissText = null,
                )
            }

            //Title
            TcTitle(
                stringResId = R.string.btc_agency_agreement_question,
                modifier = Modifier.padding(top = spacing500)
            )

            //Detailed Question
            Spacer(modifier = Modifier.height(spacing500))
            // The detailed question is a fixed string resource, unlike the options, which come
            // from state.
            Text(
                text = stringResource(id = R.string.btc_agency_agreement_detailed_question),
                style = bpFontBodyBase()
            )
            // The larger gap (spacing900) separates the question text from the picker, while
            // spacing500 is used between the title and the question.
            Spacer(modifier = Modifier.height(spacing900))

            //Options
            BtcItemPicker(
                options = state.options,
                selectedIndex = state.selectedOptionIndex,
                isEnabled = !state.isLoading,
                onOptionSelected = { handler.onOptionSelected(it) }
            )

            //Support Phone Number
            BPHyperlinkText(
                fullText = stringResource(id = R.string.btc_aa_question, state.supportPhoneNumber),
                clickableTexts = listOf(state.supportPhoneNumber),
                style = bpFontBodyBase(),
                clickableStyle = bpFontBodyBaseBoldAction(),
                modifier = Modifier.padding(top = spacing900, bottom = spacing700),
                onClicked = {
                    if (!state.isLoading && it == state.supportPhoneNumber) {
                        // Reached only when not loading and the tapped text equals the phone
                        // number. For "(555) 010-0100", only a tap on that exact substring fires
                        // the call.
                        handler.onPhoneClick()
                    }
                }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        //CTA
        TcBottomCta(
            text = stringResource(id = R.string.next),
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = handler::onNextClick
        )
    }

}

/**
 * Shows the layout in the design theme with preview data, so no contract or view model is needed.
 */
@Preview
@Composable
private fun BtcAgencyAgreementQuestionPreview() {
    BPRedfinTheme {
        BtcAgencyAgreementQuestionScreen(
            state = previewState(),
            handler = uiHandlerPreview
        )
    }
}

/**
 * Preview state: the two options with nothing selected yet.
 */
private fun previewState() = BtcAgencyAgreementQuestionModel.State(
    options = listOf("Yes", "No"),
    optionsWithSubDescription = emptyList(),
    supportPhoneNumber = "(555) 010-0100",
)

/**
 * Built lazily once and shared by the previews. Every callback is a no-op, so taps in the preview
 * change nothing.
 */
private val uiHandlerPreview by lazy {
    object : BtcAgencyAgreementQuestionModel.UiHandler {
        override fun onOptionSelected(index: Int) {
            //Preview Only
        }

        override fun onWhatIsBuyerAgreementClick() {
            //Preview Only
        }

        override fun onErrorDismiss() {
            //Preview Only
        }

        override fun onNextClick() {
            //Preview Only
        }

        override fun onPhoneClick() {
            //Preview Only
        }
    }
}
