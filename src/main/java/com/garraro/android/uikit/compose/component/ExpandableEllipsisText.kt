package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntSize
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Text that is ellipsized after [maxLines] lines, with [clickableText] placed after the cut text.
 * Tapping [clickableText] expands the text.
 *
 * @param text The text to show, ellipsized when it doesn't fit.
 * @param style Text style.
 * @param clickableText Text shown after the ellipsis that expands the text when tapped.
 * @param clickableTextColor Color of [clickableText] and [showLessText].
 * @param clickableTextStyle Text style for [clickableText] and [showLessText].
 * @param showLessText Text shown once expanded that collapses the text again when tapped.
 * @param maxLines Number of lines shown while collapsed.
 * @param showLess If true, [showLessContent] is shown instead of the text once it is expanded or found to fit,
 * followed by [showLessText] when expanded.
 * @param showLessContent Content shown when [showLess] applies.
 * @param onClick Called after the text is expanded or collapsed.
 */
@Composable
fun ExpandableEllipsisText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = bpRedfinTypography().titleMedium,
    clickableText: String,
    clickableTextColor: Color = colorThemeNonBPinBP.link,
    clickableTextStyle: TextStyle = bpRedfinTypography().labelMedium,
    showLessText: String,
    maxLines: Int = 1,
    showLess: Boolean = false,
    showLessContent: @Composable () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Keyed on text, so a new text drops the old cut and it is measured again.
    var originalCutText: String? by remember(text) { mutableStateOf(null) }
    var cutText: String? by remember(text) { mutableStateOf(null) }
    var expanded: Boolean by remember { mutableStateOf(false) }
    // null means not measured yet, which is different from a measured false.
    var isEllipsized: Boolean? by remember { mutableStateOf(null) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    var textSize: IntSize? by remember { mutableStateOf(null) }
    var clickableTextOffset: Offset? by remember { mutableStateOf(null) }

    val postTextContainsTrailingWhitespace by remember(cutText) { derivedStateOf { cutText?.lastOrNull()?.isWhitespace() == true } }

    // This reruns when either the text layout or the measured clickable size arrives. It needs
    // both before it can place the clickable text.
    LaunchedEffect(text, expanded, textLayoutResult, textSize) {
        val layoutResult = textLayoutResult
        val midSize = textSize
        // Counts as ellipsized only when the layout fills exactly maxLines and the last of those
        // lines was cut.
        isEllipsized = layoutResult != null && midSize != null &&
            maxLines == layoutResult.lineCount && layoutResult.isLineEllipsized(maxLines - 1)
        if (!expanded && layoutResult != null && midSize != null &&
            maxLines == layoutResult.lineCount && layoutResult.isLineEllipsized(maxLines - 1)
        ) {
            // visibleEnd = true stops at the last character still drawn, so characters hidden by
            // the ellipsis are never chosen.
            val lineEnd = layoutResult.getLineEnd(maxLines - 1, visibleEnd = true)
            // Rightmost x a character may start at and still fit the clickable text before the
            // edge, e.g. layout width 300 px and clickable width 80 px give 220 px.
            val maxLineRightX = layoutResult.size.width - midSize.width
            // Walk back from the line end to the last visible character that leaves room for the clickable text.
            for (i in lineEnd downTo 0) {
                val clickableTextRect = layoutResult.getCursorRect(i)
                if (!text[i].isWhitespace() && clickableTextRect.left <= maxLineRightX) {
                    // The y value lines up the bottom of the clickable text with the bottom of the
                    // cut line.
                    clickableTextOffset = Offset(
                        clickableTextRect.left,
                        clickableTextRect.bottom - midSize.height
                    )
                    // Keeps the text before index i - 2, e.g. i = 10 keeps the first 8 characters.
                    cutText = text.substring(0, (i - 2).coerceAtLeast(0))
                    // Kept apart from cutText, which is cleared on expand, so that collapsing can
                    // restore it.
                    originalCutText = cutText
                    break
                }
            }
        }
    }
    Box(modifier) {
        // Requiring cutText == null keeps the shortened text, which now fits, from being taken as
        // text that fitted from the start. A null isEllipsized means nothing has been measured
        // yet.
        if (showLess && (expanded || cutText == null && isEllipsized != null && isEllipsized == false)) {
            Column {
                showLessContent()
                if (expanded) {
                    HyperlinkText(
                        fullText = showLessText,
                        hyperlinks = listOf(showLessText),
                        hyperlinkColor = clickableTextColor,
                        textStyle = style,
                        textStyleHyperlink = clickableTextStyle,
                        onHyperlinkBoundsAvailable = {},
                        onClick = {
                            expanded = false
                            cutText = originalCutText
                            onClick()
                        }
                    )
                }
            }
        } else {
            val print = cutText ?: text
            // No line limit while expanded.
            val lines = if (expanded) Int.MAX_VALUE else maxLines
            Text(
                text = print,
                onTextLayout = { textLayoutResult = it },
                style = style,
                maxLines = lines,
                overflow = TextOverflow.Ellipsis
            )
        }

        if (!expanded) {
            val density = LocalDensity.current
            // Shift the clickable text left by a fixed spacing, larger when the cut text ends in whitespace.
            val clickableTextLeadingSpace =
                if (postTextContainsTrailingWhitespace) spacing600 else spacing300
            val clickableTextModifier = clickableTextOffset?.let { offset ->
                Modifier.offset(
                    x = density.run { offset.x.toDp() } - clickableTextLeadingSpace,
                    y = density.run { offset.y.toDp() }
                )
            } ?: Modifier
            HyperlinkText(
                modifier = Modifier
                    .then(clickableTextModifier)
                    .alpha(if (clickableTextOffset != null) 1f else 0f),
                fullText = "... " + clickableText,
                hyperlinks = listOf(clickableText),
                hyperlinkColor = clickableTextColor,
                textStyle = style,
                textStyleHyperlink = clickableTextStyle,
                onHyperlinkBoundsAvailable = {
                    textSize = it.size
                },
                onClick = {
                    expanded = true
                    cutText = null
                    onClick()
                }
            )
        }
    }
}

@Preview
@Composable
private fun SampleExpandableText(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        Column {
            // The trailing lambda is onClick.
            ExpandableEllipsisText(
                text = "Bla bla bla \nbla",
                clickableText = "See More",
                showLessText = "See Less",
                maxLines = 1
            ) {
            }
        }
    }
}
