/*
 * Renders a push-notification prompt card for the photo gallery in two layers. The view-model
 * overload decides visibility through canShowPhotoPushPrompt. When allowed, it passes the prompt
 * text and the view model itself, as the PushPromptUiHandler, to the stateless overload. That
 * overload draws the text, a call-to-action button and a settings hint, and forwards button clicks
 * to the handler. It also reports one impression when the column enters composition. The sample
 * function composes the stateless layout with PushPromptUiHandler.trivial inside the app theme.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garraro.android.R
import com.garraro.android.feature.ldp.viewmodels.PushPromptUiHandler
import com.garraro.android.feature.ldp.viewmodels.PushPromptViewModel
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.colorWarmGray100
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun PhotoGalleryPushPromptItemUI(viewModel: PushPromptViewModel) {
    // When this check returns false nothing is emitted, so neither the card nor its impression
    // callback runs.
    if (viewModel.canShowPhotoPushPrompt()) {
        PhotoGalleryPushPromptItemUI(viewModel.photoPushPromptString, viewModel)
    }
}

/**
 * The handler defaults to PushPromptUiHandler.trivial, so the layout can be composed with only a
 * string and no view model.
 */
@Composable
fun PhotoGalleryPushPromptItemUI(
    promptString: String,
    uiHandler: PushPromptUiHandler = PushPromptUiHandler.trivial
) {
    // Padding comes before background in the chain, so the warm-gray fill covers only the inner
    // area and the outer padding stays uncolored.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = largeHorizontalPadding,
                top = largeVerticalPadding,
                end = largeHorizontalPadding,
                bottom = largestVerticalPadding
            )
            .background(colorWarmGray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = promptString,
            modifier = Modifier
                .padding(bottom = mediumVerticalPadding),
            textAlign = TextAlign.Center,
            style = bpFontActionBar

        )
        BPSecondaryButton(
            label = stringResource(
                id = R.string.photo_push_prompt_button
            ),
            iconId = UikitR.drawable.bp_notification,
            onClick = { uiHandler.onPhotoPushPromptCtaClicked() },
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(
                id = R.string.photo_push_prompt_change_settings
            ),
            modifier = Modifier
                .padding(top = verticalPadding),
            textAlign = TextAlign.Center,
            style = fontBodyXsmall.copy(
                color = colorTextSecondary
            )
        )

        // The Unit key starts the effect once when this content enters composition and does not
        // relaunch it on recomposition. It runs again only if the prompt leaves and re-enters
        // composition, for example after canShowPhotoPushPrompt flips to false and back.
        LaunchedEffect(Unit) {
            uiHandler.onPhotoPushPromptImpression()
        }
    }
}

@Composable
fun SamplePhotoGalleryPushPromptItemUI() {
    RedfinTheme {
        PhotoGalleryPushPromptItemUI(
            promptString = "Sample push prompt",
            uiHandler = PushPromptUiHandler.trivial
        )
    }
}
