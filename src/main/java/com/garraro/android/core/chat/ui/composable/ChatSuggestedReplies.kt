/*
 * Shows a vertical stack of tappable reply chips for a chat, and hands the tapped chip's text back
 * through the callback. An empty list draws nothing at all. The column is laid out from the start
 * edge, but each chip is pushed to the end edge. Chip shape, colours and border come from the
 * shared theme values read while composing. The preview wraps three sample chips in the theme,
 * once for each mode the dark-mode provider supplies.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * fillMaxWidth followed by widthIn means the column takes the full available width, capped at
 * 512dp on wide screens.
 */
private val MAX_SUGGESTED_REPLIES_WIDTH = 512.dp

private val suggestedReplyShape = RoundedCornerShape(borderRadius100)

@Composable
internal fun ChatSuggestedReplies(
    suggestedReplies: List<String>,
    onSuggestedReplyTapped: (String) -> Unit
) {
    // Returning early means nothing is emitted, so no padding or empty space is left behind when
    // there are no suggestions.
    if (suggestedReplies.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(max = MAX_SUGGESTED_REPLIES_WIDTH)
            .padding(
                start = spacingMedium,
                top = spacingMedium,
                end = spacingMedium,
                bottom = spacingXSmall
            ),
        verticalArrangement = Arrangement.spacedBy(spacingXSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The callback gets the reply string itself, so two identical suggestions can't be told
        // apart by the caller.
        suggestedReplies.forEach { reply ->
            Surface(
                onClick = { onSuggestedReplyTapped(reply) },
                modifier = Modifier.align(Alignment.End),
                shape = suggestedReplyShape,
                color = colorTheme.colorSurfacePrimary,
                border = BorderStroke(
                    width = 1.dp, color = colorTheme.colorBorderAccent
                )
            ) {
                Text(
                    text = reply,
                    modifier = Modifier.padding(
                        horizontal = spacingSmall,
                        vertical = spacingXSmall
                    ),
                    style = bpFontBodyBaseAction()
                )
            }
        }
    }
}

@Preview
@Composable
private fun PropertyInfoMessageUIPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        // List(3) builds "Suggestion 0" to "Suggestion 2", and the empty trailing lambda ignores
        // taps.
        ChatSuggestedReplies(suggestedReplies = List(3) { "Suggestion $it" }) { }
    }
}
