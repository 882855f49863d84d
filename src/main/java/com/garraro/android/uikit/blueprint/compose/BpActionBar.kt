/*
 * Draws a top action bar as a 64dp-high row on a shadowed surface: an optional leading icon, an
 * optional single-line title and an optional trailing icon. Both icons go through the private
 * BpActionBarIcon helper, which loads the drawable, sizes it square, makes it clickable and tints
 * it with the theme's primary icon color. One spacer width, derived from the leading icon's
 * internal padding, separates the elements. The preview functions render the bar inside the theme
 * wrapper in light and dark mode with several icon combinations.
 */
package com.garraro.android.uikit.blueprint.compose

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The onClick parameter reaches only the leading icon; the title is not clickable, and the
 * trailing icon uses the handler carried in its own BpTrailingIcon.
 */
@Composable
fun BpActionBar(
    iconType: BpActionBarIconType? = null,
    text: String? = null,
    onClick: () -> Unit = {},
    trailingIcon: BpTrailingIcon? = null,
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        shadowElevation = 4.dp,
    ) {
        Column {
            // The icon's own internal padding is subtracted so the visible gap stays 16dp
            val spacerWidth = (16.dp - (iconType?.internalPadding ?: 0.dp))
            // The row has padding only at the end, so the gap at the start edge comes entirely
            // from the spacers below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(
                        end = spacing500,
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer before the leading icon uses the reduced width so that the visible
                // gap to the edge stays 16dp; for example, an internalPadding of 4dp gives a 12dp
                // spacer plus the icon's own 4dp.
                iconType?.let {
                    Spacer(
                        modifier = Modifier.width(spacerWidth)
                    )
                    BpActionBarIcon(
                        type = it,
                        onClick = onClick
                    )
                }

                // This spacer is emitted in every case; with no leading icon, spacerWidth is the
                // full 16dp, so the title starts 16dp from the start edge.
                Spacer(
                    modifier = Modifier.width(spacerWidth)
                )

                text?.let {
                    // weight(1f) gives the title all the width left over, which pushes any
                    // trailing icon to the end, and a long title is cut to one line with an
                    // ellipsis; when text is null, nothing claims that width and a trailing icon
                    // sits right after the previous spacer.
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        style = bpFontActionBar(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The gap before the trailing icon reuses spacerWidth, which is computed from the
                // leading icon's padding, not from the trailing icon's own.
                trailingIcon?.let {
                    Spacer(
                        modifier = Modifier.width(spacerWidth)
                    )
                    BpActionBarIcon(
                        type = it.iconType,
                        onClick = it.onClick
                    )
                }
            }
        }
    }
}

/**
 * The RowScope receiver is what makes align available; width and height both come from type.size,
 * and the null contentDescription leaves the icon without a spoken label.
 */
@Composable
private fun RowScope.BpActionBarIcon(type: BpActionBarIconType, onClick: () -> Unit = {}) {
    val icon = painterResource(id = type.drawableId)
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .clickable(onClick = onClick)
            .width(type.size)
            .height(type.size),
        tint = colorTheme.colorIconPrimary
    )
}

@Preview(
    name = "no icon, light mode",
    showBackground = true
)
@Preview(
    name = "no icon, dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun BpActionBarNoIconPreview(
    @PreviewParameter(DarkModeProvider::class) darkModeOn: Boolean
) {
    // The preview parameter is handed to the theme as darkTheme, so each annotated preview renders
    // with that theme setting.
    BPRedfinTheme(darkTheme = darkModeOn) {
        BpActionBar(
            text = "Morgan",
            onClick = { }
        )
    }
}

@Preview(
    name = "arrow back icon, light mode",
    showBackground = true
)
@Preview(
    name = "arrow back icon, dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun BpActionBarBackIconPreview(
    @PreviewParameter(DarkModeProvider::class) darkModeOn: Boolean
) {
    BPRedfinTheme(darkTheme = darkModeOn) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = "Morgan",
            onClick = { }
        )
    }
}

@Preview(
    name = "close icon, light mode",
    showBackground = true
)
@Preview(
    name = "close icon, dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun BpActionBarCloseIconPreview(
    @PreviewParameter(DarkModeProvider::class) darkModeOn: Boolean
) {
    BPRedfinTheme(darkTheme = darkModeOn) {
        BpActionBar(
            iconType = BpActionBarIconType.Close,
            text = "Morgan",
            onClick = { }
        )
    }
}

@Preview(
    name = "close icon with trailing, light mode",
    showBackground = true
)
@Preview(
    name = "close icon with trailing, dark mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun BpActionBarCloseIconWithTrailingPreview(
    @PreviewParameter(DarkModeProvider::class) darkModeOn: Boolean
) {
    BPRedfinTheme(darkTheme = darkModeOn) {
        // Passes a BpTrailingIcon with its own click handler, so both the leading and the trailing
        // icon are rendered in one bar.
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = "Morgan",
            onClick = { },
            trailingIcon = BpTrailingIcon(
                iconType = BpActionBarIconType.Close,
                onClick = {}
            )
        )
    }
}
