/*
 * Lets Java callers fill a ComposeView with a themed, full-width primary footer button.
 */
package com.garraro.android.core.feature.tourCheckout.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Sets a full-width primary button, wrapped in the Redfin theme, as the content of a [ComposeView].
 */
object TourCheckoutFooterButtonCompose {
    /**
     * Java can call setContent directly on the class without going through INSTANCE.
     */
    @JvmStatic
    fun setContent(
        view: ComposeView,
        text: String,
        enabled: Boolean,
        onClick: Runnable
    ) {
        // Each call replaces the view's previous content, so to change text or enabled, call
        // again.
        view.setContent {
            BPRedfinTheme {
                // The Runnable is wrapped because the button takes a Kotlin function.
                BPPrimaryButton(
                    text = text,
                    onClick = { onClick.run() },
                    enabled = enabled,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }
        }
    }
}
