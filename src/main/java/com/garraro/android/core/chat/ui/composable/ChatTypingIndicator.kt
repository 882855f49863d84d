/*
 * Shows a rounded bubble with three dots that bob up and down in a staggered wave while the typing
 * list has entries, and shows nothing when it is empty. One infinite transition drives three float
 * animations, one per dot, and each dot's float is turned into a vertical pixel offset when the
 * dot is placed. The preview shows the indicator in the app theme with one typing user.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

/**
 * Diameter of each circular dot.
 */
private val DotSize = 6.dp

/**
 * Displays typing indicator dots.
 *
 * Shows animated dots when someone is typing. The indicator
 * automatically disappears when typingUsers is empty.
 *
 * @param typingUsers List of users currently typing
 * @param modifier Modifier for the indicator
 */
@Composable
fun ChatTypingIndicator(
    typingUsers: List<String>,
    modifier: Modifier = Modifier
) {
    // This return happens before any remember call. Only the list's emptiness is read, so the
    // names and the number of typing users never change what is drawn.
    if (typingUsers.isEmpty()) return

    // All three dot animations share this transition, so they run on one clock.
    val infiniteTransition = rememberInfiniteTransition(label = "typing")

    // A container with a background similar to message bubble
    Surface(
        modifier = modifier
            .padding(horizontal = spacingMedium, vertical = spacingXxSmall),
        shape = RoundedCornerShape(borderRadius100),
        color = colorTheme.chatOtherMessageBackground
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = spacingSmall,
                vertical = spacingXSmall
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each dot's value moves from 0 to -4 over 300 ms and then back, reversing forever.
            // The start offsets of 0, 100 and 200 ms make each dot trail the previous one by a
            // third of a rise, which forms the wave. The value is negative because y grows
            // downward, so the dots move up.
            repeat(3) { index ->
                val animPosition by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = -4f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(300),
                        repeatMode = RepeatMode.Reverse,
                        initialStartOffset = StartOffset(index * 100)
                    ),
                    label = "dot_$index"
                )

                // The offset lambda reads animPosition during placement and rounds the dp value to
                // whole pixels, so -4 dp at density 2 becomes -8 px. Offset does not change the
                // measured size, so the row keeps the same height while the dots move.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(0, animPosition.dp.roundToPx()) }
                        .size(DotSize)
                        .background(
                            color = colorTheme.colorTextSecondary,
                            shape = CircleShape
                        )
                )

                // Spacers follow only indices 0 and 1, which gives two gaps between the three dots
                // and none after the last.
                if (index < 2) {
                    Spacer(modifier = Modifier.width(spacingXxSmall))
                }
            }
        }
    }
}

@Preview
@Composable
private fun ChatTypingIndicatorPreview() {
    BPRedfinTheme {
        // The list must not be empty, or the preview would render nothing.
        ChatTypingIndicator(
            typingUsers = listOf("user123")
        )
    }
}
