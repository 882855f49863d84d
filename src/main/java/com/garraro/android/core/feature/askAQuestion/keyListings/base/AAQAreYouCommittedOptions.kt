/*
 * Renders a vertical list of options and updates which one is selected. The composable reads
 * options from an AAQAreYouCommittedOptionsState and passes each click to an
 * AAQAreYouCommittedOptionsUiHandler. A view model extending AAQBaseViewModel can answer that
 * click with onOptionSelectedBaseImplementation, which emits a new state in which only options
 * with the clicked id are selected. Selection lives only in the state: the list is redrawn from
 * the emitted options.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBlue100
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BpItemPickerOption

@Composable
fun AAQAreYouCommittedOptions(
    state: AAQAreYouCommittedOptionsState,
    uiHandler: AAQAreYouCommittedOptionsUiHandler,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Options are drawn in list order, and each is followed by a spacer, so the last one also
        // leaves a gap below it.
        for (option in state.options) {
            BpItemPickerOption(
                description = stringResource(option.text),
                isSelected = option.selected,
                onClick = { uiHandler.onOptionSelected(option) },
                unselectedBackgroundColor = colorGray0,
            )

            // Show disclaimer above next option if the current one is selected
            if (option.selected && option.disclaimerText != null) {
                // The blue disclaimer box appears only under a selected option whose
                // disclaimerText is non-null, with this spacer separating it from the option
                // above.
                Spacer(Modifier.height(spacing400))
                Column(
                    modifier =
                        Modifier.fillMaxWidth()
                            .background(colorBlue100, shape = RoundedCornerShape(borderRadius100))
                            .padding(spacing500),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(text = stringResource(option.disclaimerText), style = fontBodyBase())
                }
            }
            Spacer(Modifier.height(spacing400))
        }
    }
}

/**
 * Static preview: the copy returns the same state and clicks do nothing, so option 0 stays
 * selected and its disclaimer box always shows.
 */
@Preview
@Composable
fun AAQAreYouCommittedOptionsPreview() {
    AAQAreYouCommittedOptions(
        state =
            object : AAQAreYouCommittedOptionsState {
                override fun copyAreYouCommittedOptions(
                    options: List<AAQAreYouCommittedOption>
                ): AAQAreYouCommittedOptionsState {
                    return this
                }

                override val options: List<AAQAreYouCommittedOption> =
                    listOf(
                        AAQAreYouCommittedOption(
                            id = 0,
                            text = R.string.ktc_are_you_committed_option_yes,
                            disclaimerText = R.string.ktc_are_you_committed_option_yes_extra,
                            selected = true,
                        ),
                        AAQAreYouCommittedOption(
                            id = 1,
                            text = R.string.ktc_are_you_committed_option_no,
                            selected = false,
                        ),
                    )
            },
        uiHandler =
            object : AAQAreYouCommittedOptionsUiHandler {
                override fun onOptionSelected(optionSelected: AAQAreYouCommittedOption) = Unit
            },
    )
}

/**
 * Shared click handling for view models whose state carries these options. currentOptions is used
 * only to detect a repeated selection.
 */
fun <State : AAQAreYouCommittedOptionsState> AAQBaseViewModel<State>.onOptionSelectedBaseImplementation(
    currentOptions: List<AAQAreYouCommittedOption>,
    optionSelected: AAQAreYouCommittedOption,
) {
    // Compares against the first selected option. If none is selected, firstOrNull gives null and
    // the update goes ahead. Example: with ids 0 and 1 and 0 selected, clicking 0 returns here and
    // emits nothing.
    if (
        optionSelected.id ==
            currentOptions
                .firstOrNull { currentOption -> currentOption.selected }
                ?.id
    ) {
        // The same option was selected. We don't need this logic
        return
    }
    emitState {
        // Inside the emitState lambda, options is read from the receiver state, not from
        // currentOptions. In the example, clicking 1 makes 0 unselected and 1 selected. The cast
        // assumes the copy returns the same State type.
        copyAreYouCommittedOptions(
            options =
                options.map { currentOption ->
                    currentOption.copy(selected = currentOption.id == optionSelected.id)
                }
        ) as State
    }
}
