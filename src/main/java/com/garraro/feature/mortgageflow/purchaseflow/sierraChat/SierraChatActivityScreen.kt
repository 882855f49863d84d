package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * SierraChatActivity's content: the chat screen in the app theme.
 */
@Composable
internal fun SierraChatActivityScreen() {
    BPRedfinTheme {
        SierraChatScreen()
    }
}
