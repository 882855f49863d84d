package com.garraro.android.uikit.compose

import android.text.Annotation
import android.text.SpannedString
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.colorTeal300
import com.garraro.android.uikit.blueprint.colorTeal700

/**
 * Convenience method for using `<annotation/>` with `strings.xml` entries when using Jetpack
 * Compose. Returns an [AnnotatedString] with all `<annotation />` spans added.
 *
 * You can use `<annotation key="",value="" />` in `strings.xml`.
 *
 * Example strings.xml:
 * ```xml
 * <string name="verification_message">
 *     Get push alerts when <annotation key="address" value="id-home-address">homes ###{address}### in Seattle</annotation> become available
 *  </string>
 * ```
 *
 * Example Compose:
 * ```kotlin
 * val annotatedText = annotatedStringResource(
 *     id = R.string.verification_message,
 *     function = { span -> when(span.key) {"address" -> NO_STYLE}}
 * )
 * Text(text = annotatedText)
 * ```
 * where:
 * ```kotlin
 * object NO_STYLE : SpanStyle(
 *     fontWeight = FontWeight.Black,
 *     textDecoration = TextDecoration.Underline,
 * )
 * ```
 *
 * @param id of the string resource id
 * @param function A function that takes in an [Annotation] and returns a [SpanStyle]. The color of
 *   the returned style is replaced with the theme's teal.
 * @return [AnnotatedString]
 */
@Composable
fun annotatedStringResource(
    id: Int,
    function: (annotation: Annotation) -> SpanStyle? = { null },
): AnnotatedString {
    val resources = LocalContext.current.resources
    val context = LocalContext.current
    val themeManager = ThemeManager(context)
    val text = resources.getText(id)
    // getText returns a plain String when the entry has no markup. Wrapping it always gives a
    // Spanned to query, which then has zero annotations.
    val string = SpannedString(text)
    val annotations = string.getSpans(0, string.length, Annotation::class.java)
    return with(AnnotatedString.Builder()) {
        // The plain text is appended whole before styling, so span offsets from the spanned string
        // are valid indices in the builder.
        append(string.toString())
        for (annotation in annotations) {
            val spanStart = string.getSpanStart(annotation)
            val spanEnd = string.getSpanEnd(annotation)
            // The key/value string annotation is added even when function returns null, so it can
            // still be looked up by key.
            addStringAnnotation(annotation.key, annotation.value, spanStart, spanEnd)
            function(annotation)?.let {
                // Only the color is replaced with teal. Any color set by function is overwritten,
                // while its other style fields are kept.
                addStyle(
                    it.copy(
                        color = if (themeManager.isDarkTheme()) {
                            colorTeal300
                        } else {
                            colorTeal700
                        }
                    ),
                    spanStart,
                    spanEnd
                )
            }
        }
        toAnnotatedString()
    }
}
