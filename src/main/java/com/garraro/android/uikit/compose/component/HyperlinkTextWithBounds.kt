package com.garraro.android.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * HyperlinkText that also reports where its first hyperlink is drawn, once the text is laid out,
 * so a caller can place or size other content around the link. A tap on any hyperlink calls
 * [onClick].
 */
@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    hyperlinks: List<String>,
    hyperlinkColor: Color = colorTheme.colorTextLink,
    textStyle: TextStyle = TextStyle.Default,
    textStyleHyperlink: TextStyle? = null,
    onHyperlinkBoundsAvailable: (IntRect) -> Unit = {},
    onClick: () -> Unit,
) {
    HyperlinkText(
        modifier = modifier,
        fullText = fullText,
        clickableTexts = hyperlinks,
        clickableTextColor = hyperlinkColor,
        style = textStyle,
        secondaryColor = textStyle.color.takeOrElse { colorTheme.colorTextSecondary },
        clickableStyle = textStyleHyperlink,
        onTextLayout = { layout ->
            // Bounds of the first hyperlink found in the text, in the text's own coordinates.
            val first = hyperlinks.firstOrNull().orEmpty()
            val start = fullText.indexOf(first)
            if (start >= 0 && first.isNotEmpty()) {
                onHyperlinkBoundsAvailable(
                    layout.getPathForRange(start, start + first.length).getBounds().roundToIntRect()
                )
            }
        },
        onClicked = { onClick() },
    )
}
