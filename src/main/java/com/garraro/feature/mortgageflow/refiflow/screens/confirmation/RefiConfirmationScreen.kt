/*
 * Renders the refinance confirmation step by reading a state flow from a Hilt-provided view model
 * and switching between a centred spinner while loading and a shared confirmation screen once
 * loaded. The loaded branch picks a subtitle string resource from the config and passes the view
 * model itself as the confirmation UI handler, so user actions on that screen go back to the same
 * view model. A preview variant repeats the same layout without a view model, taking its state
 * from a preview parameter provider and using a no-op handler.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.feature.mortgageflow.refiflow.RefiTopAppBar
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationScreen
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationUiHandler

@Composable
fun RefiConfirmationScreen() {
    val vm: RefiConfirmationViewModel = hiltViewModel()
    // collectAsState recomposes the screen each time the view model emits a new state, so
    // switching from Loading to Loaded needs no extra signalling.
    val state by vm.state.collectAsState()

    // The top bar sits outside the state switch, so the close action stays available while the
    // content is still loading.
    Scaffold(
        topBar = {
            RefiTopAppBar(
                onClose = { vm.onTopBarCloseClicked() },
            )
        },
    ) { paddingValues ->
        when (val s = state) {
            is RefiConfirmationStateHolder.State.Loading -> {
                // The spinner is centred within the space left after applying the scaffold
                // padding, so it is not drawn under the top bar.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is RefiConfirmationStateHolder.State.Loaded -> {
                // The background is applied before the padding, so the primary colour also fills
                // the area behind the scaffold insets and not just the padded content.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorTheme.colorBackgroundPrimary)
                        .padding(paddingValues),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // All four config kinds share one branch and differ only in the subtitle
                    // resource id, which is read through the common config type.
                    when (val config = s.config) {
                        is RefiConfirmationConfig.Standard,
                        is RefiConfirmationConfig.Success,
                        is RefiConfirmationConfig.LowCredit,
                        is RefiConfirmationConfig.LowEquity -> {
                            // Passing the view model as uiHandler means it must implement the
                            // confirmation handler that ConfirmationScreen calls.
                            ConfirmationScreen(
                                subtitle = stringResource(config.subtitle),
                                uiHandler = vm,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Mirrors the layout of RefiConfirmationScreen but takes the state directly, so previews can
 * render each state without Hilt or a view model.
 */
@Composable
private fun RefiConfirmationScreenPreview(
    state: RefiConfirmationStateHolder.State,
) {
    Scaffold(
        topBar = { RefiTopAppBar(onClose = {}) },
    ) { paddingValues ->
        when (state) {
            is RefiConfirmationStateHolder.State.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is RefiConfirmationStateHolder.State.Loaded -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorTheme.colorBackgroundPrimary)
                        .padding(paddingValues),
                    contentAlignment = Alignment.TopStart,
                ) {
                    when (val config = state.config) {
                        is RefiConfirmationConfig.Standard,
                        is RefiConfirmationConfig.Success,
                        is RefiConfirmationConfig.LowCredit,
                        is RefiConfirmationConfig.LowEquity -> {
                            // The trivial handler stands in for the view model so the preview can
                            // render without wiring up real actions.
                            ConfirmationScreen(
                                subtitle = stringResource(config.subtitle),
                                uiHandler = ConfirmationUiHandler.trivial,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One preview is rendered for each state the provider class supplies.
 */
@Preview
@Composable
private fun RefiConfirmationScreenPreviewLight(
    @PreviewParameter(RefiConfirmationScreenPreviewProvider::class)
    state: RefiConfirmationStateHolder.State,
) {
    // Follow the system night mode of the preview configuration
    val isDark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    // The isDark flag chooses the theme variant, and the preview body is wrapped in that theme.
    PreviewBPRedfinThemeWithBackground(isDark) {
        RefiConfirmationScreenPreview(state)
    }
}
