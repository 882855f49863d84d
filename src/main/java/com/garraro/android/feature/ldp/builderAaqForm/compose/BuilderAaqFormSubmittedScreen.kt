/*
 * Shows the confirmation screen for a submitted builder question form, with all of its content
 * taken from a BuilderAaqFormSubmittedResources value. BuilderAaqFormSubmittedScreen passes the
 * title and close callback to InfoScreen and fills its content slot with an icon, a headline and a
 * body text, in that order. A private sample resources value feeds a preview composable wrapped in
 * the app theme.
 */
package com.garraro.android.feature.ldp.builderAaqForm.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase.BuilderAaqFormSubmittedResources
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTextPositive
import com.garraro.android.uikit.blueprint.size1600
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.compose.component.screens.InfoScreen

/**
 * Sample content used only by the preview below; the final null is passed by position after named
 * arguments, so it depends on that parameter staying last in BuilderAaqFormSubmittedResources.
 */
private val resources = BuilderAaqFormSubmittedResources(
    title = "",
    headlineIcon = R.drawable.bp_confirm,
    headlineIconContentDescription = "confirmed",
    headlineIconColor = colorTextPositive,
    headline = "Thank you for your interest in this home!",
    body = "We have sent your request to the builder. They will get in touch soon.",
    null
)

/**
 * Holds no state: closing is only reported through onClose, so the caller decides what happens
 * next.
 */
@Composable
fun BuilderAaqFormSubmittedScreen(
    resources: BuilderAaqFormSubmittedResources,
    onClose: () -> Unit
) {
    InfoScreen(
        title = resources.title,
        onClose = onClose
    ) {
        // Padding comes before size, so the bottom gap sits outside the icon box and the icon
        // itself keeps the full size1600.
        Icon(
            painter = painterResource(id = resources.headlineIcon),
            contentDescription = resources.headlineIconContentDescription,
            modifier = Modifier
                .padding(bottom = size900)
                .size(size1600),
            tint = resources.headlineIconColor
        )
        // The headline gets a smaller bottom gap than the icon, which keeps it closer to the body
        // text.
        Text(
            text = resources.headline,
            modifier = Modifier
                .padding(bottom = size300),
            style = bpFontHeadlineSmall
        )
        Text(
            text = resources.body,
            style = bpFontBodyBase
        )
    }
}

@Preview
@Composable
private fun SampleSubmittedScreen() {
    // Wrapping in the theme lets the preview render with the app's styling.
    BPRedfinTheme {
        BuilderAaqFormSubmittedScreen(resources = resources, onClose = {})
    }
}
