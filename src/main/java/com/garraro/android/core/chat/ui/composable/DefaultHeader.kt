/*
 * Draws a full-width top bar under the status bar, with a back icon button followed by
 * caller-supplied row content. A thin divider sits below the bar in light theme only. The button
 * sends presses to the back dispatcher of the surrounding composition, so the header has no
 * navigation logic of its own. The preview renders it inside the app theme once for each dark-mode
 * value.
 */
package com.garraro.android.core.chat.ui.composable

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.toolbarHeight
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun DefaultHeader(
    iconRes: Int = R.drawable.ic_arrow_back_white_24dp,
    content: @Composable RowScope.() -> Unit = {}
) {
    // This is null when no dispatcher owner is provided in the composition. The safe call below
    // then makes the button a no-op instead of crashing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current

    // Keying remember on the dispatcher keeps one lambda instance across recompositions, so
    // IconButton is not handed a new callback each time. A different dispatcher produces a fresh
    // lambda.
    val onBackClick: () -> Unit = remember(backDispatcher) { { backDispatcher?.onBackPressed() } }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorTheme.colorSurfacePrimary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // heightIn sets only a minimum, so the row grows taller than toolbarHeight if the content
        // needs more room.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = toolbarHeight)
                .padding(vertical = spacingXSmall, horizontal = spacingXxSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // requiredSize keeps the touch target at minIconTouchTargetSize even when the parent
            // offers smaller constraints.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.requiredSize(minIconTouchTargetSize)
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.size(size700),
                    tint = colorTheme.colorIconPrimary
                )
            }
            // Because content runs in RowScope, callers can use weight or align. It is placed
            // after the icon with the spacedBy gap.
            content()
        }
        // The divider is shown only in light theme
        if (!ThemeManager(context).isDarkTheme()) {
            BpSectionDivider()
        }
    }
}

@Preview
@Composable
private fun DefaultHeaderPreview(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    // PreviewParameter produces one preview for each value DarkModeProvider yields.
    BPRedfinTheme(
        darkTheme = darkMode,
    ) {
        DefaultHeader()
    }
}
