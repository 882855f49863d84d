/*
 * Lays out one emoji-led text entry for flood information lists, from plain strings the caller has
 * already resolved.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.spacing300

/**
 * One entry of a flood info screen's list: the emoji on the left, then the entry's title above its
 * explanation.
 */
@Composable
fun FloodEmojiListItem(
    title: String,
    content: String,
    emoji: String
) {
    // Takes the full width with vertical padding, and spacedBy puts spacing300 between the emoji
    // and the text column; Top alignment keeps the emoji level with the title when the explanation
    // wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing300),
        horizontalArrangement = Arrangement.spacedBy(spacing300),
        verticalAlignment = Alignment.Top
    ) {
        // The emoji uses the body style, so it is drawn at body-text size rather than headline
        // size.
        Text(text = emoji, style = bpFontBodyBase())
        Column {
            Text(text = title, style = bpFontHeadlineXS())
            Text(text = content, style = bpFontBodyBase())
        }
    }
}
