/*
 * Swaps any typed text for a fixed placeholder colored over its full length, with every cursor
 * position collapsed to the start.
 */
package com.garraro.android.uikit.util.visualTransformations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows [placeholder] drawn in [color] in place of the entered text.
 * Every offset is mapped to 0.
 */
class PlaceholderVisualTransformation(
    val placeholder: String,
    val color: Color,
) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Fixed zero mapping means a tap or selection anywhere lands at original offset 0,
        // independent of input length.
        val numberOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return 0
            }

            override fun transformedToOriginal(offset: Int): Int {
                return 0
            }
        }
        val style = SpanStyle(color = color)
        // Input text is discarded; the span runs from 0 to placeholder.length, covering the whole
        // placeholder.
        return TransformedText(
            AnnotatedString(placeholder, listOf(AnnotatedString.Range(style, 0, placeholder.length))),
            numberOffsetTranslator,
        )
    }
}
