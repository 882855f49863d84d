package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.rdpClickableTextStyle
import com.garraro.android.uikit.blueprint.rdpSchoolsAnnotatedStringStyle
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableTexts: List<String>,
    clickableTextColor: Color = colorTheme.colorTextLink,
    style: TextStyle = TextStyle.Default,
    secondaryColor: Color = colorTheme.colorTextSecondary,
    clickableStyle: TextStyle? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClicked: (String) -> Unit
) {
    // Non-link text is drawn in secondaryColor, which replaces any color in style; link runs keep
    // clickableTextColor because their span color takes precedence.
    Text(
        text = createAnnotatedString(fullText, clickableTexts, clickableTextColor, clickableStyle, onClicked),
        modifier = modifier,
        style = style.copy(color = secondaryColor),
        onTextLayout = onTextLayout
    )
}

/**
 * Blueprint version of HyperlinkText.
 * Uses the accent color token for the clickable text by default.
 */
@Composable
fun BPHyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableTexts: List<String>,
    clickableTextColor: Color = colorTheme.colorTextAccent,
    style: TextStyle = TextStyle.Default,
    clickableStyle: TextStyle? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClicked: (String) -> Unit
) {
    // Unlike HyperlinkText, style is passed through unchanged, so non-link text keeps whatever
    // color style carries.
    Text(
        text = createAnnotatedString(fullText, clickableTexts, clickableTextColor, clickableStyle, onClicked),
        modifier = modifier,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Blueprint version of HyperlinkText that supports a single clickable text with an instance index.
 *
 * This composable is designed for cases where you need to make a specific instance of a link
 * clickable when the same link text appears multiple times in the full text.
 *
 * @param modifier Modifier to be applied to the Text composable.
 * @param fullText The entire text content displayed within the Text composable.
 * @param clickableText The text substring that should be made clickable.
 * @param clickableTextColor The color for the clickable text.
 * @param style Text style to be applied to the entire fullText.
 * @param clickableStyle The style to be applied to the clickable text.
 * @param instanceIndex The zero-based index of which instance of `clickableText` to make clickable.
 * @param onTextLayout Callback for text layout information.
 * @param onClicked Lambda to be invoked when a clickable text is clicked, passing the clicked string.
 */
@Composable
fun BPHyperlinkTextWithInstanceIndex(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableText: String,
    clickableTextColor: Color = colorTheme.colorTextAccent,
    style: TextStyle = TextStyle.Default,
    clickableStyle: TextStyle? = null,
    instanceIndex: Int = 0,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClicked: (String) -> Unit
) {
    // If instanceIndex is past the last occurrence, the whole text is shown with no link and
    // onClicked never fires.
    Text(
        text = createAnnotatedStringWithInstanceIndex(
            fullText,
            clickableText,
            clickableTextColor,
            clickableStyle,
            instanceIndex,
            onClicked
        ),
        modifier = modifier,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Composable that displays text with clickable hyperlinks using a provided parser.
 * Uses the native URL annotation API for automatic link handling.
 *
 * @param text The text to display, potentially containing links according to the parser
 * @param linkParser A function that extracts links from the text
 * @param modifier Modifier to be applied to the Text composable
 * @param style Default text style for non-link text
 * @param linkStyle Text style for link text
 * @param onLinkClicked Optional callback invoked when a link is clicked (for analytics, etc.)
 *                      If null, native URL annotation will handle the opening
 * @param lineHeight Line height
 * @param overflow Text overflow behavior
 * @param softWrap Whether to softwrap text
 * @param maxLines Maximum number of lines
 * @param minLines Minimum number of lines
 */
@Composable
fun HyperlinkTextWithParser(
    text: String,
    linkParser: (String) -> List<ParsedLink>,
    modifier: Modifier = Modifier,
    style: SpanStyle? = null,
    linkStyle: SpanStyle? = null,
    onLinkClicked: ((String) -> Unit)? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Parse links from the input text
    val parsedLinks = linkParser(text)

    // Convert to AnnotatedString with native annotation support
    // If onLinkClicked is null, native handling will open URLs
    // If onLinkClicked is provided, custom handling (analytics, etc.) will be invoked
    val annotatedString = toAnnotatedStringWithLinks(
        text = text,
        links = parsedLinks,
        style = style,
        linkStyle = linkStyle,
        onLinkClicked = onLinkClicked
    )

    // Render using standard Text composable - no UriHandler needed
    Text(
        text = annotatedString,
        modifier = modifier,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Convenience composable for markdown-style links: [text](url)
 *
 * @param text Text with markdown links
 * @param modifier Modifier to be applied to the Text composable
 * @param style Default text style for non-link text
 * @param linkStyle Text style for link text
 * @param onLinkClicked Optional callback invoked when a link is clicked
 * @param lineHeight Line height
 * @param overflow Text overflow behavior
 * @param softWrap Whether to softwrap text
 * @param maxLines Maximum number of lines
 * @param minLines Minimum number of lines
 */
@Composable
fun MarkDownHyperlinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: SpanStyle? = null,
    linkStyle: SpanStyle? = null,
    onLinkClicked: ((String) -> Unit)? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    HyperlinkTextWithParser(
        text = text,
        linkParser = ::parseMarkdownLinks,
        modifier = modifier,
        style = style,
        linkStyle = linkStyle,
        onLinkClicked = onLinkClicked,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Links each entry of clickableTexts at its first occurrence after the previous match, so entries
 * must be listed in the order they appear in fullText. An entry found only before the previous
 * match, or not at all, is left as plain text. A repeated entry links the next occurrence.
 * Example: with fullText "a b a", the list ["a", "a"] links both a's, and ["b", "a"] links the b
 * and the second a.
 */
private fun createAnnotatedString(
    fullText: String,
    clickableTexts: List<String>,
    clickableTextColor: Color,
    clickableStyle: TextStyle?,
    onClicked: (String) -> Unit
): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        var currentTextStartPosition = 0

        clickableTexts.forEach { clickableText ->
            val clickableTextStartPosition = fullText.indexOf(clickableText, currentTextStartPosition)

            if (clickableTextStartPosition >= 0) {
                // Append the text before the clickable part
                if (clickableTextStartPosition > currentTextStartPosition) {
                    append(fullText.substring(currentTextStartPosition, clickableTextStartPosition))
                }

                // Only decoration, font style, weight and family are taken from clickableStyle;
                // its color and size are not used, and the link color is always
                // clickableTextColor. Without a decoration the link is not underlined.
                val textDecoration = clickableStyle?.textDecoration ?: TextDecoration.None
                val fontStyle = clickableStyle?.fontStyle
                val fontWeight = clickableStyle?.fontWeight
                val fontFamily = clickableStyle?.fontFamily

                val linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = clickableTextColor,
                        fontWeight = fontWeight,
                        fontStyle = fontStyle,
                        fontFamily = fontFamily,
                        textDecoration = textDecoration
                    )
                )
                // The tag and the callback argument are the matched text itself, so two links with
                // the same text report the same string to onClicked.
                withLink(LinkAnnotation.Clickable(
                    tag = clickableText,
                    styles = linkStyles
                ) {
                    onClicked(clickableText)
                }) {
                    append(clickableText)
                }

                // Moving the cursor past the match keeps later searches from reusing or
                // overlapping it.
                currentTextStartPosition = clickableTextStartPosition + clickableText.length
            }
        }

        // Append any remaining text after the last found clickable text
        if (currentTextStartPosition < fullText.length) {
            append(fullText.substring(currentTextStartPosition))
        }
    }

    return annotatedString
}

/**
 * Links only the instanceIndex-th (zero-based) non-overlapping occurrence of clickableText. A
 * negative instanceIndex behaves like 0, because the search loop does not run.
 */
private fun createAnnotatedStringWithInstanceIndex(
    fullText: String,
    clickableText: String,
    clickableTextColor: Color,
    clickableStyle: TextStyle?,
    instanceIndex: Int,
    onClicked: (String) -> Unit
): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        var currentTextStartPosition = 0
        var searchStartIndex = fullText.indexOf(clickableText)
        var currentInstanceIndex = 0
        var stringToWorkWith: CharSequence = fullText
        // With zero occurrences the loop is skipped and the whole text is appended plain.
        var instanceNotFound = searchStartIndex == -1

        // Find the specific instance requested
        while (currentInstanceIndex < instanceIndex && !instanceNotFound) {
            // Each pass drops everything up to the end of the previous match, so searchStartIndex
            // is relative to the shortened sequence and matches never overlap. Example: "aaa"
            // holds only one instance of "aa".
            stringToWorkWith = stringToWorkWith.subSequence(searchStartIndex + clickableText.length, stringToWorkWith.length)
            searchStartIndex = stringToWorkWith.indexOf(clickableText)
            if (searchStartIndex == -1) {
                instanceNotFound = true
            } else {
                currentInstanceIndex++
            }
        }

        // In the found branch, the absolute start is the count of dropped characters plus the
        // relative index. Example: fullText "a b a b a", clickableText "a", instanceIndex 2 leaves
        // " b a" (length 4) with the match at 3, so the start is 9 - 4 + 3 = 8.
        if (instanceNotFound) {
            // If we didn't find the requested instance, just append the full text
            append(fullText)
        } else {
            // Calculate the actual position of the clickable text in the full string
            val clickableTextStartPosition = fullText.length - stringToWorkWith.length + searchStartIndex

            // Append the text before the clickable part
            if (clickableTextStartPosition > 0) {
                append(fullText.substring(0, clickableTextStartPosition))
            }

            // As in createAnnotatedString, only these four attributes of clickableStyle reach the
            // link, and its color is not used.
            val textDecoration = clickableStyle?.textDecoration ?: TextDecoration.None
            val fontStyle = clickableStyle?.fontStyle
            val fontWeight = clickableStyle?.fontWeight
            val fontFamily = clickableStyle?.fontFamily

            val linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = clickableTextColor,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontFamily = fontFamily,
                    textDecoration = textDecoration
                )
            )
            withLink(LinkAnnotation.Clickable(
                tag = clickableText,
                styles = linkStyles
            ) {
                onClicked(clickableText)
            }) {
                append(clickableText)
            }

            currentTextStartPosition = clickableTextStartPosition + clickableText.length

            // Append any remaining text after the clickable text
            if (currentTextStartPosition < fullText.length) {
                append(fullText.substring(currentTextStartPosition))
            }
        }
    }

    return annotatedString
}

/**
 * Blueprint Schools-specific HyperlinkText composable.
 *
 * Clickable text never gets a text decoration.
 *
 * @param modifier Modifier to be applied to the Text composable
 * @param fullText The complete text including clickable portions
 * @param clickableTexts List of text strings that should be clickable
 * @param clickableTextColor Color for the clickable text (defaults to ColorTextAccent from colorTheme)
 * @param style Text style for the non-clickable text (defaults to rdpSchoolsAnnotatedStringStyle)
 * @param clickableStyle Text style for clickable text (defaults to rdpClickableTextStyle)
 * @param onTextLayout Callback for text layout changes
 * @param onClicked Callback when a clickable text is clicked
 */
@Composable
fun BPSchoolsHyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableTexts: List<String>,
    clickableTextColor: Color = colorTheme.colorTextAccent,
    style: TextStyle = rdpSchoolsAnnotatedStringStyle(),
    clickableStyle: TextStyle = rdpClickableTextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClicked: (String) -> Unit
) {
    Text(
        text = createBPAnnotatedString(fullText, clickableTexts, clickableTextColor, clickableStyle, onClicked),
        modifier = modifier,
        style = style,
        onTextLayout = onTextLayout
    )
}

/**
 * Same matching rules as createAnnotatedString, but the link is never decorated, whatever
 * clickableStyle sets.
 */
private fun createBPAnnotatedString(
    fullText: String,
    clickableTexts: List<String>,
    clickableTextColor: Color,
    clickableStyle: TextStyle?,
    onClicked: (String) -> Unit
): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        var currentTextStartPosition = 0

        clickableTexts.forEach { clickableText ->
            val clickableTextStartPosition = fullText.indexOf(clickableText, currentTextStartPosition)

            if (clickableTextStartPosition >= 0) {
                // Append the text before the clickable part
                if (clickableTextStartPosition > currentTextStartPosition) {
                    append(fullText.substring(currentTextStartPosition, clickableTextStartPosition))
                }

                // Fixed to None, so any decoration in clickableStyle is ignored.
                val textDecoration = TextDecoration.None
                val fontStyle = clickableStyle?.fontStyle
                val fontWeight = clickableStyle?.fontWeight
                val fontFamily = clickableStyle?.fontFamily

                val linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = clickableTextColor,
                        fontWeight = fontWeight,
                        fontStyle = fontStyle,
                        fontFamily = fontFamily,
                        textDecoration = textDecoration
                    )
                )
                withLink(LinkAnnotation.Clickable(
                    tag = clickableText,
                    styles = linkStyles
                ) {
                    onClicked(clickableText)
                }) {
                    append(clickableText)
                }

                currentTextStartPosition = clickableTextStartPosition + clickableText.length
            }
        }

        // Append any remaining text after the last found clickable text
        if (currentTextStartPosition < fullText.length) {
            append(fullText.substring(currentTextStartPosition))
        }
    }

    return annotatedString
}

/**
 * Parses markdown-style links from the input text.
 *
 * Supports the format: [linkText](url)
 * Only processes links with valid web URLs (http/https) or domains (includes port).
 * Returns empty list if parsing fails or no valid links found.
 *
 * Valid formats:
 * - `[text](https://example.com)` → valid
 * - `[text](http://example.com)` → valid
 * - `[text](example.com)` → valid
 * - `[text](example.com:8080)` → valid (with port)
 * - `[text](javascript:)` → ignored (invalid)
 * - `[text](incomplete` → ignored (no closing paren)
 * - `[incomplete(url)` → ignored (no closing bracket)
 *
 * @param text The text to parse for markdown links
 * @return List of ParsedLink objects for valid links found
 */
fun parseMarkdownLinks(text: String): List<ParsedLink> {
    val links = mutableListOf<ParsedLink>()
    var currentIndex = 0

    // Scans left to right and never nests. Each candidate is the first '[' from the cursor, the
    // first ']' after it, and the first ')' after the '('.
    while (currentIndex < text.length) {
        val openBracketIndex = text.indexOf('[', currentIndex)
        if (openBracketIndex == -1) break

        // Because this search starts after the first '[', display text may itself contain '['.
        // Example: "[a [b](x.com)" yields display text "a [b".
        val closeBracketIndex = text.indexOf(']', openBracketIndex + 1)
        if (closeBracketIndex == -1) break

        // Check if there's an opening parenthesis immediately after
        if (closeBracketIndex + 1 >= text.length || text[closeBracketIndex + 1] != '(') {
            // A ']' not directly followed by '(' is not a link, and scanning resumes after it. So
            // "[a] (x.com)", with a space, stays plain text.
            currentIndex = closeBracketIndex + 1
            continue
        }

        val openParenIndex = closeBracketIndex + 1
        // The URL ends at the first ')', so a URL containing ')' is cut short. Example:
        // "[link](javascript:void(0))" gives the URL "javascript:void(0", which fails validation.
        val closeParenIndex = text.indexOf(')', openParenIndex + 1)
        if (closeParenIndex == -1) {
            // No ')' remains anywhere after this point, so no later candidate can complete either.
            currentIndex = openParenIndex + 1
            continue
        }

        // Extract the components
        val displayText = text.substring(openBracketIndex + 1, closeBracketIndex)
        val url = text.substring(openParenIndex + 1, closeParenIndex)
        // originalText is the full "[text](url)" span; toAnnotatedStringWithLinks searches for it
        // to know what to replace.
        val originalText = text.substring(openBracketIndex, closeParenIndex + 1)

        // Only add if it's a valid web URL
        if (isValidWebUrl(url)) {
            links.add(
                ParsedLink(
                    originalText = originalText,
                    displayText = displayText,
                    url = url
                )
            )
        }

        // Invalid candidates are skipped past as well, so their whole span, brackets and URL
        // included, stays as literal text.
        currentIndex = closeParenIndex + 1
    }

    return links
}

/**
 * Appends the text, wrapped in the given style when one is provided.
 */
private fun appendWithStyle(
    builder: AnnotatedString.Builder,
    text: String,
    style: SpanStyle?
) {
    if (style == null) {
        builder.append(text)
    } else {
        builder.withStyle(style) { append(text) }
    }
}

/**
 * Converts text with links to an AnnotatedString with styled spans.
 * Uses native URL annotation for automatic link handling.
 * If a custom click handler is needed, uses clickable annotation.
 */
fun toAnnotatedStringWithLinks(
    text: String,
    links: List<ParsedLink>,
    style: SpanStyle? = null,
    linkStyle: SpanStyle? = null,
    onLinkClicked: ((String) -> Unit)? = null
): AnnotatedString = buildAnnotatedString {
    // With no links, style still applies to the whole text.
    if (links.isEmpty()) {
        appendWithStyle(this, text, style)
        return@buildAnnotatedString
    }

    var currentPosition = 0

    // Links must be in text order. Each originalText is searched from the end of the previous
    // match, so one that occurs earlier is skipped and stays as literal markdown. A link not found
    // at all is skipped without moving the cursor.
    for (link in links) {
        // Find where this link appears in the text
        val linkIndex = text.indexOf(link.originalText, currentPosition)
        if (linkIndex == -1) continue

        // Append text before the link
        if (linkIndex > currentPosition) {
            appendWithStyle(this, text.substring(currentPosition, linkIndex), style)
        }

        // Normalize URL: add https:// if no protocol specified
        val trimmedUrl = link.url.trim()
        val normalizedUrl = if (trimmedUrl.startsWith("http://", ignoreCase = true) ||
            trimmedUrl.startsWith("https://", ignoreCase = true)) {
            trimmedUrl
        } else {
            "https://$trimmedUrl"
        }

        // With onLinkClicked, the link is a Clickable annotation and the callback gets the
        // normalized URL. Compose does not open it, so the callback must open it if the page
        // should load. Without a callback, a Url annotation is opened through the platform URI
        // handler.
        withLink(
            if (onLinkClicked != null) {
                // Custom handler
                LinkAnnotation.Clickable(normalizedUrl) {
                    onLinkClicked(normalizedUrl)
                }
            } else {
                // Native browser handling - let system open URL
                LinkAnnotation.Url(normalizedUrl)
            }
        ) {
            // Only displayText is drawn; the brackets and URL are dropped. The link run gets
            // linkStyle alone, not style.
            appendWithStyle(this, link.displayText, linkStyle)
        }

        // Update position to after this link
        currentPosition = linkIndex + link.originalText.length
    }

    // Append any remaining text after the last link
    if (currentPosition < text.length) {
        appendWithStyle(this, text.substring(currentPosition), style)
    }
}

/**
 * Converts markdown-style links to an AnnotatedString with styled spans.
 * Uses native URL annotation for automatic link handling.
 * If a custom click handler is needed, uses clickable annotation.
 *
 * @param text Text with markdown links: [text](url)
 * @param style Optional style for non-link text
 * @param linkStyle Optional style for link text
 * @param onLinkClicked Optional callback when link is clicked (for analytics)
 *                      If null, native URL annotation will handle the opening
 */
fun toMarkdownAnnotatedString(
    text: String,
    style: SpanStyle? = null,
    linkStyle: SpanStyle? = null,
    onLinkClicked: ((String) -> Unit)? = null
): AnnotatedString {
    val links = parseMarkdownLinks(text)
    return toAnnotatedStringWithLinks(text, links, style, linkStyle, onLinkClicked)
}

/**
 * Validates whether a URL string is a valid web URL.
 * Accepts http/https URLs and bare domains (with optional port).
 *
 * Valid examples:
 * - "https://example.com" → true
 * - "http://example.com" → true
 * - "example.com" → true
 * - "example.com:8080" → true
 * - "subdomain.example.com" → true
 *
 * Invalid examples:
 * - "" → false
 * - "javascript:" → false
 * - "mailto:test@example.com" → false
 * - "ftp://example.com" → false
 * - "incomplete" → false
 */
fun isValidWebUrl(url: String): Boolean {
    // Blank input is rejected before trimming; otherwise, surrounding whitespace is tolerated by
    // the trim below.
    if (url.isBlank()) return false

    val trimmed = url.trim()

    // Regex pattern for web URLs
    val webUrlPattern = Regex(
        pattern = "^(https?://)?([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}(:[0-9]{1,5})?(/\\S*)?$",
        option = RegexOption.IGNORE_CASE
    )

    // The pattern accepts, case-insensitively: an optional http or https scheme; one or more
    // dot-terminated labels of 1 to 63 letters, digits or hyphens that neither start nor end with
    // a hyphen; a letters-only top-level part of at least two characters; an optional port of 1 to
    // 5 digits; and an optional path starting with '/' and free of whitespace. A host needs at
    // least one dot, so "localhost" fails. A query must follow a slash: "example.com/?q=1" passes,
    // "example.com?q=1" does not.
    return webUrlPattern.matches(trimmed)
}

@DefaultPreviews
@Composable
private fun SampleHyperlinkText(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground(isDarkMode) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // ---- SECTION TITLE BUILDERS ----
            @Composable
            fun Section(title: String, content: @Composable () -> Unit) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        text = title,
                        style = TextStyle(
                            fontStyle = FontStyle.Italic.takeIf { title.contains("BP") || title.contains("LEGACY") } ?: FontStyle.Normal
                        ),
                    )
                    content()
                }
            }

            // ---- BP HYPERLINK TEXT ----
            Section("BPHyperlinkText") {
                BPHyperlinkText(
                    fullText = "Hyperlink to: https://www.sample.example",
                    clickableTexts = listOf("https://www.sample.example"),
                    clickableTextColor = colorTheme.colorTextAccent,
                    style = TextStyle.Default,
                ) {}
            }

            // ---- BP SCHOOLS HYPERLINK TEXT ----
            Section("BPSchoolsHyperlinkText") {
                // The color in clickableStyle has no effect here; the link color comes from
                // clickableTextColor.
                BPSchoolsHyperlinkText(
                    fullText = "Visit GreatSchools for details",
                    clickableTexts = listOf("GreatSchools"),
                    clickableStyle = TextStyle.Default.copy(
                        fontStyle = FontStyle.Italic,
                        fontFamily = com.garraro.android.uikit.compose.theme.redfinFontFamily,
                        color = colorTheme.colorTextAccent,
                    ),
                ) {}
            }

            // ---- LEGACY HYPERLINK TEXT ----
            Section("HyperlinkText") {
                HyperlinkText(
                    fullText = "Legacy link here",
                    clickableTexts = listOf("Legacy"),
                    clickableTextColor = colorTheme.colorTextLink,
                    secondaryColor = colorTheme.colorTextSecondary,
                ) {}
            }
        }
    }
}

@DefaultPreviews
@Composable
private fun MarkDownHyperlinkTextPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground(isDarkMode) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // ---- Title ----
            Text(
                text = "Basic Markdown Link",
                style = com.garraro.android.uikit.blueprint.typography.BaseBPTypography.body_regular_14,
            )

            MarkDownHyperlinkText(
                text = "Click [here](https://example.com) to visit",
                style = SpanStyle(color = colorTheme.colorTextPrimary, fontSize = 15.sp),
                linkStyle = SpanStyle(
                    color = colorTheme.colorTextLink,
                    textDecoration = TextDecoration.Underline
                ),
                onLinkClicked = { url ->
                    // Handle link click
                }
            )

            Text(
                text = "Multiple Links",
                style = com.garraro.android.uikit.blueprint.typography.BaseBPTypography.body_regular_14,
            )

            MarkDownHyperlinkText(
                text = "Visit [Google](https://google.com) or [GitHub](https://github.com) for more info",
                style = SpanStyle(color = colorTheme.colorTextPrimary, fontSize = 15.sp),
                linkStyle = SpanStyle(color = colorTheme.colorTextLink),
                onLinkClicked = { url -> /* handle */ }
            )

            Text(
                text = "Links with Invalid URL Detection (javascript* and mailto* ignored)",
                style = com.garraro.android.uikit.blueprint.typography.BaseBPTypography.body_regular_14,
            )

            // The second URL is cut at the first ')', giving "javascript:void(0", which is
            // rejected. That part of the text is therefore shown unchanged, brackets and all.
            MarkDownHyperlinkText(
                text = "Valid [link](https://example.com) and invalid [link](javascript:void(0)) here",
                style = SpanStyle(color = colorTheme.colorTextPrimary, fontSize = 15.sp),
                linkStyle = SpanStyle(color = colorTheme.colorTextLink),
                onLinkClicked = { url -> /* handle */ }
            )

            Text(
                text = "No Links",
                style = com.garraro.android.uikit.blueprint.typography.BaseBPTypography.body_regular_14,
            )

            MarkDownHyperlinkText(
                text = "Plain text with no links",
                style = SpanStyle(color = colorTheme.colorTextPrimary, fontSize = 15.sp)
            )
        }
    }
}
