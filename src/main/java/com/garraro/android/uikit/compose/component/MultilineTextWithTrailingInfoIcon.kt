/*
 * Renders text whose last line ends with a tappable icon placed inline, so the icon wraps with the
 * words instead of sitting in its own column. Both overloads build an AnnotatedString that ends in
 * a non-breaking space and an inline-content marker. They then hand it to Text with a map that
 * turns that marker into an Icon. Tapping the icon calls onInfoClick, and it is exposed with a
 * button role.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

/**
 * This overload takes a plain string and wraps all of it in a span made from style. The same style
 * is also passed to Text as its base style.
 */
@Composable
fun MultilineTextWithTrailingInfoIcon(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = bpFontBodyBase(),
    iconRes: Int = R.drawable.bp_info_filled,
    onInfoClick: () -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = style.toSpanStyle()) {
            append(text)
            // The space sits inside the span, so it gets the text style and its width matches the
            // body font.
            append("\u00A0") // Non-breaking space keeps the icon on the same line as the last word
        }
        // The id "infoIcon" must equal the key in the inlineContent map below, or Text has nothing
        // to draw in the slot. "[info]" is the alternate text stored for it.
        appendInlineContent("infoIcon", "[info]")
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        inlineContent = mapOf(
            "infoIcon" to InlineTextContent(
                placeholder = Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                children = {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = stringResource(R.string.info_icon_desc),
                        tint = colorTheme.colorIconSecondary,
                        modifier = Modifier
                            .size(spacingMedium)
                            .clickable(role = Role.Button, onClick = { onInfoClick() })
                    )
                }
            )
        ),
        style = style
    )
}

/**
 * This overload keeps the caller's own spans. Here style only sets Text's base style, so spans in
 * annotatedString win where they set the same attribute.
 */
@Composable
fun MultilineTextWithTrailingInfoIcon(
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = bpFontBodyBase(),
    iconRes: Int = R.drawable.bp_info_filled,
    onInfoClick: () -> Unit,
) {
    val mergedString = buildAnnotatedString {
        append(annotatedString)
        append("\u00A0") // Non-breaking space keeps the icon on the same line as the last word
        // This id has to stay in sync with the map key below.
        appendInlineContent("infoIcon", "[info]")
    }

    Text(
        text = mergedString,
        modifier = modifier,
        inlineContent = mapOf(
            "infoIcon" to InlineTextContent(
                placeholder = Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                children = {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = stringResource(R.string.info_icon_desc),
                        tint = colorTheme.colorIconSecondary,
                        modifier = Modifier
                            .size(spacingMedium)
                            .clickable(role = Role.Button, onClick = { onInfoClick() })
                    )
                }
            )
        ),
        style = style
    )
}

@Composable
private fun MultilineTextWithTrailingInfoIconPreview() {
    // The long sample text forces a wrap, so the preview shows the icon trailing the final line.
    MultilineTextWithTrailingInfoIcon(
        text = "This is a sample text with an info icon at the end with many many lines " +
            "and it will always be at the end.",
        iconRes = R.drawable.bp_asterisk,
        onInfoClick = {},
    )
}
