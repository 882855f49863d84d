package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.ui.platform.ComposeView

object RDPStickyFooterCompose {
    /**
     * This set up the Compose C RDPStickyFooter so that it can be used in an Java/Kotlin XML layout View
     * @param view is an instance of ComposeView Object
     * @param showSecondaryButton defaults to true; it is not passed on to the footer content
     */
    @JvmStatic
    fun setContent(
        view: ComposeView,
        showSecondaryButton: Boolean = true
    ) {
        // Each call replaces whatever content this view already held, so the footer is recomposed
        // from scratch.
        view.setContent {
            RDPStickyFooter()
        }
    }
}
