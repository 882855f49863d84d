package com.garraro.android.uikit.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isUnspecified

import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize300

/**
 * Text that shrinks its font size step by step until it fits, and is only drawn once it fits.
 *
 * Note that the style is remembered once, so later changes to it are not picked up.
 */
@Composable
fun AutoResizedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = fontBodyBase(),
    color: Color? = null  // optionalColor -- used instead of style.color
) {
    // Remembered without a key, so later changes to style never reset the shrinking.
    var resizedTextStyle by remember { mutableStateOf(style) }
    var shouldDraw by remember { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (shouldDraw) {
                drawContent()
            }
        },
        color = color ?: Color.Unspecified,
        style = resizedTextStyle,
        onTextLayout = { result ->
            if (!result.didOverflowWidth && !result.didOverflowHeight) {
                // Earlier oversized layouts were measured but not drawn, so the user only sees the
                // final size.
                shouldDraw = true
            } else {
                // An unspecified font size cannot be scaled, so shrinking starts from fontSize300.
                if (resizedTextStyle.fontSize.isUnspecified) {
                    resizedTextStyle = resizedTextStyle.copy(fontSize = fontSize300)
                }
                // Each overflow shrinks by 5% and triggers a new layout, e.g. 20sp, 19sp, 18.05sp,
                // until it fits.
                resizedTextStyle =
                    resizedTextStyle.copy(fontSize = resizedTextStyle.fontSize * 0.95)
                if (color != null) {
                    resizedTextStyle = resizedTextStyle.copy(color = color)
                }
            }
        }
    )
}
