/*
 * Renders one title line in the small headline style for the tour checkout screens, with a preview
 * that places it on the theme's primary background for each dark-mode value DarkModeProvider
 * supplies.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun TcTitle(modifier: Modifier = Modifier, @StringRes stringResId: Int? = null, text: String? = null, textColor: Color? = null) {
    // Starts from the small headline style, which is only copied when a textColor is given, so a
    // null color keeps the style's own color.
    var style = bpFontHeadlineSmall()

    if (textColor != null) {
        style = style.copy(
            color = textColor
        )
    }

    Text(
        text = stringResId?.let { stringResource(id = it) } ?: text ?: "",
        modifier = modifier,
        style = style,
    )
}

@Composable
fun TcTitlePreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkTheme = darkMode) {
        // The Row draws the theme background behind the title so the preview shows the text
        // against the color it appears on.
        Row(
            modifier = Modifier
                .background(color = colorTheme.colorBackgroundPrimary),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TcTitle(text = "Title Larger Font Size")
        }
    }
}
