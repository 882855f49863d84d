/*
 * Adds spans to text, mostly driven by android.text.Annotation spans already present in the
 * string, such as ones from annotation tags in string resources. For each annotation, its value is
 * looked up in a caller-supplied map, and on a match a span is set over exactly the annotation's
 * start and end. Clickable spans use ColoredClickableSpan. Image annotations get an ImageSpan plus
 * a clickable span over the same range. Most functions return the receiver, so calls can be
 * chained on one builder.
 */
package com.garraro.android.util.extensions

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan

fun CharSequence.toSpanBuilder(): SpannableStringBuilder = SpannableStringBuilder(this)

@Deprecated(
  "If possible, prefer using SpannableString.withSpannedAnnotations, since annotating the string " +
    "definition is more versatile when it comes to supporting translations."
)
fun SpannableString.withSubstringLink(
  linkText: String?,
  onClickListener: () -> Unit,
  isUnderlined: Boolean = false
): SpannableString {
  if (linkText.isNullOrEmpty()) return this
  // Only the first occurrence is linked; if the text does not appear, the string comes back
  // without any span.
  val indexOfLink = indexOf(linkText).takeIf { it != -1 } ?: return this
  setSpan(
    ColoredClickableSpan(
      clickListener = onClickListener,
      isUnderlined = isUnderlined
    ),
    indexOfLink,
    indexOfLink + linkText.length,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  return this
}

fun SpannableStringBuilder.withClickableAnnotations(
  linkMap: Map<String, () -> Unit>,
  linkColor: Int? = null,
  isUnderlined: Boolean = false
): SpannableStringBuilder {
  // Annotations whose value has no entry in linkMap are left untouched.
  getAnnotations().forEach { annotation ->
    linkMap[annotation.value]?.let {
      setSpan(
        ColoredClickableSpan(linkColor, it, isUnderlined),
        getSpanStart(annotation),
        getSpanEnd(annotation),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }
  return this
}

fun SpannableStringBuilder.appendClickableString(
  text: String,
  linkColor: Int? = null,
  action: () -> Unit
) {
  // The length before appending is the new text's start; e.g. a builder holding "Hi " (length 3)
  // appending "there" gets a span from 3 to 8.
  val start = length
  append(text)
  setSpan(
    ColoredClickableSpan(linkColor, action, false),
    start,
    start + text.length,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  )
}

fun SpannableStringBuilder.withTextReplacementAnnotations(
  replacementMap: Map<String, String>
): SpannableStringBuilder {
  getAnnotations().forEach { annotation ->
    replacementMap[annotation.value]?.let {
      // Start and end are read from the annotation at this point, so they reflect any earlier
      // replacements made in this loop.
      replace(getSpanStart(annotation), getSpanEnd(annotation), it)
    }
  }
  return this
}

fun SpannableStringBuilder.withImageAnnotations(imageMap: Map<String, Drawable>) =
  this.withClickableImageAnnotations(
    imageMap.mapValues {
      ImageAnnotationConfig(it.value)
    }
  )

fun SpannableStringBuilder.withClickableImageAnnotations(
  imageMap: Map<String, ImageAnnotationConfig>
): SpannableStringBuilder {
  getAnnotations().forEach { annotation ->
    imageMap[annotation.value]?.let { imageAnnotationConfig ->
      setSpan(
        ImageSpan(
          imageAnnotationConfig.drawable,
          ImageSpan.ALIGN_BASELINE
        ),
        getSpanStart(annotation),
        getSpanEnd(annotation),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      // The clickable span covers the same range as the image, so tapping the image runs the
      // config's listener.
      setSpan(
        ColoredClickableSpan(
          onClickListener = imageAnnotationConfig.onClickListener,
          isUnderlined = false
        ),
        getSpanStart(annotation),
        getSpanEnd(annotation),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }
  return this
}

fun SpannableStringBuilder.withBoldAnnotation(): SpannableStringBuilder {
  // There is no value lookup here: every Annotation span in the text is made bold, whatever its
  // key.
  getAnnotations().forEach { annotation ->
    setSpan(
      StyleSpan(Typeface.BOLD),
      getSpanStart(annotation),
      getSpanEnd(annotation),
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
  return this
}

private fun SpannableStringBuilder.getAnnotations(): Array<Annotation> {
  // Searching from 0 to length finds annotations anywhere in the text; an empty builder yields an
  // empty array, so the callers change nothing.
  return getSpans(0, length, Annotation::class.java)
}
