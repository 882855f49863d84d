/*
 * Fills a ComposeView with the listing sticky footer UI, themed and stretched to full width, so
 * view-based screens can host it.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object LDPStickyFooterCompose {
    /**
     * JvmStatic lets Java callers invoke this on the class itself instead of through INSTANCE.
     */
    @JvmStatic
    fun setContent(
        view: ComposeView,
        showSecondaryButton: Boolean = true,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    ) {
        // Calling this again replaces whatever content the view showed before.
        view.setContent {
            BPRedfinTheme {
                LDPStickyFooterUI(
                    modifier = Modifier.fillMaxWidth(),
                    showSecondaryButton = showSecondaryButton,
                    page = hostingPage
                )
            }
        }
    }
}
