/*
 * Renders one tour-checkout question screen in Compose by switching on a state object: a centered
 * spinner while loading, a retry dialog when the question fails to load, and a scrollable form
 * once it is loaded. The loaded form stacks the question title, an optional subtitle, a
 * single-choice picker, a feedback card for the chosen option and a bottom call-to-action. Every
 * user event is passed straight to a handler method. Apart from scroll position this file keeps no
 * state, so a selection or dismissal only shows once the caller supplies a new state. The three
 * previews feed sample states with the handler's `trivial` instance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
 * Entry point, which picks one of three layouts from the runtime type of `state`. A `Loaded`
 * state's own `ctaIsEnabled` flag is passed on as a separate argument.
 */
@Composable
fun BtcLookingToSellScreen(
    state: TcLookingToSellState,
    uiHandler: TcLookingToSellUiHandler,
) {
    // The outer column fills the screen, so the loading box and the loaded form both get the full
    // area to size against.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Any state subtype other than the three handled here falls to the empty `else` branch and
        // draws nothing.
        when (state) {
            is TcLookingToSellState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size1100),
                        color = colorTeal700,
                    )
                }
            }

            is TcLookingToSellState.Error -> {
                // Shown instead of any form content. Confirm routes to the retry handler and a tap
                // outside routes to a separate handler, so the caller decides whether an outside
                // tap also retries. `dismissText` is null, so no dismiss label is passed.
                BPAlertDialog(
                    title = stringResource(id = R.string.tc_error_dialog_title),
                    message = stringResource(id = R.string.owner_verification_generic_error),
                    confirmText = stringResource(id = R.string.retry),
                    onConfirmClick = uiHandler::onGetQuestionErrorDialogRetryClick,
                    onDismissRequest = uiHandler::onGetQuestionErrorDialogOutsideTap,
                    dismissText = null,
                )
            }

            is TcLookingToSellState.Loaded -> {
                LookingToSellContent(
                    state = state,
                    onScheduleTourClick = uiHandler::onScheduleTourClick,
                    ctaIsEnabled = state.ctaIsEnabled,
                    onOptionSelected = uiHandler::onOptionSelected,
                    onErrorDismiss = uiHandler::onLoadedStateErrorDismiss,
                )
            }

            else -> {}
        }
    }
}

/**
 * Lays out the loaded form. The picker is disabled and the CTA shows progress while
 * `state.isLoading` is true, so a pending request cannot be changed by a new selection.
 */
@Composable
private fun LookingToSellContent(
    state: TcLookingToSellState.Loaded,
    onScheduleTourClick: () -> Unit,
    ctaIsEnabled: Boolean = false,
    onOptionSelected: (Int) -> Unit,
    onErrorDismiss: () -> Unit,
) {
    // The outer column scrolls, so long feedback text on a small screen stays reachable above the
    // bottom CTA.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        // Only this inner column gets horizontal padding, which leaves the CTA below it free to
        // span the full width.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500)
        ) {

            // Unlike the load-failure dialog, this one overlays the loaded form instead of
            // replacing it. Confirm and outside tap call the same callback, so the dialog stays
            // until the handler clears `hasError`.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    onConfirmClick = onErrorDismiss,
                    onDismissRequest = onErrorDismiss,
                    confirmText = stringResource(id = R.string.ok),
                    dismissText = null,
                )
            }

            // A null question still renders the title slot, with an empty string as its text.
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                text = state.question?.question ?: "",
            )

            // The subtitle brings its own leading spacer, so hiding it removes that gap as well.
            if (state.showSubtitle) {
                Spacer(Modifier.height(spacing500))
                Text(
                    text = stringResource(R.string.btc_save_money),
                    style = bpFontBodyBase,
                )
            }

            Spacer(Modifier.height(spacing900))

            // The picker is built only for a non-null question. Each option is mapped to its
            // `optionValue` in list order, so an index reported by the picker can be used directly
            // as an index into `question.options`.
            state.question?.let { question ->
                BtcItemPicker(
                    options = question.options.map { it.optionValue },
                    selectedIndex = state.selectedOptionIndex,
                    isEnabled = !state.isLoading,
                    onOptionSelected = { onOptionSelected(it) },
                )
            }

            // Three conditions must all hold for the feedback card to appear: explanations are
            // enabled, an option is selected, and the question is present.
            if (state.showOptionExplanations) {
                Spacer(Modifier.height(spacing900))
                // The selected index is looked up in the same options list the picker was built
                // from. In the loaded preview, index 1 resolves to the second option, so its bold
                // and regular feedback lines are shown.
                state.selectedOptionIndex?.let { selectedOptionIndex ->
                    state.question?.options?.get(selectedOptionIndex)?.let { selectedOption ->
                        val feedbackBold = selectedOption.optionValueFeedbackBold
                        val feedbackRegular = selectedOption.optionValueFeedbackRegular

                        // Both feedback strings are required. If an option has only one of them,
                        // the card is skipped entirely rather than drawn half empty.
                        if (feedbackBold != null && feedbackRegular != null) {
                            Card(
                                shape = RoundedCornerShape(mediumCornerRadius)
                            ) {
                                // The tint is the dark gray colour at 5% alpha, which gives a
                                // light wash behind the text.
                                Column(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .background(
                                                color = colorWarmGray900.copy(alpha = 0.05f),
                                            ).padding(spacing500),
                                ) {
                                    Text(
                                        text = feedbackBold,
                                        style = bpFontBodyBaseBold,
                                    )
                                    // The spacer only separates the bold line from the regular
                                    // line inside the card.
                                    Spacer(modifier = Modifier.height(spacing500))
                                    Text(
                                        text = feedbackRegular,
                                        style = bpFontBodyBase,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The weighted spacer sits between the padded content and the CTA, pushing the button
        // toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Enablement comes from the `ctaIsEnabled` argument, while the loading indicator comes
        // from `state.isLoading`. The two are independent inputs.
        TcBottomCta(
            text = stringResource(id = R.string.btc_schedule_tour),
            enabled = ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = onScheduleTourClick,
        )
    }
}

/**
 * Preview of the loaded layout with three options and the second one selected, so the feedback
 * card is visible.
 */
@Preview

@Composable
private fun BtcLookingToSellScreenLoadedPreview() {
    // A `BtcLookingToSellModel.State.Loaded` value is accepted where `TcLookingToSellState` is
    // expected, so it must be a subtype of that state type.
    val state =
        BtcLookingToSellModel.State.Loaded(
            question =
                BtcQuestionDisplayModel(
                    question = "Are you also looking to sell?",
                    options =
                        listOf(
                            BtcQuestionOptionDisplayModel(
                                optionValue = "Yes",
                                optionValueFeedbackBold = "Good to know!",
                                optionValueFeedbackRegular =
                                    "We'll talk about how selling fits into your move and " +
                                        "whether Redfin can help.",
                                nameId = "yes",
                            ),
                            BtcQuestionOptionDisplayModel(
                                optionValue = "No",
                                optionValueFeedbackBold = "Okay!",
                                optionValueFeedbackRegular = "Let's get you set up ASAP!",
                                nameId = "no",
                            ),
                            BtcQuestionOptionDisplayModel(
                                optionValue = "I'm not sure",
                                optionValueFeedbackBold = "Got it!",
                                optionValueFeedbackRegular =
                                    "We're happy to help you figure out what makes sense for you.",
                                nameId = "not_sure",
                            ),
                        ),
                ),
            selectedOptionIndex = 1,
        )

    // The theme wrapper supplies the design-system styling that the composables inside it draw
    // with.
    BPRedfinTheme {
        BtcLookingToSellScreen(
            state = state,
            uiHandler = TcLookingToSellUiHandler.trivial,
        )
    }
}

/**
 * Preview of the loading layout, which shows only the centered spinner.
 */
@Preview
@Composable
private fun BtcLookingToSellScreenLoadingPreview() {
    BPRedfinTheme {
        BtcLookingToSellScreen(
            state = BtcLookingToSellModel.State.Loading,
            uiHandler = TcLookingToSellUiHandler.trivial,
        )
    }
}

/**
 * Preview of the load-failure layout, which shows the retry dialog. Its buttons call the `trivial`
 * handler.
 */
@Preview
@Composable
private fun BtcLookingToSellScreenErrorPreview() {
    BPRedfinTheme {
        BtcLookingToSellScreen(
            state = BtcLookingToSellModel.State.Error,
            uiHandler = TcLookingToSellUiHandler.trivial,
        )
    }
}
