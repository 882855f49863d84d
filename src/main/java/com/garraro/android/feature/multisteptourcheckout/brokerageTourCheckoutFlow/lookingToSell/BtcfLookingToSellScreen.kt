/*
 * Renders one checkout step that asks a single multiple-choice question and lets the user pick an
 * answer before scheduling a tour. The public screen only routes: it switches on the incoming
 * State to show a centered spinner, a retry dialog, or the question content, and passes every user
 * action straight up as a callback. LookingToSellContent reads the Loaded model for the question
 * text, options, selected index, loading flag and error fields, and hands them to the shared item
 * picker and bottom call-to-action. Apart from scroll position and one remembered lambda, the
 * screen holds no state, so the caller must feed back a new State for anything on screen to
 * change.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfBottomCta
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfItemPicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.colorWarmGray900
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.mediumCornerRadius

/**
 * Composable function for the Brokerage Tour Checkout Flow - Looking To Sell Screen.
 *
 * Displays a question asking if user is also looking to sell their home and provides multiple choice options.
 *
 * @param state [BtcfLookingToSellContract.State] Current state of the screen (Loading, Error, or Loaded)
 * @param onScheduleTourClick Callback invoked when the schedule tour button is clicked
 * @param onGetQuestionErrorDialogRetryClick Callback invoked when the Retry button is clicked on the error dialog
 * @param onGetQuestionErrorDialogOutsideTap Callback invoked when the error dialog is dismissed via outside tap
 * @param onOptionSelected Callback invoked when an option is selected, receives the index
 * @param onLoadedStateErrorDismiss Callback invoked when an error is dismissed
 */
@Composable
internal fun BtcfLookingToSellScreen(
    state: BtcfLookingToSellContract.State,
    onScheduleTourClick: () -> Unit,
    onGetQuestionErrorDialogRetryClick: () -> Unit,
    onGetQuestionErrorDialogOutsideTap: () -> Unit,
    onOptionSelected: (Int) -> Unit,
    onLoadedStateErrorDismiss: () -> Unit
) {
    // The column fills the whole screen so the Loading box below has full height to center its
    // spinner in.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Loading and Error are matched by equality as single values, while Loaded is matched by
        // type because it carries data; any other State falls into the empty else branch and
        // leaves the column blank.
        when (state) {
            BtcfLookingToSellContract.State.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner is sized and tinted from the design-system tokens and has no
                    // progress value, so it spins until the state leaves Loading.
                    CircularProgressIndicator(
                        modifier = Modifier.size(size1100),
                        color = colorTeal700
                    )
                }
            }

            BtcfLookingToSellContract.State.Error -> {
                // With the close button hidden, the only ways out of this dialog are Retry or a
                // tap outside, and each just calls its callback; the dialog stays up until the
                // caller moves the state away from Error.
                BPAlertDialog(
                    title = stringResource(R.string.owner_verification_generic_error),
                    primaryButtonTitle = stringResource(R.string.retry),
                    primaryAction = onGetQuestionErrorDialogRetryClick,
                    outsideTapAction = onGetQuestionErrorDialogOutsideTap,
                    dialogTitle = stringResource(R.string.btcf_error_dialog_title),
                    icon = null,
                    showCloseButton = false
                )
            }

            is BtcfLookingToSellContract.State.Loaded -> {
                // ctaIsEnabled is passed on its own even though the whole Loaded state is also
                // passed, so the default of false in LookingToSellContent never applies here.
                LookingToSellContent(
                    loaded = state,
                    onScheduleTourClick = onScheduleTourClick,
                    ctaIsEnabled = state.ctaIsEnabled,
                    onOptionSelected = onOptionSelected,
                    onErrorDismiss = onLoadedStateErrorDismiss
                )
            }

            else -> {}
        }
    }
}

/**
 * Draws the question, its options, optional feedback for the chosen option and the bottom CTA, all
 * from one Loaded snapshot.
 */
@Composable
private fun LookingToSellContent(
    loaded: BtcfLookingToSellContract.State.Loaded,
    onScheduleTourClick: () -> Unit,
    ctaIsEnabled: Boolean = false,
    onOptionSelected: (Int) -> Unit,
    onErrorDismiss: () -> Unit
) {
    // The outer column scrolls and holds the CTA at full width, while the inner column adds
    // horizontal padding only to the question, options and feedback.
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
            // When hasError is set, this dialog overlays the loaded content, and both OK and an
            // outside tap call the same dismiss callback; it keeps showing until the caller clears
            // hasError.
            if (loaded.hasError) {
                BPAlertDialog(
                    title = loaded.errorMessage,
                    primaryButtonTitle = stringResource(R.string.ok),
                    primaryAction = onErrorDismiss,
                    outsideTapAction = onErrorDismiss,
                    dialogTitle = loaded.errorTitle,
                    icon = null,
                    showCloseButton = true
                )
            }

            // The headline reads the question text from the question model, not from a string
            // resource, so its wording comes with the state.
            Text(
                text = loaded.question.question,
                style = bpFontHeadlineSmall,
                modifier = Modifier.padding(top = spacing500)
            )

            Spacer(modifier = Modifier.height(spacing500))

            Text(
                text = stringResource(R.string.btcf_save_money),
                style = bpFontBodyBase
            )

            Spacer(modifier = Modifier.height(spacing900))

            // Multiple choice options
            val options = loaded.question.options.map { it.optionValue }

            // The picker gets only the option labels, and it is disabled while isLoading is true,
            // the same flag that puts the CTA into its loading look. The lambda is remembered with
            // onOptionSelected as its key, so the picker gets the same wrapper across
            // recompositions until the callback itself changes.
            BtcfItemPicker(
                items = options,
                selectedIndex = loaded.selectedOptionIndex,
                isEnabled = !loaded.isLoading,
                onOptionSelected = remember(onOptionSelected) { { index: Int -> onOptionSelected(index) } }
            )

            Spacer(modifier = Modifier.height(spacing900))

            // Answer feedback section (if available)
            loaded.selectedOptionIndex?.let { selectedIndex ->
                val selectedOption = loaded.question.options[selectedIndex]
                // The selected index is used directly as a position in options, so an index
                // outside that list would throw. The feedback card appears only when both feedback
                // strings are non-null. For example, in the Loaded preview index 1 picks "No", and
                // the card shows "Okay!" above "Let's get you set up ASAP!".
                if (selectedOption.optionValueFeedbackBold != null &&
                    selectedOption.optionValueFeedbackRegular != null
                ) {
                    Card(
                        shape = RoundedCornerShape(mediumCornerRadius)
                    ) {
                        // The card background is warm gray 900 at 5 percent alpha, a light tint
                        // behind the padded feedback text.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorWarmGray900.copy(alpha = 0.05f))
                                .padding(spacing500)
                        ) {
                            Text(
                                text = selectedOption.optionValueFeedbackBold,
                                style = bpFontBodyBaseBold
                            )
                            Spacer(modifier = Modifier.height(spacing500))
                            Text(
                                text = selectedOption.optionValueFeedbackRegular,
                                style = bpFontBodyBase
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The CTA's enabled look comes from ctaIsEnabled and its loading look from isLoading; the
        // click goes to onScheduleTourClick with no other checks here.
        BtcfBottomCta(
            ctaText = stringResource(R.string.btcf_schedule_tour),
            ctaIsEnabled = ctaIsEnabled,
            isLoading = loaded.isLoading,
            onScheduleTourClick = onScheduleTourClick
        )
    }
}

/**
 * Shows the Loaded state with three options and index 1 selected, so both the picker selection and
 * the feedback card appear.
 */
@Preview(showBackground = true)
@Composable
private fun BtcfLookingToSellScreenLoadedPreview() {
    BPRedfinTheme {
        BtcfLookingToSellScreen(
            state = BtcfLookingToSellContract.State.Loaded(
                question = BtcfQuestionDisplayModel(
                    question = "Are you also looking to sell?",
                    options = listOf(
                        BtcfQuestionOptionDisplayModel(
                            optionValue = "Yes",
                            optionValueFeedbackBold = "Good to know!",
                            optionValueFeedbackRegular = "We'll talk about how selling fits into your move and whether Example Realty can help.",
                            optionValueToLog = "yes"
                        ),
                        BtcfQuestionOptionDisplayModel(
                            optionValue = "No",
                            optionValueFeedbackBold = "Okay!",
                            optionValueFeedbackRegular = "Let's get you set up ASAP!",
                            optionValueToLog = "no"
                        ),
                        BtcfQuestionOptionDisplayModel(
                            optionValue = "I'm not sure",
                            optionValueFeedbackBold = "Got it!",
                            optionValueFeedbackRegular = "We're happy to help you figure out what makes sense for you.",
                            optionValueToLog = "not_sure"
                        )
                    )
                ),
                selectedOptionIndex = 1
            ),
            onScheduleTourClick = { },
            onGetQuestionErrorDialogRetryClick = { },
            onGetQuestionErrorDialogOutsideTap = { },
            onOptionSelected = { },
            onLoadedStateErrorDismiss = { }
        )
    }
}

/**
 * Shows the Loading state, in which only the centered spinner is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun BtcfLookingToSellScreenLoadingPreview() {
    BPRedfinTheme {
        BtcfLookingToSellScreen(
            state = BtcfLookingToSellContract.State.Loading,
            onScheduleTourClick = { },
            onGetQuestionErrorDialogRetryClick = { },
            onGetQuestionErrorDialogOutsideTap = { },
            onOptionSelected = { },
            onLoadedStateErrorDismiss = { }
        )
    }
}

/**
 * Shows the Error state, so the preview renders the retry dialog built from the generic error
 * strings.
 */
@Preview(showBackground = true)
@Composable
private fun BtcfLookingToSellScreenErrorPreview() {
    BPRedfinTheme {
        BtcfLookingToSellScreen(
            state = BtcfLookingToSellContract.State.Error,
            onScheduleTourClick = { },
            onGetQuestionErrorDialogRetryClick = { },
            onGetQuestionErrorDialogOutsideTap = { },
            onOptionSelected = { },
            onLoadedStateErrorDismiss = { }
        )
    }
}
