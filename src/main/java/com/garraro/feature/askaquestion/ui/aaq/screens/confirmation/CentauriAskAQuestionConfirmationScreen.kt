/*
 * Shows a confirmation screen after a request is submitted: an image, a title, a body message and
 * a text link at the bottom. The public entry point gets its view model from Hilt, collects its
 * state flow as Compose state and passes that state, plus the view model's back handler, to a
 * private stateless content function. The system back gesture, the close icon and the bottom link
 * all call that same callback, so every exit path ends up in the view model's onBackClicked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.R as CoreR
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/**
 * Recomposes whenever the view model's state flow emits, because collectAsState turns the flow
 * into Compose state read through the by delegate.
 */
@Composable
fun CentauriAskAQuestionConfirmationScreen(model: CentauriAskAQuestionConfirmationScreenViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()

    CentauriAskAQuestionConfirmationScreenContent(
        state = state,
        onBackClicked = model::onBackClicked,
    )
}

/**
 * Stateless, so it can be rendered with a default state and a no-op callback, as the preview does.
 */
@Composable
private fun CentauriAskAQuestionConfirmationScreenContent(
    state: CentauriAskAQuestionConfirmationScreenState,
    onBackClicked: () -> Unit,
) {
    // Intercepts the system back press while this composable is in the composition, so leaving the
    // screen goes through the view model rather than straight up the navigation stack.
    BackHandler(onBack = onBackClicked)

    Scaffold(
        containerColor = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        // The content description is a literal, not a string resource, so screen
                        // readers announce it untranslated.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorTheme.colorBackgroundPrimary,
                    titleContentColor = colorTheme.colorTextPrimary,
                    navigationIconContentColor = colorTheme.colorIconPrimary,
                ),
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This weighted spacer and the one after the body text share the column's free
                // height equally (weight 1 each), which centres the image and texts vertically and
                // pushes the link row to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                Image(
                    painter = painterResource(id = R.drawable.stay_informed),
                    contentDescription = null,
                )

                // Spacers set with size add fixed gaps, unlike the weighted ones, so these gaps
                // never grow or shrink with screen height.
                Spacer(modifier = Modifier.size(spacing700))

                Text(
                    text = stringResource(id = CoreR.string.centauri_inline_submitted_title),
                    style = bpFontHeadlineSmall(),
                )

                Spacer(modifier = Modifier.size(spacingXSmall))

                Text(
                    text = stringResource(id = CoreR.string.we_received_your_request),
                    style = bpFontBodyBase(),
                )

                Spacer(modifier = Modifier.weight(1f))

                // The whole padded, full-width row is the click target, not only the text, which
                // widens the tappable area around the link.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacingMedium)
                        .clickable {
                            // Same callback as the close icon and back press, so returning to the
                            // listing and dismissing behave the same.
                            onBackClicked()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = CoreR.string.return_to_listing),
                        style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextLink),
                    )
                }

                // An empty spacer with bottom padding takes up spacingSmall of height, leaving a
                // margin below the link.
                Spacer(modifier = Modifier.padding(bottom = spacingSmall))
            }
        }
    }
}

/**
 * Wraps the content in the app theme so that colorTheme and the font helpers resolve when it is
 * rendered in the IDE preview.
 */
@Preview
@Composable
private fun CentauriAskAQuestionConfirmationScreenPreview() {
    BPRedfinTheme {
        CentauriAskAQuestionConfirmationScreenContent(
            state = CentauriAskAQuestionConfirmationScreenState(),
            onBackClicked = {},
        )
    }
}
