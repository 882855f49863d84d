/*
 * Renders the experimental agency-agreement question as one vertically scrolling column: an
 * optional error dialog, a title, an option picker, a tappable explanation link and a bottom Next
 * button. Every value shown comes from the passed State and every user action goes to the
 * UiHandler, so the screen keeps no state beyond its scroll position. The loading flag disables
 * the picker and puts the button into its loading look, while ctaIsEnabled decides whether the
 * button can be pressed.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.tooling.preview.Preview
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
    state: BtcAgencyAgreementQuestionModel.State,
    handler: BtcAgencyAgreementQuestionModel.UiHandler,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
) {
    // Only the dialog, title and picker get this horizontal inset; the link and bottom button sit
    // outside it and set their own padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing500),
    ) {
        // The dialog stays on screen while hasError is true, and both closing it and pressing OK
        // call onErrorDismiss, so that handler must clear the flag for the dialog to go away.
        if (state.hasError) {
            BPAlertDialog(
                message = state.errorMessage,
                onDismissRequest = { handler.onErrorDismiss() },
                primaryButtonText = stringResource(R.string.ok),
                onPrimaryButtonClicked = { handler.onErrorDismiss() },
                title = state.errorTitle,
                secondaryButtonText = null,
                showCloseButton = true,
            )
        }
        TcTitle(
            modifier = Modifier.padding(top = spacing500),
            titleResId = R.string.btc_are_you_committed_title,
        )
        Spacer(modifier = Modifier.height(spacing900))
        // Selection is locked while loading so the choice cannot change mid-request; the tapped
        // index goes straight to the handler, and the highlight updates only when
        // selectedOptionIndex comes back in State.
        BtcItemWithSubDescriptionPicker(
            optionsWithSubDescription = state.optionsWithSubDescription,
            selectedIndex = state.selectedOptionIndex,
            isEnabled = !state.isLoading,
            onIndexSelected = handler::onOptionSelected,
        )
    }
    Text(
        text = stringResource(R.string.btc_what_is_buyer_agreement),
        modifier = Modifier
            .padding(spacing500)
            .clickable { handler.onWhatIsBuyerAgreementClick() },
        style = bpFontBodyBaseBoldAction,
    )
    Spacer(modifier = Modifier.weight(1f))
    TcBottomCta(
        ctaText = stringResource(R.string.next),
        isCtaEnabled = state.ctaIsEnabled,
        isCtaLoading = state.isLoading,
        onCtaClicked = { handler.onNextClick() },
    )
}

/**
 * A no-op handler built once for the preview; onPhoneClick exists only to satisfy the interface,
 * since this screen never calls it.
 */
private val uiHandlerPreview: BtcAgencyAgreementQuestionModel.UiHandler by lazy {
    object : BtcAgencyAgreementQuestionModel.UiHandler {
        override fun onOptionSelected(index: Int) = Unit
        override fun onNextClick() = Unit
        override fun onWhatIsBuyerAgreementClick() = Unit
        override fun onPhoneClick() = Unit
        override fun onErrorDismiss() = Unit
    }
}

@Preview
@Composable
private fun BtcAgencyAgreementQuestionScreenExpPreview() {
    BPRedfinTheme {
        // Only ctaIsEnabled is set and every other State field keeps its default, so the Next
        // button previews as enabled.
        BtcAgencyAgreementQuestionScreenExp(
            handler = uiHandlerPreview,
            state = BtcAgencyAgreementQuestionModel.State(
                ctaIsEnabled = true,
            ),
        )
    }
}
