/*
 * Maps string annotations to span styles: values starting with the link prefix get one shared
 * style.
 */
package com.garraro.android.uikit.blueprint.compose

import android.text.Annotation
import androidx.compose.ui.text.SpanStyle
import com.garraro.android.uikit.blueprint.bpFontBodyXSAction

object BPStringAnnotationStyler {
    const val linkPrefix: String = "link:"

    private val linkStyle = bpFontBodyXSAction.toSpanStyle()

    /**
     * Checks only the annotation's value, never its key; any other value returns null.
     */
    fun linkStyler(annotation: Annotation): SpanStyle? {
        return when {
            annotation.value.startsWith(linkPrefix) -> linkStyle
            else -> null
        }
    }
}
