/*
 * Lays out the content of a search assistant entry point: a title row holding an optional icon, a
 * gradient title and a small badge, with a subtitle underneath. The subtitle's start inset is the
 * icon's intrinsic width plus the icon's spacing, so that it starts where the title text starts.
 * `widthDp` turns the painter's pixel width into dp for that inset. `Beta` draws the badge, and a
 * preview shows the default content under both light and dark themes.
 */
package com.garraro.android.core.modules.acai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyXSAction
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SearchAssistantEntrypointContent(showIcon: Boolean = true) {
    val icon = painterResource(id = R.drawable.ic_ai_search)
    // icon width + small icon padding, so the subtitle lines up with the title text
    val verticalStartPadding = if (showIcon) widthDp(icon) + spacingSmall else 0.dp
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // weight(1f) gives this column the space left over in the outer row, and it is that row's
        // only child.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showIcon) {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it. A
                    // null description leaves the icon out of accessibility announcements.
                    Icon(painter = icon, contentDescription = null, tint = Color.Unspecified)
                }
                // The start padding applies only when the icon is present, which keeps the gap
                // between the icon and the title matching the subtitle inset.
                Text(
                    text = stringResource(id = R.string.search_assistant_entrypoint_title),
                    modifier = Modifier.padding(
                        start = if (showIcon) spacingSmall else 0.dp,
                        end = spacingXSmall
                    ),
                    style = fontBodyBold().copy(brush = colorTheme.aiTextGradientBrush)
                )
                // The title's end padding of spacingXSmall is what separates the badge from the
                // title.
                Beta()
            }
            Text(
                text = stringResource(id = R.string.search_assistant_entrypoint_subtitle),
                modifier = Modifier.padding(start = verticalStartPadding),
                style = fontBodySmall()
            )
        }
    }
}

@Composable
fun Beta() {
    // The badge swaps the usual colors: the primary text color fills the rounded background and
    // the surface color draws the label.
    Box(
        modifier = Modifier.background(
            color = colorTheme.colorTextPrimary,
            shape = RoundedCornerShape(borderRadius150)
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = R.string.beta),
            modifier = Modifier.padding(horizontal = spacingXSmall),
            color = colorTheme.colorSurfacePrimary,
            style = bpFontBodyXSAction
        )
    }
}

@PreviewLightDark
@Composable
private fun SearchAssistantEntrypointContentPreview(
    @PreviewParameter(DarkModeProvider::class) theme: Boolean
) = BPRedfinTheme(darkTheme = theme) {
    SearchAssistantEntrypointContent()
}

@Composable
private fun widthDp(painter: Painter) = with (LocalDensity.current) {
    painter.intrinsicSize.width.toDp()
}
