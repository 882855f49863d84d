package com.garraro.android.core.feature.ldp.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * DarkModeProvider supplies each darkMode value to preview; the empty lambdas leave both buttons
 * inert in the preview.
 */
@Preview
@Composable
fun PremierBenefitsDialogFragmentPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // Preview the composable with different themes
    BPRedfinTheme(darkMode) {
        PremierBenefitsDialogFragment(
            onXClicked = {},
            onRequestClicked = {},
        )
    }
}
