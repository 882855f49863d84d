/*
 * Draws a chat bubble for a message the current user sent, aligned to the end edge, with an
 * optional timestamp caption under it. A full-width outer column lets the inner column push itself
 * to the end edge. Inside it, the bubble and the timestamp row stack vertically. The private
 * preview draws one sample message inside the theme for each dark-mode flag the provider supplies.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.sendbird.uikit.model.MessageListUIParams

/**
 * This function represents the UI for the messages sent by current users
 * @param message The content of the message
 * @param timestamp The timestamp of the message
 * @param params The parameters for the message list UI
 */
@Composable
fun MyMessageUI(message: String, timestamp: String, params: MessageListUIParams?){
    // The outer column fills the width so that align(Alignment.End) on the inner column can move
    // it to the far edge; without it the bubble would sit at the start edge.
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = spacingMedium)
    ){
        // This column wraps its content, so its width follows the wider of the bubble and the
        // timestamp.
        Column (modifier = Modifier
            .align(Alignment.End)
            .padding(bottom = spacingXSmall)
        ) {
            // Radii run topStart, topEnd, bottomEnd, bottomStart, so only the bottom-end corner is
            // 4dp, which points the bubble toward the sender's side.
            Column (modifier = Modifier
                .background(
                    color = colorTheme.colorUiAccent,
                    shape = RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
                )
            ){
                // Padding set on the Text lies inside the background, so the accent fill extends
                // past the text on every side.
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = spacingSmall, vertical = spacingXSmall),
                    style = bpFontBodyBaseCompact().copy(color = colorTheme.colorTextStaticLight)
                )
            }

            // An empty timestamp skips the row entirely, so no space is reserved below the bubble.
            if (timestamp.isNotEmpty()){
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(horizontal = spacingSmall)
                ) {
                    Text(
                        text = timestamp,
                        style = bpFontBodySmallSecondary(),
                    )
                }
            }
        }
    }

}

@Composable
private fun MyMessageUIPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // The wrapper supplies the colors and fonts that MyMessageUI reads, chosen by isDarkMode.
    BPRedfinTheme(darkTheme = isDarkMode) {
        MyMessageUI(message = "Hello", timestamp = "2022-01-01 12:00:00", params = null)
    }
}
