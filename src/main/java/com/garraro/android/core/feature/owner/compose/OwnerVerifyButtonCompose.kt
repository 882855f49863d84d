/*
 * Puts OwnerVerifyButton into a ComposeView under BPRedfinTheme for view-based callers. Unlike the
 * browse version, it takes a Kotlin function instead of a Runnable.
 */
package com.garraro.android.core.feature.owner.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object OwnerVerifyButtonCompose {
    @JvmStatic
    fun setContent(view: ComposeView, text: String, enabled: Boolean, onClick: () -> Unit) {
        // Calling setContent again replaces the composition, so new text or enabled values require
        // another call.
        view.setContent {
            BPRedfinTheme {
                OwnerVerifyButton(text = text, enabled = enabled, onClick = onClick)
            }
        }
    }
}
