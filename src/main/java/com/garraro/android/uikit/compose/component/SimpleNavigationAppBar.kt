/*
 * Draws a full-screen column whose top row holds optional back and close icons, with the caller's
 * content placed directly beneath that row. Both icons act through the OnBackPressedDispatcher
 * read from the composition locals. The close icon also calls the caller's onCloseClick after
 * dispatching back. A weighted spacer between the icons keeps the close icon at the end edge. The
 * preview functions wrap each component in the theme and receive dark-mode values from
 * DarkModeProvider.
 */
package com.garraro.android.uikit.compose.component

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Navigation bar with optional back and close buttons, shown above the given content.
 *
 * @param content The content to be displayed below the bar.
 * @param showBackButton Boolean to show or hide the back button.
 * @param showCloseButton Boolean to show or hide the close button.
 * @param onCloseClick The callback to be invoked when the close button is clicked.
 */
@Composable
fun SimpleNavigationAppBar(
    content: @Composable ColumnScope.() -> Unit,
    showBackButton: Boolean = false,
    showCloseButton: Boolean = false,
    onCloseClick: () -> Unit = {},
) {
    // This is null when no dispatcher owner is provided. In that case the safe calls below skip
    // the back navigation, so the back icon does nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all of the outer column's height, so the row and the
        // content start at the top.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                if (showBackButton) {
                    BPBackButton(
                        onClick = { onBackPressedDispatcher?.onBackPressed() },
                    )
                }

                // The spacer takes all leftover row width, so the close icon stays at the end edge
                // even when the back icon is hidden.
                Spacer(modifier = Modifier.weight(1f))

                if (showCloseButton) {
                    // Back is dispatched first, then onCloseClick runs. With no dispatcher, only
                    // onCloseClick runs.
                    CloseButton(
                        onClick = {
                            onBackPressedDispatcher?.onBackPressed()
                            onCloseClick()
                        }
                    )
                }
            }
            // The content runs in this ColumnScope, so the caller can use column modifiers such as
            // weight below the row.
            content()
        }
    }
}

/**
 * This renders the bar with both icons shown, once for each isDarkMode value.
 */
@Composable
private fun SimpleNavigationAppBarPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        SimpleNavigationAppBar(
            content = {
                Spacer(modifier = Modifier.height(18.dp))
                ContentCaption(text = "Content")
            },
            showBackButton = true,
            showCloseButton = true,
        )
    }
}

/**
 * Close button for the top app bar
 *
 * @param onClick The callback to be invoked when the close button is clicked.
 */
@Composable
internal fun CloseButton(
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area includes the padded margin around the
    // glyph. testTag lets UI tests find this icon.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier
            .clickable { onClick() }
            .padding(
                start = largeSpacerWidth,
                top = 18.dp,
                end = largeSpacerWidth,
                bottom = 18.dp
            )
            .testTag(SimpleNavigationAppBarTestTags.CLOSE_BUTTON),
        tint = colorThemeNonBPinBP.backButtonGray
    )
}

@Composable
private fun CloseButtonPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        // The trailing lambda is the onClick parameter, and here it does nothing.
        CloseButton() {}
    }
}
