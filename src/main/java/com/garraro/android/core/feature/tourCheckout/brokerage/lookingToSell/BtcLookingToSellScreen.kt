/*
 * Renders the looking-to-sell step of tour checkout from a TcLookingToSellState, showing a
 * spinner, a retry dialog or the question content depending on which variant arrives. The screen
 * keeps no state of its own except scroll position, so every change has to come back as a new
 * state. User actions leave only through TcLookingToSellUiHandler method references. In the loaded
 * variant, the question's options feed a picker, the selected index chooses which option's
 * feedback card appears, and a bottom button triggers tour scheduling.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellState
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcItemPicker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcQuestionDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcQuestionOptionDisplayModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorWarmGray900
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.mediumCornerRadius

/**
 * Top-level entry that switches on the state variant inside one full-size column, so each branch
 * fills the same area.
 */
@Composable
fun BtcLookingToSellScreen(
    state: TcLookingToSellState,
    uiHandler: TcLookingToSellUiHandler,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            is TcLookingToSellState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Centered inside a full-size Box, so the spinner sits in the middle of the
                    // screen instead of at the column's top-start corner.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(size1100),
                        color = colorTeal700
                    )
                }
            }

            is TcLookingToSellState.Error -> {
                // With dismissText null the dialog has only the retry button, so the user can
                // leave it only by retrying or tapping outside, and the handler receives each as a
                // separate callback.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    message = stringResource(R.string.owner_verification_generic_error),
                    confirmText = stringResource(R.string.retry),
                    onConfirmClick = uiHandler::onGetQuestionErrorDialogRetryClick,
                    onDismissRequest = uiHandler::onGetQuestionErrorDialogOutsideTap,
                    dismissText = null,
                )
            }

            is TcLookingToSellState.Loaded -> {
                // The CTA flag is passed on its own even though it comes from the same state,
                // because LookingToSellContent takes it as a separate parameter with a false
                // default.
                LookingToSellContent(
                    state = state,
                    onScheduleTourClick = uiHandler::onScheduleTourClick,
                    ctaIsEnabled = state.ctaIsEnabled,
                    onOptionSelected = uiHandler::onOptionSelected,
                    onErrorDismiss = uiHandler::onLoadedStateErrorDismiss
                )
            }
        }
    }
}

/**
 * Lays out the loaded question: an optional error dialog, title, optional subtitle, option picker,
 * optional feedback card for the selected option, then the schedule button.
 */
@Composable
private fun LookingToSellContent(
    state: TcLookingToSellState.Loaded,
    onScheduleTourClick: () -> Unit,
    ctaIsEnabled: Boolean = false,
    onOptionSelected: (index: Int) -> Unit,
    onErrorDismiss: () -> Unit
) {
    // The whole body, bottom button included, is in one vertically scrolling column, so long
    // feedback text pushes content down instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This dialog is separate from the Error variant. It overlays loaded content using the
            // state's own title and message, so the question and selection stay on screen behind
            // it. OK and an outside tap both call the same dismiss handler.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    confirmText = stringResource(R.string.ok),
                    onConfirmClick = onErrorDismiss,
                    onDismissRequest = onErrorDismiss,
                    dismissText = null,
                )
            }
            // A null question still draws the title with an empty string, so the spacing below
            // keeps its place.
            TcTitle(
                text = state.question?.question ?: "",
                modifier = Modifier
                    .padding(top = spacing500)
            )

            if (state.showSubtitle) {
                Spacer(modifier = Modifier.height(spacing500))
                Text(
                    text = stringResource(R.string.btc_save_money),
                    style = bpFontBodyBase
                )
            }

            Spacer(modifier = Modifier.height(spacing900))

            // The picker gets only the optionValue labels, in the same order as options. An index
            // it reports therefore matches the options list, which the handler and the feedback
            // lookup below both depend on. Selection is disabled while isLoading is true.
            state.question?.let {
                BtcItemPicker(
                    options = it.options.map { option -> option.optionValue },
                    selectedIndex = state.selectedOptionIndex,
                    isEnabled = !state.isLoading,
                    onOptionSelected = { index -> onOptionSelected(index) }
                )
            }

            if (state.showOptionExplanations) {

                Spacer(modifier = Modifier.height(spacing900))

                // The card appears only when explanations are enabled, an index is selected, the
                // question exists and both feedback strings are non-null. For example,
                // selectedOptionIndex 1 in the loaded preview picks the "No" option, whose texts
                // are "Okay!" and "Let's get you set up ASAP!".
                state.selectedOptionIndex?.let { selectedIndex ->
                    state.question?.options?.get(selectedIndex)?.let { option ->
                        if (option.optionValueFeedbackBold != null
                            && option.optionValueFeedbackRegular != null
                        ) {
                            Card(
                                shape = RoundedCornerShape(mediumCornerRadius)
                            ) {
                                // The background is a 5% alpha tint of the gray color, drawn
                                // before the padding, so the tint covers the padded area too.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(color = colorWarmGray900.copy(alpha = 0.05f))
                                        .padding(spacing500),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Both feedback strings were checked for null just above. The
                                    // !! re-asserts this because the compiler may not smart-cast
                                    // properties of another class.
                                    Text(
                                        text = option.optionValueFeedbackBold!!,
                                        style = bpFontBodyBaseBold
                                    )

                                    Spacer(modifier = Modifier.height(spacing500))

                                    Text(
                                        text = option.optionValueFeedbackRegular!!,
                                        style = bpFontBodyBase
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Takes any leftover height so that, when content is short, the button is pushed to the
        // bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // Enablement comes from ctaIsEnabled, and the loading flag is shared with the picker so
        // both reflect the same isLoading value.
        TcBottomCta(
            text = stringResource(id = R.string.btc_schedule_tour),
            enabled = ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = onScheduleTourClick
        )
    }
}

/**
 * Preview of the loaded variant with three options and the second one ("No") selected.
 */
@Composable
@Preview
private fun BtcLookingToSellScreenLoadedPreview() {
    val state = BtcLookingToSellContract.State.Loaded(
        question = BtcQuestionDisplayModel(
            question = "Are you also looking to sell?",
            options = listOf(
                BtcQuestionOptionDisplayModel(
                    optionValueFeedbackBold = "Good to know!",
                    optionValueFeedbackRegular = "We'll talk about how selling fits into your move and whether Example Realty can help.",
                    optionValue = "Yes",
                    nameId = "yes"
                ),
                BtcQuestionOptionDisplayModel(
                    optionValueFeedbackBold = "Okay!",
                    optionValueFeedbackRegular = "Let's get you set up ASAP!",
                    optionValue = "No",
                    nameId = "no"
                ),
                BtcQuestionOptionDisplayModel(
                    optionValueFeedbackBold = "Got it!",
                    optionValueFeedbackRegular = "We're happy to help you figure out what makes sense for you.",
                    optionValue = "I'm not sure",
                    nameId = "not_sure"
                )
            )
        ),
        selectedOptionIndex = 1
    )
    BPRedfinTheme {
        BtcLookingToSellScreen(
            state = state,
            uiHandler = TcLookingToSellUiHandler.trivial
        )
    }
}

/**
 * Preview of the loading variant, which shows only the centered spinner.
 */
@Composable
@Preview
private fun BtcLookingToSellScreenLoadingPreview() {
    val state = BtcLookingToSellContract.State.Loading
    BPRedfinTheme {
        BtcLookingToSellScreen(
            state = state,
            uiHandler = TcLookingToSellUiHandler.trivial
        )
    }
}

/**
 * Preview of the error variant, which shows the retry dialog built from string resources.
 */
@Composable
@Preview
private fun BtcLookingToSellScreenErrorPreview() {
    val state = BtcLookingToSellContract.State.Error
    BPRedfinTheme {
        BtcLookingToSellScreen(
            state = state,
            uiHandler = TcLookingToSellUiHandler.trivial
        )
    }
}
