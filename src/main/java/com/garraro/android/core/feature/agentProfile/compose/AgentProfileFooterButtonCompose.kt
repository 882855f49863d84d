package com.garraro.android.core.feature.agentProfile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

object AgentProfileFooterButtonCompose {

    @JvmStatic
    fun setCallContent(view: ComposeView, text: String, iconResId: Int, onClick: Runnable) {
        // setContent replaces whatever the view showed before, so calling another set*Content on
        // the same view swaps the button.
        view.setContent {
            BPRedfinTheme {
                // remember keyed on onClick keeps one lambda across recompositions. It is rebuilt
                // only when a different Runnable is passed.
                val onClickRunnable = remember(onClick) { { onClick.run() } }
                AgentProfileCallButton(
                    buttonText = text,
                    iconId = iconResId,
                    onClickAction = onClickRunnable,
                    modifier = Modifier.wrapContentWidth()
                )
            }
        }
    }

    @JvmStatic
    fun setAaqContent(view: ComposeView, text: String, subLabel: String?, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                val onClickRunnable = remember(onClick) { { onClick.run() } }
                BPPrimaryButton(
                    label = text,
                    onClick = onClickRunnable,
                    modifier = Modifier.fillMaxWidth(),
                    subLabel = subLabel
                )
            }
        }
    }

    @JvmStatic
    fun setScfContent(view: ComposeView, text: String, onClick: Runnable) {
        view.setContent {
            BPRedfinTheme {
                val onClickRunnable = remember(onClick) { { onClick.run() } }
                BPPrimaryButton(
                    text = text,
                    onClick = onClickRunnable,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
