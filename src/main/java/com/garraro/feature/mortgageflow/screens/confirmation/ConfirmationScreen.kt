/*
 * Renders a mortgage-flow confirmation page: an image, a fixed title, a caller-supplied subtitle
 * and one outlined button, stacked in a vertically scrollable column. The screen handles no
 * actions itself; the system back gesture and the button tap are both forwarded to the
 * ConfirmationUiHandler passed in, so the caller decides what happens next. A preview composable
 * draws the screen with a handler that only logs.
 */
package com.garraro.feature.mortgageflow.screens.confirmation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.ui.R
import timber.log.Timber

@Composable
public fun ConfirmationScreen(subtitle: String, uiHandler: ConfirmationUiHandler) {
    // While this screen is composed, system back is intercepted and sent to the handler instead of
    // the default back behaviour.
    BackHandler(onBack = uiHandler::onBackClicked)

    val scrollState = rememberScrollState()
    // Zero content insets stop the Scaffold from adding system-bar padding, so innerPadding
    // carries no inset space here.
    Scaffold(
        containerColor = colorTheme.colorBackgroundPrimary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(innerPadding)
                .padding(spacingMedium)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Paired with the matching spacer after the button, this weighted spacer keeps the
            // space above and below the content balanced.
            Spacer(modifier = Modifier.weight(1f, false))
            // A null content description marks the image as decorative for accessibility services.
            Image(painter = painterResource(id = R.drawable.rocket_house), contentDescription = null)

            // An empty Spacer with padding on all sides is twice the padding tall: for example,
            // 24dp of spacingLarge gives a 48dp gap.
            Spacer(modifier = Modifier.padding(spacingLarge))
            // The title fills the width, so left alignment places it at the screen edge rather
            // than centred by the column.
            Text(
                text = stringResource(R.string.confirmation_screen_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Left,
                style = bpFontHeadlineSmall()
            )
            Spacer(modifier = Modifier.padding(spacingXSmall))
            // Without fillMaxWidth this text is centred as a block by the column; TextAlign.Left
            // only aligns its own wrapped lines.
            Text(
                text = subtitle,
                textAlign = TextAlign.Left,
                style = bpFontBodyBase()
            )
            Spacer(modifier = Modifier.padding(spacingMedium))
            BPSecondaryOutlineButton(
                text = stringResource(R.string.confirmation_screen_button_text),
                onClick = uiHandler::onButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.weight(1f, false))
        }
    }
}

/**
 * The screen is drawn once for each value that DarkModeProvider supplies.
 */
@Preview
@Composable
fun ConfirmationScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        ConfirmationScreen(
            subtitle = stringResource(id = R.string.confirmation_screen_subtitle_no_pre_approved),
            uiHandler = object : ConfirmationUiHandler {
                override fun onBackClicked() {
                    Timber.d("onBackClicked")
                }

                override fun onButtonClicked() {
                    Timber.d("onButtonClicked")
                }
            }
        )
    }
}
