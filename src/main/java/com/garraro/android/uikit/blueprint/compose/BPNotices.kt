/*
 * Draws themed notice banners in Compose: a rounded, colored box holding a type-specific icon and
 * text. Both notice composables choose a BPNoticeColorAndIcon entry from the notice type and from
 * whether ThemeManager reports a dark theme, then take its background color, icon, content
 * description and text color from that entry. BPNotice stacks a bold title above a message, while
 * BPNoticeExtended joins title, message and a learn-more link into one annotated string, accepts
 * color overrides and can show a dismiss button. The preview only wraps empty content in the
 * preview theme.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithSurface
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.iconXsmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600

/**
 * Title and message are each shown only when not blank, so with both blank the box holds just the
 * icon. The palette entry is looked up again at each use through noticeColorAndIcon rather than
 * stored once, unlike in BPNoticeExtended.
 */
@Composable
fun BPNotice(title: String, message: String, noticeType: BPNoticeType) {
    // A new ThemeManager is built from the current Context on every composition of this function,
    // since it is not wrapped in remember.
    val themeManager = ThemeManager(LocalContext.current)
    Box(
        modifier = Modifier
            .background(
                color = noticeColorAndIcon(noticeType, themeManager).backgroundColor,
                shape = RoundedCornerShape(borderRadius150),
            )
            .padding(PaddingValues(horizontal = spacing600, vertical = spacing500))
            .fillMaxWidth()
    ) {
        Row {
            Icon(
                painter = painterResource(id = noticeColorAndIcon(noticeType, themeManager).icon),
                contentDescription = noticeColorAndIcon(
                    noticeType,
                    themeManager
                ).contentDescription,
                tint = noticeColorAndIcon(noticeType, themeManager).textColor
            )
            // Fixed 10 dp gap between the icon and the text column, the same gap BPNoticeExtended
            // uses.
            Spacer(Modifier.width(10.dp))
            Column() {
                // isNotBlank drops whitespace-only input, so a title of "  " renders nothing
                // rather than an empty bold line.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        style = bpFontBodyBaseBoldCompact(),
                        color = noticeColorAndIcon(noticeType, themeManager).textColor,
                    )
                }
                if (message.isNotBlank()) {
                    Text(
                        text = message,
                        style = bpFontBodySmallCompact(),
                        color = noticeColorAndIcon(noticeType, themeManager).textColor,
                    )
                }
            }
        }
    }
}

/**
 * Maps each of the four notice types to its light or dark palette entry, checking isDarkTheme once
 * per call.
 */
@Composable
private fun noticeColorAndIcon(
    noticeType: BPNoticeType,
    themeManager: ThemeManager,
): BPNoticeColorAndIcon {
    return when (noticeType) {
        BPNoticeType.NEGATIVE ->
            if (themeManager.isDarkTheme()) BPNoticeColorAndIcon.NEGATIVE_DARK else BPNoticeColorAndIcon.NEGATIVE

        BPNoticeType.POSITIVE ->
            if (themeManager.isDarkTheme()) BPNoticeColorAndIcon.POSITIVE_DARK else BPNoticeColorAndIcon.POSITIVE

        BPNoticeType.CAUTION ->
            if (themeManager.isDarkTheme()) BPNoticeColorAndIcon.CAUTION_DARK else BPNoticeColorAndIcon.CAUTION

        BPNoticeType.INFO ->
            if (themeManager.isDarkTheme()) BPNoticeColorAndIcon.INFO_DARK else BPNoticeColorAndIcon.INFO
    }
}

/**
 * learnMoreAnnotation defaults to true only when a click handler is given, and showDismiss
 * defaults to whether onDismiss is set, so a caller can hide the button despite a handler or show
 * one that does nothing when tapped. Each color override that is left null falls back to the
 * palette text color.
 */
@Composable
fun BPNoticeExtended(
    title: String? = null,
    message: String,
    noticeType: BPNoticeType,
    modifier: Modifier = Modifier,
    learnMoreText: String? = null,
    onLearnMoreClick: (() -> Unit)? = null,
    learnMoreAnnotation: Boolean = onLearnMoreClick != null,
    onDismiss: (() -> Unit)? = null,
    showDismiss: Boolean = onDismiss != null,
    titleColor: Color? = null,
    messageColor: Color? = null,
    learnMoreColor: Color? = null,
    iconColor: Color? = null,
) {
    val themeManager = ThemeManager(LocalContext.current)
    val isDarkTheme = themeManager.isDarkTheme()
    // Same mapping as noticeColorAndIcon, computed once here and reused for every color and icon
    // below.
    val colorsAndIcon = when (noticeType) {
        BPNoticeType.NEGATIVE ->
            if (isDarkTheme) BPNoticeColorAndIcon.NEGATIVE_DARK else BPNoticeColorAndIcon.NEGATIVE

        BPNoticeType.POSITIVE ->
            if (isDarkTheme) BPNoticeColorAndIcon.POSITIVE_DARK else BPNoticeColorAndIcon.POSITIVE

        BPNoticeType.CAUTION ->
            if (isDarkTheme) BPNoticeColorAndIcon.CAUTION_DARK else BPNoticeColorAndIcon.CAUTION

        BPNoticeType.INFO ->
            if (isDarkTheme) BPNoticeColorAndIcon.INFO_DARK else BPNoticeColorAndIcon.INFO
    }
    val finalTitleColor = titleColor ?: colorsAndIcon.textColor
    val finalMessageColor = messageColor ?: colorsAndIcon.textColor
    val finalLearnMoreColor = learnMoreColor ?: colorsAndIcon.textColor
    val finalIconColor = iconColor ?: colorsAndIcon.textColor

    // The caller's modifier comes before background and padding, so any padding it carries sits
    // outside the colored shape.
    Box(
        modifier = modifier
            .background(
                color = colorsAndIcon.backgroundColor,
                shape = RoundedCornerShape(borderRadius150),
            )
            .padding(spacing500)
            .fillMaxWidth()
    ) {
        // The button is pinned to the top-end corner of the Box, and the Row below reserves 32 dp
        // at its end while the button shows, so text does not run underneath it.
        if (showDismiss) {
            IconButton(
                onClick = { onDismiss?.invoke() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(iconXsmall),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = finalIconColor
                )
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bp_x_small),
                    contentDescription = stringResource(id = R.string.close),
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = if (showDismiss) 32.dp else 0.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = colorsAndIcon.icon),
                contentDescription = colorsAndIcon.contentDescription,
                modifier = Modifier.padding(top = 2.dp),
                tint = finalIconColor
            )
            Spacer(Modifier.width(10.dp))
            val annotatedText = buildAnnotatedString {
                // A null or blank title is omitted. The title, its trailing space and the message
                // each sit in their own SpanStyle, so only the title and learn-more text are
                // semibold.
                if (title != null && title.isNotBlank()) {
                    withStyle(
                        SpanStyle(
                            color = finalTitleColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(title)
                        // The space is added only when a message or learn-more span follows, so a
                        // title on its own has no trailing space.
                        if (message.isNotBlank() ||
                            (!learnMoreText.isNullOrBlank() && onLearnMoreClick != null)
                        ) append(" ")
                    }
                }
                if (message.isNotBlank()) {
                    withStyle(
                        SpanStyle(
                            color = finalMessageColor,
                        )
                    ) {
                        append(message)
                        if (onLearnMoreClick != null) append(" ")
                    }
                }
                // Learn-more text is appended only when it is non-blank and a click handler
                // exists; without a handler the text is dropped entirely, not shown as plain text.
                if (learnMoreText != null && learnMoreText.isNotBlank() && onLearnMoreClick != null) {
                    if (learnMoreAnnotation) {
                        // The annotation is pushed before the styled span and popped after it, so
                        // its range covers exactly the learn-more text. With title "Note", message
                        // "Read" and link "More", the string is "Note Read More" and the
                        // annotation spans offsets 10 to 14.
                        pushStringAnnotation(
                            tag = "learn_more",
                            annotation = "learn_more"
                        )
                    }
                    withStyle(
                        SpanStyle(
                            color = finalLearnMoreColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(learnMoreText)
                    }
                    if (learnMoreAnnotation) {
                        pop()
                    }
                }
            }
            // weight(1f) gives the text whatever width is left after the icon and spacer, so long
            // text wraps instead of pushing past the row.
            ClickableText(
                text = annotatedText,
                style = bpFontBodySmallCompact(),
                modifier = Modifier.weight(1f),
                onClick = { offset ->
                    if (learnMoreAnnotation) {
                        // A zero-length range at the tapped offset returns only annotations
                        // containing that offset. In the example above a tap at offset 11 calls
                        // onLearnMoreClick, while a tap at offset 3 in the title does nothing.
                        // When learnMoreAnnotation is false, taps are ignored even though the link
                        // text is drawn.
                        annotatedText.getStringAnnotations(
                            tag = "learn_more",
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let {
                            onLearnMoreClick?.invoke()
                        }
                    }
                }
            )
        }
    }
}

@Composable
@Preview("Notices")
fun PreviewBPNotices() {
    // Content is an empty lambda, so the preview shows only the themed surface and no notice.
    PreviewBPRedfinThemeWithSurface(
        content = {}
    )
}
