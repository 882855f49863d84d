/*
 * Draws one multiple-choice question screen from a MultipleChoiceSectionState and reports every
 * user action to a MultipleChoiceSectionUiHandler. The section keeps no state of its own, so the
 * selection, the error flag and the texts all come from the caller and change only when new state
 * arrives. A scrolling list holds the question, the optional subtitle and the option picker, while
 * the Next button sits below it. A preview renders the screen with sample data in light and dark
 * themes.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.compose.component.MultilineTextWithTrailingInfoIcon
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun MultipleChoiceSection(
    state: MultipleChoiceSectionState,
    uiHandler: MultipleChoiceSectionUiHandler
) {
    // The dialog is drawn over the content only while hasError is true, so it stays until the
    // handler clears the error in the state. Both the OK button and an outside dismiss go to
    // onErrorDismiss.
    if (state.hasError) {
        BPAlertDialog(
            title = state.errorTitle,
            message = null,
            confirmText = stringResource(
                id = com.garraro.android.core.R.string.ok
            ),
            onConfirmClick = {
                uiHandler.onErrorDismiss()
            },
            onDismissRequest = {
                uiHandler.onErrorDismiss()
            }
        )
    }

    // The dialog above sits outside this Column, so the error state does not change the layout
    // below.
    Column(
        modifier = Modifier.padding(horizontal = spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With weight(1f) the list takes all height left after the button, so a long option list
        // scrolls while Next stays pinned at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            item {
                Spacer(modifier = Modifier.height(spacingMedium))
            }

            item {
                Text(
                    modifier = Modifier.padding(bottom = spacingMedium),
                    text = state.question,
                    style = bpFontHeadlineSmall()
                )
            }
            // With a null subtitle no list item is added at all, and the question's bottom padding
            // alone separates it from the options.
            state.subtitle?.let { nonNullSubtitle ->
                item {
                    // Both branches use the same text, style and bottom padding, so the flag only
                    // adds the trailing info icon and its click callback.
                    if (state.showInfoIconOnSubtitle) {
                        MultilineTextWithTrailingInfoIcon(
                            text = nonNullSubtitle,
                            style = fontBodyBase(),
                            modifier = Modifier.padding(bottom = spacingXLarge),
                            onInfoClick = uiHandler::onInfoIconClicked
                        )
                    } else {
                        Text(
                            text = nonNullSubtitle,
                            modifier = Modifier.padding(bottom = spacingXLarge),
                            style = fontBodyBase()
                        )
                    }
                }
            }
            // The picker is passed scrollable = false because the LazyColumn around it already
            // scrolls. Selection is shown from state.selectedIndex and clicks go to
            // onOptionSelected.
            item {
                BpItemPicker(
                    optionList = state.options,
                    selectedOptionIndex = state.selectedIndex,
                    onClick = uiHandler::onOptionSelected,
                    scrollable = false
                )
            }
            item {
                Spacer(modifier = Modifier.height(spacingXLarge))
            }
        }
        // The button is outside the LazyColumn, so it is never scrolled out of view.
        BPPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacingMedium),
            text = stringResource(id = R.string.mf_next),
            onClick = uiHandler::onNextClicked
        )
    }
}

/**
 * DarkModeProvider supplies the darkMode values, giving one preview per theme.
 */
@Preview
@Composable
fun MultipleChoiceSectionPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        // Only some fields are passed, so the other state fields (such as hasError and
        // selectedIndex) take their constructor defaults. The trivial handler makes every callback
        // a no-op.
        MultipleChoiceSection(
            state = MultipleChoiceSectionState(
                question = "What is your question?",
                subtitle = "Some extra details about the question",
                showInfoIconOnSubtitle = true,
                options = listOf(
                    "option 1",
                    "option 2",
                    "option 3",
                    "option 3",
                    "option 3",
                    "option 3",
                    "option 3",
                )
            ),
            uiHandler = MultipleChoiceSectionUiHandler.trivial
        )
    }
}
