/*
 * Shows one money-entry step of the refinance flow. The entry composable gets a view model from
 * Hilt and collects its state flow. It passes that snapshot to a stateless content composable, and
 * passes the same view model as the UI handler. The content only reads state to decide what to
 * show, and it sends each user action (back, value edits, focus changes, next) to the handler. The
 * view model holds all the logic and the screen redraws from each new state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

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

/**
 * The default argument lets navigation call this with no parameters, while a caller can still pass
 * its own model.
 */
@Composable
internal fun HowMuchCashScreen(
    model: HowMuchCashScreenViewModel = hiltViewModel(),
) {
    // collectAsState recomposes here whenever the model's state emits, so the content always gets
    // the latest snapshot.
    HowMuchCashScreenContent(
        state = model.state.collectAsState().value,
        uiHandler = model
    )
}

/**
 * Depends only on the state and the handler interface, not the view model type, so any
 * implementation can drive it.
 */
@Composable
internal fun HowMuchCashScreenContent(
    state: HowMuchCashScreenState,
    uiHandler: HowMuchCashScreenUiHandler
) = ScaffoldScreen(uiHandler::onBackClicked, state.progress) {

    Column(
        modifier = Modifier.padding(horizontal = spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // weight(1f) gives the list all height left over after the button, so the list scrolls
        // while the button stays at the bottom.
        LazyColumn(Modifier.weight(1f)) {

            item {
                Spacer(modifier = Modifier.height(spacingMedium))
            }
            item {
                Text(
                    text = state.title,
                    style = bpFontHeadlineSmall(),
                    modifier = Modifier.padding(bottom = spacingMedium)
                )
            }
            // Adds the subtitle item only when the state has one; with null, the title is followed
            // directly by the field.
            state.subtitle?.let { subtitle ->
                item {
                    Text(
                        text = subtitle,
                        style = fontBodyBase(),
                        modifier = Modifier.padding(bottom = spacingXLarge)
                    )
                }
            }
            item {
                // The error message shows as supporting text only while hasInputError is true, so
                // the state can keep a message without showing it.
                MoneyTextField(
                    value = state.inputValue,
                    onValueChanged = uiHandler::onValueChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Runs on every focus change, reporting true when the field gains
                            // focus and false when it loses it.
                            uiHandler.onInputFieldFocused(it.isFocused)
                        },
                    label = state.inputLabel,
                    placeholder = state.inputPlaceholder,
                    supportingText = if(state.hasInputError) state.inputErrorMessage else null,
                )
            }
            item {
                Spacer(modifier = Modifier.height(spacingMedium))
            }
        }

        // Sits outside the list; state.isButtonEnabled decides whether a tap reaches
        // onNextClicked.
        BPPrimaryButton(
            text = stringResource(R.string.mf_next),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacingMedium),
            onClick = uiHandler::onNextClicked,
            enabled = state.isButtonEnabled,
        )
    }
}

/**
 * Rendered once for each value DarkModeProvider supplies, inside the themed preview background.
 */
@Preview
@Composable
fun HowMuchCashScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(darkMode) {

}
