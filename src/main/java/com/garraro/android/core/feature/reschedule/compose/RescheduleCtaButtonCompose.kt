/*
 * Renders a full-width themed primary button into a ComposeView through a static method, taking a
 * Runnable so Java callers can supply the click handler.
 */
package com.garraro.android.core.feature.reschedule.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import kotlin.jvm.JvmStatic

object RescheduleCtaButtonCompose {
    @JvmStatic
    fun setContent(view: ComposeView, text: String, isLoading: Boolean, onClick: Runnable) {
        // Each call replaces the view's content, so new text or loading state needs another call.
        view.setContent {
            BPRedfinTheme {
                BPPrimaryButton(
                    onClick = { onClick.run() },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isLoading,
                    text = text
                )
            }
        }
    }
}
