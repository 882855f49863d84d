/*
 * Adds click, image, bold and text-replacement spans to styled text. Most of the builder methods
 * collect the text's Annotation spans, look up each annotation's value in a caller map, and put a
 * new span over that annotation's start and end. Values with no map entry are skipped. The builder
 * methods return the same builder, so calls can be chained.
 */
package com.garraro.android.core.util.extensions

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan

/** Creates a SpannableStringBuilder from a CharSequence. */
fun CharSequence.toSpanBuilder(): SpannableStringBuilder = SpannableStringBuilder(this)

@Deprecated(
    "If possible, prefer using SpannableString.withSpannedAnnotations, since annotating the string " +
        "definition is more versatile when it comes to supporting translations."
)
/** Adds a clickable listener on a specified substring of a SpannableString. */
fun SpannableString.withSubstringLink(
    linkText: String?,
    onClickListener: () -> Unit,
    isUnderlined: Boolean = false
): SpannableString {
    if (!linkText.isNullOrEmpty()) {
        // indexOf finds only the first occurrence, so later repeats of linkText get no span.
        val startIndex = this.indexOf(linkText)
        // If linkText is absent, the string is returned unchanged.
        if (startIndex == -1) return this

        val endIndex = startIndex + linkText.length
        val clickableSpan = ColoredClickableSpan(null, onClickListener, isUnderlined)

        this.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun SpannableStringBuilder.withClickableAnnotations(
    linkMap: Map<String, () -> Unit>,
    linkColor: Int? = null,
    isUnderlined: Boolean = false
): SpannableStringBuilder {
    // Each annotation whose value is a key in linkMap gets a clickable span with that callback
    // over the annotated range.
    this.getAnnotations().forEach {
        linkMap[it.value]?.also { func ->
            this.setSpan(
                ColoredClickableSpan(linkColor, func, isUnderlined),
                this.getSpanStart(it),
                this.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return this
}

fun SpannableStringBuilder.appendClickableString(
    text: String,
    linkColor: Int? = null,
    action: () -> Unit,
) {
    // For example, appending "here" to "Hi " (length 3) puts the span over 3 to 7, which covers
    // only the new text.
    val oldLength = length // save the previous length

    append(text)
    // add the click action starting from the old length to new length
    setSpan(
        NotUnderlinedClickableSpan(linkColor, action),
        oldLength,
        oldLength + text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableStringBuilder.withTextReplacementAnnotations(
    replacementMap: Map<String, String>
): SpannableStringBuilder {
    // The annotations are collected once, up front. Each annotation's start and end are read when
    // it is replaced, so they include the shifts from earlier replacements that changed the text
    // length.
    this.getAnnotations().forEach {
        replacementMap[it.value]?.also { replacementStr ->
            this.replace(
                this.getSpanStart(it),
                this.getSpanEnd(it),
                replacementStr
            )
        }
    }
    return this
}

fun SpannableStringBuilder.withImageAnnotations(
    imageMap: Map<String, Drawable>
): SpannableStringBuilder = withClickableImageAnnotations(imageMap.mapValues {
    // Each drawable is wrapped in an ImageAnnotationConfig, so plain images go through the same
    // code as clickable ones.
    ImageAnnotationConfig(it.value)
})

fun SpannableStringBuilder.withClickableImageAnnotations(
    imageMap: Map<String, ImageAnnotationConfig>
): SpannableStringBuilder {
    this.getAnnotations().forEach {
        // Two spans cover the same range: the ImageSpan draws the drawable in place of the
        // annotated characters, and the clickable span sends taps on it to the config's listener.
        imageMap[it.value]?.also { imageConfig ->
            this.setSpan(
                ImageSpan(imageConfig.drawable, ImageSpan.ALIGN_BASELINE),
                this.getSpanStart(it),
                this.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Make the image itself clickable
            this.setSpan(
                NotUnderlinedClickableSpan(
                    null,
                    imageConfig.onClickListener
                ),
                this.getSpanStart(it),
                this.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return this
}

/**
 * Unlike the other builders, this one ignores annotation values and makes every annotated range
 * bold.
 */
fun SpannableStringBuilder.withBoldAnnotation(): SpannableStringBuilder {
    this.getAnnotations().forEach {
        this.setSpan(
            StyleSpan(Typeface.BOLD),
            this.getSpanStart(it),
            this.getSpanEnd(it),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * Searching from 0 to length returns every Annotation span in the text.
 */
private fun SpannableStringBuilder.getAnnotations() = this.getSpans(
    0,
    this.length,
    Annotation::class.java
)
