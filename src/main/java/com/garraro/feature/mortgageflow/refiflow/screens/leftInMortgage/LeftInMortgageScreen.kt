/*
 * Shows one refinance-flow step where the user enters a money amount, with a title, an optional
 * subtitle, an input field and a Next button. The stateless content composable draws everything
 * from a single state snapshot and sends every user action to a handler. The entry composable
 * collects the model's state and passes the model itself as that handler, so state moves one way
 * into the UI and events move back to the model.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MoneyTextField
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun LeftInMortgageScreen(
    model: LeftInMortgageScreenViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen on every new state the model emits, so the content
    // below always draws the latest snapshot.
    val state by model.state.collectAsState()

    // The model is passed as the handler, so it must implement LeftInMortgageScreenUiHandler; any
    // other handler can drive the same content.
    LeftInMortgageScreenContent(state, model)
}

@Composable
internal fun LeftInMortgageScreenContent(
    state: LeftInMortgageScreenState,
    uiHandler: LeftInMortgageScreenUiHandler,
) {
    // The scaffold supplies the back action and the progress indicator, both tied to the same
    // handler and state as the body.
    ScaffoldScreen(
        onBack = { uiHandler.onBackClicked() },
        progress = state.progress
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scrolling list all the height the button leaves free, which
            // keeps the button pinned at the bottom of the column.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
            ) {
                item {
                    Spacer(modifier = Modifier.height(spacingMedium))
                }
                item {
                    Text(
                        modifier = Modifier.padding(bottom = spacingMedium),
                        text = state.title,
                        style = bpFontHeadlineSmall()
                    )
                }
                // With a null subtitle no item is added, so the spacingXLarge gap under it
                // disappears too.
                state.subtitle?.let {
                    item {
                        Text(
                            modifier = Modifier.padding(bottom = spacingXLarge),
                            text = it,
                            style = fontBodyBase()
                        )
                    }
                }
                item {
                    // The field shows state.inputValue and reports each edit through
                    // onValueChanged, so the text only changes once the model emits it. Focus is
                    // reported on every gain or loss, and the error text appears only while
                    // hasInputError is true; otherwise supportingText is null.
                    MoneyTextField(
                        value = state.inputValue,
                        onValueChanged = { uiHandler.onValueChanged(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { uiHandler.onInputFieldFocused(it.isFocused) },
                        label = state.inputLabel,
                        placeholder = state.inputPlaceholder,
                        supportingText = state.inputErrorMessage.takeIf { state.hasInputError },
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(spacingMedium))
                }
            }

            // Whether Next is enabled depends only on state.isButtonEnabled, and a click just
            // calls onNextClicked, so the handler decides what happens next.
            BPPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacingMedium),
                text = stringResource(R.string.mf_next),
                enabled = state.isButtonEnabled,
                onClick = {
                    uiHandler.onNextClicked()
                })
        }
    }
}

@Preview
@Composable
fun LeftInMortgageScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // The preview renders once for each value DarkModeProvider supplies, drawing the whole screen
    // in the light or dark theme.
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        LeftInMortgageScreen(
            model = hiltViewModel()
        )
    }
}
