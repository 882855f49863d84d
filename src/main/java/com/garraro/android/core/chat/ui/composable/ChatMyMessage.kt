/*
 * Draws a message sent by the current user as an accent-coloured bubble of markdown link text,
 * with an optional timestamp caption below it. The outer Column places both at the end edge, caps
 * their width and passes long presses to the caller in window coordinates. The preview renders one
 * sample message for each value DarkModeProvider supplies.
 */
package com.garraro.android.core.chat.ui.composable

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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.garraro.android.core.compose.onLongPressWithWindowCoordinates
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySpan
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.borderRadius50
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontLineHeight300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.MarkDownHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * message is rendered as markdown, so its link syntax is drawn with the link style; passing an
 * empty timestamp hides the caption.
 */
@Composable
fun ChatMyMessage(
    message: String,
    timestamp: String,
    modifier: Modifier = Modifier,
    onLongPress: ((IntOffset) -> Unit)? = null,
) {
    // fillMaxWidth comes before widthIn(max = 512.dp), so the column fills the width up to 512 dp,
    // and Alignment.End pushes the bubble and timestamp to the end edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .widthIn(max = 512.dp)
            .padding(horizontal = spacingMedium, vertical = spacingXxSmall)
            .onLongPressWithWindowCoordinates(onLongPress),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {

        // The corner order is topStart, topEnd, bottomEnd, bottomStart, so only the bottom-end
        // corner uses the smaller borderRadius50 and the other three use borderRadius150.
        Surface(
            shape = RoundedCornerShape(
                borderRadius150,
                borderRadius150,
                borderRadius50,
                borderRadius150
            ),
            color = colorTheme.colorUiAccent,
        ) {
            // Body text uses a static light colour over the accent fill, while links use
            // colorTextLink. Both share the body span font and fontLineHeight300.
            MarkDownHyperlinkText(
                text = message,
                modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingXSmall),
                style = bpFontBodySpan().copy(color = colorTheme.colorTextStaticLight),
                linkStyle = bpFontBodySpan().copy(color = colorTheme.colorTextLink),
                lineHeight = fontLineHeight300,
            )
        }

        // An empty timestamp leaves out the caption and its padding instead of drawing an empty
        // row.
        if (timestamp.isNotEmpty()) {
            Text(
                timestamp,
                modifier = Modifier.padding(top = spacingXxSmall, end = spacingSmall),
                style = bpFontBodyXSSecondary()
            )
        }
    }
}

@Preview
@Composable
private fun MyMessageUIPreview(@PreviewParameter(DarkModeProvider::class) isDark: Boolean) =
    BPRedfinTheme(isDark) {
        // Only the required arguments are passed, so the preview uses the default modifier and no
        // long-press handler.
        ChatMyMessage(
            message = "Message",
            timestamp = "3:42 PM",
        )
    }
