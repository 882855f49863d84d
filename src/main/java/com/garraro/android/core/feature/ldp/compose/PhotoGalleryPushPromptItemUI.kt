/*
 * Shows a prompt asking the user to turn on photo push notifications, with a button and a short
 * note about changing settings. The overload that takes a view model checks whether the prompt may
 * be shown, then hands the prompt text and the view model itself, as the UI handler, to the
 * stateless overload. The stateless overload only lays out the content and forwards click and
 * impression events to its handler. A sample function renders the stateless overload inside the
 * theme, once for each value DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.viewmodels.PushPromptUiHandler
import com.garraro.android.core.feature.ldp.viewmodels.PushPromptViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PhotoGalleryPushPromptItemUI(viewModel: PushPromptViewModel) {
    // This check runs again on every recomposition; when it returns false nothing is emitted, so
    // neither the click nor the impression callback can fire.
    if (viewModel.canShowPhotoPushPrompt()) {
        PhotoGalleryPushPromptItemUI(
            promptString = viewModel.photoPushPromptString,
            uiHandler = viewModel
        )
    }
}

/**
 * The default handler lets this overload be called without a view model, as the sample below does.
 */
@Composable
fun PhotoGalleryPushPromptItemUI(
    promptString: String,
    uiHandler: PushPromptUiHandler = PushPromptUiHandler.trivial
) {
    // Padding comes before background in the chain, so the accent colour fills only the inset area
    // and the outer margins stay uncoloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = largeHorizontalPadding,
                top = largeVerticalPadding,
                end = largeHorizontalPadding,
                bottom = largestVerticalPadding
            )
            .background(color = colorThemePremier.premierColorSurfacePremierAccent2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = promptString,
            modifier = Modifier.padding(bottom = mediumVerticalPadding),
            textAlign = TextAlign.Center,
            style = bpFontActionBar()
        )

        // The button fills the padded column's width, and each click is forwarded to the handler.
        BPSecondaryButton(
            text = stringResource(id = R.string.photo_push_prompt_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = { uiHandler.onPhotoPushPromptCtaClicked() },
            iconResId = com.garraro.android.uikit.R.drawable.bp_notification
        )

        Text(
            text = stringResource(id = R.string.photo_push_prompt_change_settings),
            modifier = Modifier.padding(top = verticalPadding),
            textAlign = TextAlign.Center,
            style = fontBodyXsmall().copy(color = colorTheme.colorTextSecondary)
        )

        // Report the impression once when the prompt enters composition
        LaunchedEffect(Unit) {
            // With a Unit key, recomposition does not repeat this call, but leaving and
            // re-entering composition does.
            uiHandler.onPhotoPushPromptImpression()
        }
    }
}

@Composable
fun SamplePhotoGalleryPushPromptItemUI(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // Wrapping the prompt in the theme lets its theme colours and fonts follow the supplied
    // dark-mode flag.
    BPRedfinTheme(darkTheme = isDarkMode) {
        PhotoGalleryPushPromptItemUI(
            promptString = "Enable notifications to get the latest info on home tours open houses and price drops",
            uiHandler = PushPromptUiHandler.trivial
        )
    }
}
