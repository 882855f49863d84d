/*
 * Draws a full-width header on the theme's primary background, with a close icon at the top-left
 * that calls the caller's onClose when tapped. When the title has visible text, a one-line
 * headline appears below the icon. Colors, spacing and type come from the blueprint theme values.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

/**
 * A title bar with a close button and an optional single-line title below it.
 */
@Composable
public fun CloseableTitleBar(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so anything it sets wraps the background
    // fill and the full-width sizing added after it.
    Column(
        modifier = modifier
            .background(colorTheme.colorBackgroundPrimary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is applied before clickable, so only the icon's own bounds respond to taps, not
        // the padding around it.
        Icon(
            painter = painterResource(id = R.drawable.bp_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    horizontal = spacing500,
                    vertical = spacing700
                )
                .clickable { onClose() },
            tint = colorTheme.colorIconPrimary
        )
        // A title that is empty or only whitespace, such as "   ", leaves out both the text and
        // its bottom padding, so only the icon row shows.
        if (title.isNotBlank()) {
            // With maxLines set to 1, a title too long for the width is cut short with an
            // ellipsis.
            Text(
                text = title,
                modifier = Modifier.padding(bottom = spacing500),
                color = colorTheme.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bpFontHeadlineSmall()
            )
        }
    }
}

@Preview
@Composable
fun CloseableTitleBarPreview() {
    // The empty onClose means a tap does nothing in the preview.
    CloseableTitleBar(title = "Title", onClose = {
        // do nothing
    })
}
