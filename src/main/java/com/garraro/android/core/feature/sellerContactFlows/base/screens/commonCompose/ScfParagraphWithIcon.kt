/*
 * Draws a row with a fixed-size decorative icon, then a fixed gap, then either caller-supplied
 * composable content or plain body-styled text. The preview wraps it in the UI kit theme and a
 * Surface, and renders it in default and night modes.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * If both text and content are null, the row still shows the icon and the gap, with nothing after
 * them.
 */
@Composable
fun ScfParagraphWithLeadingIcon(
    @DrawableRes iconRes: Int,
    text: String? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Centers the icon vertically against the trailing text or content, so it stays centered when
    // the text wraps to several lines.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description makes accessibility services skip the icon, so the text or
        // content must carry the meaning.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(size1300)
        )
        Spacer(Modifier.width(spacing500))
        // Custom content takes precedence over the plain text.
        when {
            content != null -> {
                content()
            }
            text != null -> {
                Text(
                    text = text,
                    style = fontBodyBase(),
                )
            }
        }
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ScfParagraphWithIconPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Passes each darkMode value supplied by DarkModeProvider into the theme, for both preview
    // modes.
    BPRedfinTheme(darkMode) {
        Surface {
            ScfParagraphWithLeadingIcon(
                iconRes = R.drawable.home_feature_icon,
                text = "Sample text."
            )
        }
    }
}
