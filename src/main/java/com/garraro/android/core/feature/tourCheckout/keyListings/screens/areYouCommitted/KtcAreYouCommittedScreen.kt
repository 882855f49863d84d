/*
 * Renders a screen that asks whether the user is committed, drawn entirely from a
 * TcAreYouCommittedState, with every user action reported back through a
 * TcAreYouCommittedUiHandler. The state decides whether the error or agreement dialog shows, which
 * of the two options is selected, whether the options are enabled, and whether the Next button is
 * enabled or loading. The screen keeps no state of its own apart from scroll position. Tapping the
 * subtitle link asks the handler to open the agreement dialog. The handler is then told once when
 * that dialog appears, and again with whether it was confirmed or dismissed.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted.TcAreYouCommittedState
import com.garraro.android.core.feature.tourCheckout.base.arch.areYouCommitted.TcAreYouCommittedUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBlue100
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption

@Composable
fun KtcAreYouCommittedScreen(
    state: TcAreYouCommittedState,
    uiHandler: TcAreYouCommittedUiHandler
) {
    // The outer column scrolls as a whole, so the title, options and bottom CTA all scroll
    // together when the content is taller than the screen.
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
            // Dialogs
            if (state.hasError) {
                // Both the confirm button and a dismiss request call the same handler method, so
                // closing the error either way is reported identically.
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    confirmText = stringResource(R.string.ok),
                    onConfirmClick = uiHandler::onErrorDismiss,
                    onDismissRequest = uiHandler::onErrorDismiss,
                    dismissText = null
                )
            }

            if (state.showAgreementDialog) {
                // The Unit key makes this effect run once each time the dialog block enters
                // composition. It does not rerun on recompositions while showAgreementDialog stays
                // true, but it runs again if the flag goes false and then true.
                LaunchedEffect(Unit) {
                    uiHandler.onShowAgreementDialogDisplayed()
                }
                BPAlertDialog(
                    title = stringResource(R.string.ktc_are_you_committed_buyers_agent_dialog_title),
                    message = stringResource(R.string.ktc_are_you_committed_buyers_agent_dialog_message),
                    confirmText = stringResource(R.string.ok),
                    onConfirmClick = { uiHandler.onAgreementDialogDismiss(true) },
                    onDismissRequest = { uiHandler.onAgreementDialogDismiss(false) },
                    dismissText = null
                )
            }

            // Title and subtitle
            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                stringResId = R.string.ktc_are_you_committed_title
            )

            Spacer(modifier = Modifier.height(spacing500))

            // The clickable text is resolved once here so the click callback can compare the
            // tapped link against the same string passed in clickableTexts.
            val linkText = stringResource(R.string.ktc_are_you_committed_subtitle_clickable_text)
            val fullText = stringResource(R.string.ktc_are_you_committed_subtitle)
            BPHyperlinkText(
                fullText = fullText,
                clickableTexts = listOf(linkText),
                style = bpFontBodyBase,
                clickableStyle = bpFontBodyBaseBoldAction,
                onClicked = { selectedLink ->
                    if (!state.isLoading && selectedLink == linkText) {
                        // Link taps are ignored while loading, and only a tap on linkText opens
                        // the dialog, so any other clickable span would do nothing.
                        uiHandler.onShowAgreementDialogClick()
                    }
                }
            )

            Spacer(modifier = Modifier.height(spacing900))

            // Indices 0 and 1 are read from state.options, so the state must supply at least two
            // options or the lookup throws.
            ItemPickerOption(state, uiHandler, 0)

            Spacer(modifier = Modifier.height(spacing400))

            ItemPickerOption(state, uiHandler, 1)
        }

        Spacer(modifier = Modifier.weight(1f))

        TcBottomCta(
            text = stringResource(R.string.next),
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = uiHandler::onNextClick
        )
    }
}

@Composable
private fun ItemPickerOption(
    state: TcAreYouCommittedState,
    uiHandler: TcAreYouCommittedUiHandler,
    index: Int
) {
    // An option counts as selected only when selectedOptionIndex equals its index. A
    // selectedOptionIndex matching neither 0 nor 1 leaves both options unselected.
    val isSelected = state.selectedOptionIndex == index
    BpItemPickerOption(
        description = state.options[index],
        isSelected = isSelected,
        onClick = { uiHandler.onOptionSelected(index) },
        enabled = !state.isLoading,
        unselectedBackgroundColor = colorGray0
    )
    Spacer(modifier = Modifier.height(spacing400))
    // The extra explanation appears only under the option whose index equals YES.index, and only
    // while that option is selected. Selecting the other option hides it.
    if (index == KtcAreYouCommittedStateHolder.AreYouCommittedAnswer.YES.index) {
        if (isSelected) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorBlue100,
                        shape = RoundedCornerShape(borderRadius100)
                    )
                    .padding(spacing500)
            ) {
                Text(
                    text = stringResource(R.string.ktc_are_you_committed_option_yes_extra),
                    style = fontBodyBase()
                )
            }
        }
    }
}

@Preview
@Composable
private fun KtcAreYouCommittedScreenPreview() {
    RedfinTheme {
        KtcAreYouCommittedScreen(
            state = object : TcAreYouCommittedState.Initial() {
                override val options = listOf(
                    "No, I'll pass for now and ask later (tours will not be autobooked)",
                    "Yes! I have an agent I can consult with, please schedule these tours"
                )
            },
            uiHandler = object : TcAreYouCommittedUiHandler {
                // Every handler method is a no-op, so taps in the preview change nothing.
                override fun onErrorDismiss() {}
                override fun onShowAgreementDialogDisplayed() {}
                override fun onAgreementDialogDismiss(accepted: Boolean) {}
                override fun onShowAgreementDialogClick() {}
                override fun onOptionSelected(index: Int) {}
                override fun onNextClick() {}
            }
        )
    }
}
