package com.garraro.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.colorTextLink

/**
 * The tag callers use to look up the URL annotation on the clicked offset.
 */
const val urlTag = "URL"

/**
 * Builds an [AnnotatedString] from the string resource [fullStringId], styling the first occurrence
 * of the text of [linkedSubstringId] as a link and annotating it with [urlTag] and the URL of [urlId].
 *
 * @param fullStringId StringRes for the full string
 * @param linkedSubstringId the StringRes for the string you want to link instead of the full string
 * @param urlId the actual URL. Remember to add scheme to avoid crashes when clicking checking the URL like so:
 * ```
 * <string name="my_link">https://google.com</string>
 * ```
 */
@Composable
fun annotatedLinkStringResource(
    fullStringId: Int,
    linkedSubstringId: Int,
    urlId: Int
): AnnotatedString {
    val ctx = LocalContext.current
    val fullText = ctx.resources.getText(fullStringId)
    // The casts need plain, unstyled string resources. A styled resource is returned as a
    // non-String CharSequence and the cast throws.
    val linkedText = ctx.resources.getText(linkedSubstringId) as String
    val urlText = ctx.resources.getText(urlId) as String
    // Only the first occurrence is linked. When the linked text does not occur in fullText,
    // indexOf gives -1 and no link is added.
    val indexOfLinkedText = fullText.indexOf(linkedText)
    // The end is exclusive. For "Read our terms" with "terms", start is 9 and end is 14.
    val endIndexOfLinkedText = indexOfLinkedText.plus(linkedText.length)
    return buildAnnotatedString {
        append(fullText)
        // The base style covers the whole text first, so the link color below is layered on top of
        // it for the linked range.
        addStyle(bpFontBodySmallSecondary.toSpanStyle(), 0, fullText.length)
        if (indexOfLinkedText >= 0) {
            addStyle(
                style = SpanStyle(color = colorTextLink),
                start = indexOfLinkedText,
                end = endIndexOfLinkedText
            )

            addStringAnnotation(
                tag = urlTag,
                annotation = urlText,
                start = indexOfLinkedText,
                end = endIndexOfLinkedText
            )
        }
    }
}
