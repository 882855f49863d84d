/*
 * Gives view-based and Java callers, through @JvmStatic, a way to put the browse button into a
 * ComposeView under BPRedfinTheme.
 */
package com.garraro.android.core.feature.openhouse.compose

import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

object OhsBrowseButtonCompose {
    @JvmStatic
    fun setContent(view: ComposeView, text: String, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                // Each click calls run on the Runnable, bridging it to the Kotlin lambda.
                OhsBrowseButton(text = text, onClick = { onClick.run() })
            }
        }
    }
}
