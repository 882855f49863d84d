package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

object LdpStickyFooterButtonCompose {

    /**
     * Draws the footer button from the view model's button state. The click handler is read from
     * onClick at each tap, so assigning onClick.value swaps it without a new setContent call.
     */
    @JvmStatic
    fun setContent(
        composeView: ComposeView,
        viewModel: LdpStickyFooterButtonViewModel,
        onClick: MutableState<() -> Unit>,
    ) {
        composeView.setContent {
            BPRedfinTheme {
                val state by viewModel.buttonState.collectAsState()
                BPPrimaryButton(
                    onClick = { onClick.value() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isEnabled,
                    isLoading = state.isLoading,
                    isCompact = state.isCompact,
                    text = state.label.orEmpty(),
                    subLabel = state.subLabel,
                )
            }
        }
    }
}
