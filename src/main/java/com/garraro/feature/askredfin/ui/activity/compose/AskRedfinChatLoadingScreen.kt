/*
 * Draws a full-screen loading state for the chat: a header with a back action and no text, a
 * loading area in the middle, and a placeholder shaped like the message input at the bottom. The
 * screen stacks these three pieces in a column on the primary surface colour. The private
 * placeholder draws two equal rounded gray blocks along its bottom edge. A preview renders the
 * screen inside the theme for each value that DarkModeProvider supplies.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorWarmGray200
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * onBack defaults to a no-op, so the preview can call the screen without arguments.
 */
@Composable
fun AskRedfinChatLoadingScreen(
    onBack: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorSurfacePrimary)
    ) {
        CustomHeaderUi(
            modifier = Modifier.statusBarsPadding(),
            onBackPressed = onBack,
            hideText = true
        )
        // Weight 1f gives this area all the height left after the header and placeholder, which
        // keeps the placeholder at the bottom.
        AskRedfinChatLoadingUI(
            Modifier.weight(weight = 1f)
        )
        MessageInputLoadingPlaceholder()
    }
}

@Composable
private fun MessageInputLoadingPlaceholder() {
    // Inside with, this is spacingMedium, so it becomes the vertical padding. Padding and the
    // navigation bar inset come after the fixed 114.dp height, so they take space from inside it.
    // The background comes after both, so it covers only the inner area.
    val backgroundModifier = with(spacingMedium) {
        Modifier
            .height(114.dp)
            .padding(horizontal = spacingXSmall, vertical = this)
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(colorTheme.colorSurfacePrimary,)
    }

    Column(modifier = backgroundModifier) {
        val rowModifier = Modifier.fillMaxSize()
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.spacedBy(spacingXxSmall),
            verticalAlignment = Alignment.Bottom,
        ) {
            val borderRadius = RoundedCornerShape(borderRadius75)
            // Both blocks share this modifier. Weight 0.5f each splits the row width equally after
            // the spacedBy gap.
            val indicatorModifier = Modifier
                .height(38.dp)
                .weight(0.5f)
                .background(
                    color = colorWarmGray200,
                    shape = borderRadius
                )
            // Two empty rounded blocks stand in for the message input while loading
            Column(modifier = indicatorModifier) {}
            Column(modifier = indicatorModifier) {}
        }
    }
}

/**
 * Each value from DarkModeProvider produces one preview rendering.
 */
@Preview
@Composable
private fun AskRedfinChatLoadingScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        AskRedfinChatLoadingScreen()
    }
}
