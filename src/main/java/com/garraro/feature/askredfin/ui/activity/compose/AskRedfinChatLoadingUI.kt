/*
 * Draws a static skeleton screen for the Ask Redfin chat: a centered loading label above four gray
 * placeholder chat rows that alternate sides like a conversation. Each row is built from a round
 * avatar, a bubble that takes the leftover width, and an empty spacer as wide as the avatar on the
 * other side. No state is kept, and every size comes from fixed dp values or theme tokens. The
 * preview renders the screen inside the Redfin theme once per value from DarkModeProvider.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorWarmGray200
import com.garraro.android.uikit.blueprint.colorWarmGray600
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun AskRedfinChatLoadingUI(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundSubtle),
    ) {
        Column(
            modifier = Modifier
                .padding(spacingMedium),
            verticalArrangement = Arrangement.spacedBy(spacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // The weight makes this row take the height left after the four placeholder rows and
            // their spacing, so the rows sit at the bottom and the label centers in the space
            // above them.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "Loading Ask Redfin...",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = bpFontHeadlineXS().copy(color = colorWarmGray600),
                    textAlign = TextAlign.Center,
                )
            }
            // The rows alternate sides, and the third has a short bubble, so the skeleton reads as
            // a back-and-forth chat rather than a uniform list.
            ChatRowPlaceholder(avatarOnLeft = true)
            ChatRowPlaceholder(avatarOnLeft = false)
            ChatRowPlaceholder(avatarOnLeft = true, tall = false)
            ChatRowPlaceholder(avatarOnLeft = false)
        }
    }
}

@Composable
private fun ChatRowPlaceholder(avatarOnLeft: Boolean = false, tall: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            spacingMedium,
        ),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Exactly one avatar and one same-width spacer go in each row, so both sides always
        // reserve 27.dp and every bubble gets the same width whichever side holds the avatar.
        if (avatarOnLeft) {
            ChatAvatarLoadingPlaceholder()
        } else {
            ChatAvatarSpacePlaceholder()
        }
        // The weight lets the bubble fill the width left after the two 27.dp side slots and the
        // two spacingMedium gaps.
        ChatBubbleLoadingPlaceholder(
            modifier = Modifier.weight(1f),
            tall = tall,
        )
        if (avatarOnLeft) {
            ChatAvatarSpacePlaceholder()
        } else {
            ChatAvatarLoadingPlaceholder()
        }
    }
}

@Composable
private fun ChatAvatarLoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .width(27.dp)
            .height(27.dp)
            .background(
                color = colorWarmGray200,
                shape = CircleShape,
            ),
    ) { }
}

@Composable
private fun ChatBubbleLoadingPlaceholder(modifier: Modifier = Modifier, tall: Boolean = true) {
    // A tall bubble is 76.dp and a short one is 28.dp; the bubble sets no width, so its caller's
    // weight decides it.
    Column(
        modifier = modifier
            .height(if (tall) 76.dp else 28.dp)
            .background(
                color = colorWarmGray200,
                shape = RoundedCornerShape(borderRadius75),
            ),
    ) {}
}

@Composable
private fun ChatAvatarSpacePlaceholder() {
    // Only the width is fixed, so this keeps horizontal room without drawing anything.
    Column(
        modifier = Modifier
            .width(27.dp),
    ) {}
}

@Composable
@Preview
private fun AskRedfinChatLoadingUIPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // The darkMode flag from the preview parameter picks the light or dark theme, so the same
    // screen renders in both.
    BPRedfinTheme(darkTheme = darkMode) {
        AskRedfinChatLoadingUI()
    }
}
