/*
 * Builds an AnnotatedString from three string resources: the full text, the part of it to show as
 * a link, and a URL. The whole text gets the small secondary body style. The first place the link
 * text appears gets the link color and a string annotation that carries the URL under urlTag.
 */
package com.garraro.android.core.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Tag under which the URL annotation is stored; code reading clicks must query this same tag.
 */
const val urlTag = "URL"

@Composable
fun annotatedLinkStringResource(
    @StringRes textId : Int,
    @StringRes linkId : Int,
    @StringRes urlId : Int
): AnnotatedString {
    return buildAnnotatedString {
        val resources = LocalContext.current.resources
        val text: CharSequence = resources.getText(textId)
        val link: CharSequence = resources.getText(linkId)
        val url =  resources.getText(urlId)

        // indexOf returns only the first match. For text "Read terms here" and link "terms", start
        // is 5 and end is 10; a missing link gives -1.
        val startLinkIndex = text.indexOf(link as String)
        val endLinkIndex = startLinkIndex + link.length

        append(text)

        addStyle(bpFontBodySmallSecondary().toSpanStyle(), 0, text.length)
        // When the link text is absent, the text keeps only the body style and gets no annotation.
        if (startLinkIndex >= 0) {
            addStyle(SpanStyle(color = colorTheme.colorTextLink), startLinkIndex, endLinkIndex)
            addStringAnnotation(urlTag, url as String, startLinkIndex, endLinkIndex)
        }
    }
}
