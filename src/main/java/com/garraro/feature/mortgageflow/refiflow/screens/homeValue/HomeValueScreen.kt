/*
 * Renders a single-question step that collects a money amount: a title, an optional subtitle and a
 * money field scroll above a Next button, inside a scaffold with back navigation and a progress
 * indicator. The entry composable reads the view model's state and passes the model itself to a
 * stateless content composable as its UI handler. Every edit, focus change, back tap or next tap
 * goes to the view model, and the new state it emits redraws the screen. Because the content
 * composable holds no state, any state and handler pair can drive it directly.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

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

@Composable
fun HomeValueScreen(model: HomeValueScreenViewModel = hiltViewModel()) {
    // collectAsState subscribes to the view model's state, and reading value on each recomposition
    // keeps the content in step with the latest emission.
    HomeValueScreenContent(
        state = model.state.collectAsState().value,
        uiHandler = model,
    )
}

@Composable
internal fun HomeValueScreenContent(
    state: HomeValueScreenState,
    uiHandler: HomeValueScreenUiHandler
) {
    // The scaffold wires the system back action to the handler and shows the flow's progress taken
    // from state.
    ScaffoldScreen(
        onBack = uiHandler::onBackClicked,
        progress = state.progress
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all height left in the column, so the Next button stays
            // pinned at the bottom while the fields scroll above it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
            ) {
                item {
                    Spacer(modifier = Modifier.height(spacingMedium))
                }
                item {
                    Text(
                        text = state.title,
                        modifier = Modifier.padding(bottom = spacingMedium),
                        style = bpFontHeadlineSmall()
                    )
                }
                // The subtitle row is added only when the state supplies one, so a null subtitle
                // leaves no gap or empty padding.
                state.subtitle?.let { subtitle ->
                    item {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(bottom = spacingXLarge),
                            style = fontBodyBase()
                        )
                    }
                }
                item {
                    MoneyTextField(
                        value = state.inputValue,
                        onValueChanged = uiHandler::onValueChanged,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { uiHandler.onInputFieldFocused(it.isFocused) },
                        label = state.inputLabel,
                        placeholder = state.inputPlaceholder,
                        supportingText = if (state.hasInputError) state.inputErrorMessage else null
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(spacingMedium))
                }
            }
            BPPrimaryButton(
                text = stringResource(R.string.mf_next),
                onClick = uiHandler::onNextClicked,
                enabled = state.isButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacingMedium)
            )
        }
    }
}

@Preview
@Composable
fun HomeValueScreenPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // Wraps the screen in the theme once for each dark-mode value the provider supplies.
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        HomeValueScreen()
    }
}
