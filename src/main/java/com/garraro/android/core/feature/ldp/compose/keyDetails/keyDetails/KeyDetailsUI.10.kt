package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Compose renders one preview for each Boolean that DarkModeProvider supplies as darkMode.
 */
@Composable
private fun KeyDetailsSectionIaExpEnabledPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // The theme and background follow darkMode.
    PreviewBPRedfinThemeWithBackground(darkMode) {

    }
}
