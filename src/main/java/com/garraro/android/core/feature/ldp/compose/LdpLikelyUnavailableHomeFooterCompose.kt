package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object LdpLikelyUnavailableHomeFooterCompose {

    /**
     * Replaces any earlier content of the view with the likely-unavailable footer.
     */
    @JvmStatic
    fun setContent(view: ComposeView, onClick: () -> Unit) {
        view.setContent {
            BPRedfinTheme {
                LdpLikelyUnavailableHomeFooterUI(onClick)
            }
        }
    }
}
