package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.blueprint.bpFontBodyBase

/**
 * Can render a text and detects clicks done to its parts if they've been annotated with a string tag.
 *
 * @param annotatedString your string
 * @param bodyStyle the style to be applied to it
 * @param linkCallbackMap a map of annotations to functions to be executed
 */
@Composable
fun TextWithLinks(
    annotatedString: AnnotatedString,
    bodyStyle: TextStyle,
    modifier: Modifier = Modifier,
    linkCallbackMap: Map<String, () -> Unit>? = null
) {
    // Keyed on both inputs so a new string or map rebuilds the handler. Only the first annotation
    // tagged "id" at the tapped offset counts. Untagged taps, unknown items or a null map do
    // nothing.
    val onClick: (Int) -> Unit = remember(annotatedString, linkCallbackMap) {
        { offset ->
            annotatedString.getStringAnnotations("id", offset, offset).firstOrNull()?.let { annotation ->
                linkCallbackMap?.get(annotation.item)?.invoke()
            }
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = bodyStyle,
        onClick = onClick
    )
}

@Preview
@Composable
fun TextWithLinksPreview() {
    val textSelected = "Click here to learn more."
    val wordToChange = "here"

    val wordStart = textSelected.indexOf(wordToChange)
    val wordEnd = wordStart + wordToChange.length

    val linkItemText = AnnotatedString.Builder(textSelected).apply {
        // The tag must be "id" to match the lookup in TextWithLinks. Here "here" spans offsets 6
        // to 10.
        addStringAnnotation("id", "learnMore", wordStart, wordEnd)
    }.toAnnotatedString()

    TextWithLinks(
        annotatedString = linkItemText,
        bodyStyle = bpFontBodyBase()
    )
}
