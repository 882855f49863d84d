/*
 * Draws a full-width card with a thin rounded border, showing an icon on the left and, beside it,
 * a body text above a link line that calls the caller's handler when tapped. The preview renders
 * this card inside the app theme once for each dark-mode value that DarkModeProvider supplies.
 */
package com.garraro.android.uikit.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun CardWithLink(@DrawableRes iconRes: Int, linkText: String, onLinkClicked: () -> Unit, text: String) {
    // The border comes before the padding in the modifier chain, so the outline sits on the card's
    // outer edge and the spacing500 inset applies only to the content inside it.
    Box(
        modifier = Modifier
            .border(
                border = BorderStroke(1.dp, colorTheme.colorBorderSecondary),
                shape = RoundedCornerShape(borderRadius150)
            )
            .padding(spacing500)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it. The tint recolours the drawable with the premier icon colour whatever its
            // own colours are.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = colorThemePremier.premierColorIconPrimary
            )
            // The icon-to-text gap uses the same spacing500 value as the card's inner padding.
            Spacer(modifier = Modifier.width(spacing500))
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = text,
                    style = bpFontBodyBase
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Only this link line handles clicks, not the whole card. copy replaces just the
                // colour of the bold compact style, since TextStyle.copy takes color as its first
                // parameter, and keeps its font settings.
                Text(
                    text = linkText,
                    style = bpFontBodyBaseBoldCompact.copy(
                        colorTheme.colorTextLink
                    ),
                    modifier = Modifier.clickable(onClick = onLinkClicked)
                )
            }
        }
    }
}

/**
 * Each Boolean from DarkModeProvider yields a separate preview rendering.
 */
@Preview
@Composable
fun CardWithLinkUIPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkMode = isDarkMode) {
        // The click handler is a no-op because a preview needs no behaviour.
        CardWithLink(
            iconRes = com.garraro.android.R.drawable.ic_redfin_heart_with_lines_20_premier_color_icon_primary,
            text = "This is a sample card with a link",
            linkText = "Click here",
            onLinkClicked = {}
        )
    }
}
