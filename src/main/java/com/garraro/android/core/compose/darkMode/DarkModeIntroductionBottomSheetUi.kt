/*
 * Shows a draggable bottom sheet that introduces dark mode and lets the user choose system
 * default, light or dark. The stored theme preference sets the starting radio selection. Each tap
 * updates a remembered index and sends a tracking event. Only the button persists that choice,
 * applies it through AppCompatDelegate and then dismisses the sheet, so dismissing any other way
 * leaves the stored preference unchanged.
 */
package com.garraro.android.core.compose.darkMode

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.analytics.DarkModeTracker
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorWarmGray50
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxxLarge
import com.garraro.android.uikit.compose.component.ModalBottomSheet
import com.garraro.android.uikit.compose.component.RadioGroup
import com.garraro.android.uikit.compose.component.rememberSheetState

/**
 * onDismiss is passed to the sheet and is also called after the button finishes its work. tracker
 * receives one event per radio tap and one when the button is pressed.
 */
@Composable
internal fun DarkModeIntroductionBottomSheetUi(
    onDismiss: () -> Unit,
    tracker: DarkModeTracker
) {
    val context = LocalContext.current
    // A new ThemeManager is built from the current context. It supplies the dark-theme check, the
    // stored preference and the night-mode value used below.
    val themeManager = ThemeManager(context)
    val shape = RoundedCornerShape(
        topStart = borderRadius150,
        topEnd = borderRadius150
    )
    // The sheet colour follows the theme that is currently active: the primary surface colour when
    // it is dark, warm gray 50 otherwise.
    val containerColor =
        if (themeManager.isDarkTheme()) {
            colorTheme.colorSurfacePrimary
        } else {
            colorWarmGray50
        }

    ModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = rememberSheetState(isDraggable = true),
        shape = shape,
        containerColor = containerColor
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = spacingLarge,
                    top = spacingMedium,
                    end = spacingMedium,
                    bottom = spacingLarge
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Draws the drag handle as a rounded bar spacingXxxLarge wide and spacingXxSmall tall,
            // centred across the full width above the icon.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter
            ) {
                Spacer(
                    modifier = Modifier
                        .height(spacingXxSmall)
                        .width(spacingXxxLarge)
                        .background(
                            color = colorTheme.colorBorderSecondary,
                            shape = RoundedCornerShape(borderRadius150)
                        )
                )
            }
            Icon(
                painter = painterResource(com.garraro.android.uikit.R.drawable.theme_filled),
                contentDescription = "Icon for dark mode introduction",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacingSmall, bottom = spacingLarge),
                tint = colorTheme.colorIconPrimary
            )
            Text(
                text = stringResource(id = R.string.dark_mode_intro_header),
                modifier = Modifier.padding(bottom = spacingLarge),
                style = bpFontHeadlineSmall()
            )
            Text(
                text = stringResource(id = R.string.dark_mode_intro_sub_text),
                style = fontBodyBase()
            )
            // Preference values, in the same order as the option titles below
            val themeKeys = arrayOf("system_default", "light", "dark")
            // selectionId is the preference key used for both reading and writing.
            // defaultCheckedKey is the fallback passed when the preference is read.
            val selectionId = "theme"
            val defaultCheckedKey = "system_default"
            val selectedItemKey =
                themeManager.getThemePreference(selectionId, defaultCheckedKey)
            // Converts the stored key into a position in themeKeys. For example, "dark" gives 2,
            // and themeKeys[2] is "dark" again. Any unrecognised string, including
            // "system_default", gives 0.
            val selectedItemIdx =
                when (selectedItemKey) {
                    "light" -> 1
                    "dark" -> 2
                    else -> 0
                }
            // Seeded once from the stored preference and kept across recompositions. It changes
            // only in onSelected, and the button reads it, so it carries the user's choice from
            // the radio group to the save.
            var currentSelectedItemIdx by remember { mutableStateOf(selectedItemIdx) }
            RadioGroup(
                items = listOf(
                    stringResource(id = R.string.settings_app_theme_default),
                    stringResource(id = R.string.settings_app_theme_light),
                    stringResource(id = R.string.settings_app_theme_dark)
                ),
                text = remember { { it: String -> it } },
                modifier = Modifier.padding(bottom = spacingMedium),
                selectedIndex = selectedItemIdx,
                onSelected = { _, index ->
                    currentSelectedItemIdx = index
                    tracker.themeValueClicked(themeKeys[index])
                },
                orientation = Orientation.Vertical
            )

            // Writes the selected key first, then sets the default night mode from themeManager,
            // then tracks the same key and closes the sheet.
            BPSecondaryButton(
                onClick = {
                    themeManager.setThemePreference(
                        selectionId,
                        themeKeys[currentSelectedItemIdx]
                    )
                    AppCompatDelegate.setDefaultNightMode(themeManager.isAppDarkThemeForBaseApplicationThemeSetting())
                    tracker.doneClicked(themeKeys[currentSelectedItemIdx])
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.dark_mode_intro_button_text)
            )
        }
    }
}
