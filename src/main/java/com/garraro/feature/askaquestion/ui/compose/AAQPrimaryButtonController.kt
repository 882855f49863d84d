/*
 * Keeps the button's text, enabled flag and click handler as Compose state, so bind sets the
 * content once and later changes to these properties recompose the button. Until setOnClick is
 * called, taps do nothing.
 */
package com.garraro.feature.askaquestion.ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Controller for the Ask a Question primary button compose view
 */
class AAQPrimaryButtonController {
    var text: String by mutableStateOf("")
    var enabled: Boolean by mutableStateOf(true)
    private var onClick: () -> Unit by mutableStateOf({})

    fun bind(view: ComposeView) {
        view.setContent {
            BPRedfinTheme {
                AAQPrimaryButton(
                    text = text,
                    enabled = enabled,
                    onClick = onClick
                )
            }
        }
    }

    fun setOnClick(runnable: Runnable) {
        // Wrapping the Runnable lets Java callers supply the handler, and assigning the state
        // swaps in the new lambda on the next recomposition.
        onClick = { runnable.run() }
    }
}
