/*
 * Shows a modal bottom sheet asking the user to update the app. The sheet holds an illustrated
 * header with a close button, then a title, a description and a full-width button. The caller
 * supplies two callbacks, onDismiss and onUpdateApp. This file never hides or removes the sheet
 * itself, so the caller decides what happens after either callback fires. Strings and the
 * illustration come from the core module's resources, imported as C. The close text and header
 * color come from the uikit module's R.
 */
package com.garraro.android.core.feature.phoenix.upgrade

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.content.ContextCompat
import com.garraro.android.core.R as C
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
private fun PhoenixUpgradeBottomSheetUiPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // Wraps the sheet in the theme, using the dark-mode flag supplied by DarkModeProvider, so both
    // color schemes can be checked. The callbacks are no-ops.
    BPRedfinTheme(darkTheme = isDarkMode) {
        PhoenixUpgradeBottomSheetUi(onDismiss = {}, onUpdateApp = {})
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoenixUpgradeBottomSheetUi(
    onDismiss: () -> Unit,
    onUpdateApp: () -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet has no half-open state and opens straight
    // to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Only the top corners are rounded, because the bottom edge of the sheet sits against the
    // bottom of the screen.
    val roundedCornerShape =
        RoundedCornerShape(
            topStart = borderRadius150,
            topEnd = borderRadius150
        )
    // A swipe down or a tap outside the sheet calls onDismiss. The close button inside the content
    // calls that same callback too.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState,
        shape = roundedCornerShape,
        containerColor = colorTheme.colorSurfacePrimary
    ) {
        PhoenixUpgradeBannerContent(onDismiss, onUpdateApp)
    }
}

@Composable
internal fun PhoenixUpgradeBannerContent(onDismiss: () -> Unit, onUpdateApp: () -> Unit) {
    // The context is needed for ContextCompat.getColor. It turns the color resource into an ARGB
    // int, which Color then wraps.
    val context = LocalContext.current

    Column(modifier = Modifier.fillMaxWidth()) {
        // The box has no fixed height, so it takes the height of its tallest child, usually the
        // centered illustration.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        Color(
                            ContextCompat.getColor(
                                context,
                                R.color.illus_background_phoenix
                            )
                        )
                    )
        ) {
            // The button is pinned to the top-start corner, over the illustration, and sized to
            // the minimum touch target. Its tint is always white, whatever the theme, so it relies
            // on the header background for contrast.
            IconButton(
                onClick = { onDismiss() },
                modifier =
                    Modifier
                        .size(minIconTouchTargetSize)
                        .align(Alignment.TopStart)
            ) {
                Icon(
                    Icons.Rounded.Close,
                    stringResource(R.string.close_icon_desc),
                    tint = Color.White
                )
            }
            Image(
                painterResource(C.drawable.spotlight_home),
                "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Spacers of spacingMedium and spacingLarge set the gaps between the title, the
        // description and the button.
        Column(modifier = Modifier.padding(spacingXMedium)) {
            Text(
                stringResource(C.string.phoenix_update_your_app_title),
                style = bpFontHeadlineSmall()
            )
            Spacer(modifier = Modifier.height(spacingMedium))
            Text(
                stringResource(C.string.phoenix_update_your_app_description),
                style = fontBodyBase()
            )
            Spacer(modifier = Modifier.height(spacingLarge))
            val text = stringResource(C.string.phoenix_update_your_app_cta)
            // Tapping this button only calls onUpdateApp. Closing the sheet is left to the caller.
            BPSecondaryButton(
                text = text,
                onClick = { onUpdateApp() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
