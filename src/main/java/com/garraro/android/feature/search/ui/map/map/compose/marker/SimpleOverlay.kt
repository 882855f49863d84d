/*
 * Draws a single line of annotated text inside a colored, rounded box of fixed height, for use as
 * a map marker overlay, and previews it in each dark-mode setting.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * A null text emits nothing at all, so callers can pass an optional label without their own null
 * check.
 */
@Composable
fun SimpleOverlay(
    text: AnnotatedString?,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(borderRadius75)
) {
    // Nothing to show without text
    if (text == null) return
    // The background is applied before the padding, so the colored shape also covers the
    // horizontal inset; with only horizontal padding, the fixed height sets the box's full height,
    // and the text is centered vertically inside it.
    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .padding(horizontal = spacingMedium)
            .height(size1100),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit color overrides the theme's default text color.
        Text(text, color = textColor)
    }
}

/**
 * Renders one preview for each value that DarkModeProvider supplies.
 */
@Preview(showBackground = true)
@Composable
fun SimpleOverlayPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        SimpleOverlay(
            text = AnnotatedString("Text Marker"),
            textColor = Color.White,
            backgroundColor = Color.Black
        )
    }
}
