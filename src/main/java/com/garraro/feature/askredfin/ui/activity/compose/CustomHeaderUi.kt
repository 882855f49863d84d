/*
 * Draws a full-width header bar for the Ask Redfin screen, plus a preview of it. The bar holds a
 * back button, then an optional column with the fixed title and a caller-supplied subtitle, then a
 * divider shown only in the light theme. A tap on the back button first goes to the enclosing back
 * dispatcher, if there is one, and then to the caller's callback. The preview renders the header
 * inside the blueprint theme once for each value from DarkModeProvider.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun CustomHeaderUi(
    modifier: Modifier = Modifier,
    subtitle: String = "",
    onBackPressed: () -> Unit = {},
    hideText: Boolean = false
) {
    // The safe call leaves this null when no owner is provided in the composition, and then a tap
    // runs only the caller's callback.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorTheme.colorSurfacePrimary)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingXxSmall, vertical = spacingXSmall),
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both handlers run in this order, so a supplied onBackPressed adds to the system back
            // handling rather than replacing it. requiredSize keeps the touch target at its
            // minimum size even under tighter parent constraints.
            IconButton(
                onClick = {
                    backDispatcher?.onBackPressed()
                    onBackPressed()
                },
                modifier = Modifier
                    .requiredSize(minIconTouchTargetSize)
                    .testTag("SendBirdCustomHeaderTestTags.BACK_BUTTON"),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.icons8_back_button),
                        contentDescription = "Back button"
                    )
                }
            )
            // When hideText is true, both the title and the subtitle are dropped, leaving only the
            // back button in the row.
            if (!hideText) {
                // The weight makes the text column take whatever row width remains after the
                // button and the spacing.
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.spacedBy(spacingXxSmall)
                ) {
                    Text(
                        text = stringResource(id = R.string.ask_redfin_header),
                        style = bpFontHeadlineXS()
                    )
                    // With the default empty subtitle this Text is still composed, and spacedBy
                    // still puts spacing between it and the title.
                    Text(
                        text = subtitle,
                        style = bpFontBodySmallCompact()
                    )
                }
            }
        }

        // The divider is only shown in the light theme
        if (!ThemeManager(LocalContext.current).isDarkTheme()) {
            // The theme is checked through a ThemeManager built from the current context on each
            // composition.
            BpSectionDivider()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomHeaderPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean
) {
    // The theme wrapper supplies the colors and fonts the header reads. The header uses its
    // defaults here, so a back tap has no callback and the subtitle is empty.
    BPRedfinTheme(isDarkTheme) {
        CustomHeaderUi()
    }
}
