/*
 * Renders the brokerage tour checkout step that asks whether the buyer has committed to an agency
 * agreement, as a scrollable Compose screen. What it shows comes from a Contract.State value:
 * error dialog text, the options with sub descriptions, the selected index, loading and whether
 * the CTA is enabled. Taps on an option, the help link, the error dialog and the Next button go to
 * the ViewContract handler. The screen keeps no state of its own beyond the remembered scroll
 * position, so it changes only when the caller passes a new state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemWithSubDescriptionPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun BtcAgencyAgreementQuestionScreenExp(
    state: BtcAgencyAgreementQuestionContract.State,
    handler: BtcAgencyAgreementQuestionContract.ViewContract,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column adds horizontal padding only to the dialog, title and picker; the help
        // link and CTA below sit outside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The dialog stays in the composition only while hasError is true, and both confirm
            // and dismiss call onErrorDismiss. The handler must therefore produce a state with
            // hasError false, or the dialog keeps showing.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    onConfirmClick = handler::onErrorDismiss,
                    confirmText = stringResource(R.string.ok),
                    onDismissRequest = handler::onErrorDismiss,
                    dismissText = null,
                )
            }
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = R.string.btc_are_you_committed_title,
            )
            Spacer(modifier = Modifier.height(spacing900))

            // Selection is turned off while isLoading is true, so the chosen option cannot change
            // while the same flag shows the CTA as loading.
            BtcItemWithSubDescriptionPicker(
                createPropertyItems = state.optionsWithSubDescription,
                selectedIndex = state.selectedOptionIndex,
                onOptionSelected = handler::onOptionSelected,
                enableSelection = state.isLoading.not(),
            )
        }
        // The link gets spacing500 on every side because it does not inherit the inner column's
        // horizontal padding.
        Text(
            text = stringResource(R.string.btc_what_is_buyer_agreement),
            modifier = Modifier
                .padding(spacing500)
                .clickable(onClick = handler::onWhatIsBuyerAgreementClick),
            style = bpFontBodyBaseBoldAction,
        )
        Spacer(modifier = Modifier.weight(1f))

        // Enablement comes from ctaIsEnabled, not from selectedOptionIndex, so the state holder
        // decides when Next becomes tappable.
        TcBottomCta(
            text = stringResource(R.string.next),
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = handler::onNextClick,
        )
    }
}

/**
 * Builds a light and dark preview with a Yes/No pair. The options list is empty because this
 * screen reads only optionsWithSubDescription.
 */
@Composable
@PreviewLightDark
private fun BtcAgencyAgreementQuestionScreenExpPreview() {
    BPRedfinTheme {
        // selectedOptionIndex 1 previews the second pair, No, as selected.
        BtcAgencyAgreementQuestionScreenExp(
            state = BtcAgencyAgreementQuestionContract.State(
                options = emptyList(),
                optionsWithSubDescription = listOf(
                    stringResource(R.string.yes) to stringResource(R.string.btc_are_you_committed_yes_sub_description),
                    stringResource(R.string.no) to stringResource(R.string.btc_are_you_committed_no_sub_description),
                ),
                selectedOptionIndex = 1,
                isBtcAgentQuestionImprovementBouncer = true,
            ),
            handler = object : BtcAgencyAgreementQuestionContract.ViewContract {
                // All the handler methods are empty, so taps in the preview do nothing.
                override fun onOptionSelected(index: Int) {}
                override fun onNextClick() {}
                override fun onPhoneClick(phoneNumber: String) {}
                override fun onErrorDismiss() {}
                override fun onWhatIsBuyerAgreementClick() {}
            },
        )
    }
}
