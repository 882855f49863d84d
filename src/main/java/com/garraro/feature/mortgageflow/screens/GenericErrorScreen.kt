/*
 * Shows a fixed error page inside the mortgage flow scaffold, with the progress bar hidden.
 * GenericErrorScreen passes back navigation to ScaffoldScreen as onBack and hands onClickClose
 * down to GenericErrorContent, whose only button calls it. The content stacks an image, title,
 * message and button in a vertically scrollable column, and passes isTablet to TabletOrPhoneFrame.
 * The preview renders the phone layout with a themed background for each value DarkModeProvider
 * supplies.
 */
package com.garraro.feature.mortgageflow.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun GenericErrorScreen(
    isTablet: Boolean,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit
) {
    // Back navigation reaches onClickBack only through the scaffold, while onClickClose reaches
    // only the content button, so the two exits stay separate callbacks.
    ScaffoldScreen(
        onBack = onClickBack,
        showProgressBar = false,
        content = {
            GenericErrorContent(
                isTablet = isTablet,
                onClickClose = onClickClose
            )
        }
    )
}

@Composable
private fun GenericErrorContent(
    isTablet: Boolean, onClickClose: () -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recomposition; the outer
    // column scrolls so the button stays reachable when large text or a short screen makes the
    // content taller than the viewport.
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        TabletOrPhoneFrame(isTablet = isTablet) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(spacing500)
            ) {
                // A null contentDescription makes accessibility services treat the image as
                // decorative, so the title and message carry the meaning.
                Image(
                    painter = painterResource(id = R.drawable.redfin_agent),
                    contentDescription = null,
                    modifier = Modifier.size(128.dp)
                )
                // XLarge gaps set the image and the button apart from the text block, while the
                // Medium gap keeps the title and message visually grouped.
                Spacer(modifier = Modifier.height(spacingXLarge))
                Text(
                    text = stringResource(R.string.about_yourself_dialog_generic_error_title),
                    style = bpFontHeadlineSmall()
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                Text(
                    text = stringResource(R.string.about_yourself_dialog_generic_error_message),
                    style = fontBodyBase()
                )
                Spacer(modifier = Modifier.height(spacingXLarge))
                // fillMaxWidth stretches the button across the padded column, which is the frame
                // width minus spacing500 on each side.
                BPSecondaryButton(
                    text = stringResource(R.string.about_yourself_dialog_generic_button_text),
                    onClick = onClickClose,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun GenericErrorScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        // The callbacks are no-ops, so the preview shows layout only and its clicks do nothing.
        GenericErrorScreen(
            isTablet = false,
            onClickBack = {},
            onClickClose = {}
        )
    }
}
