/*
 * Renders the Ask a Question primary button by delegating to the blueprint primary button,
 * stretched to full width, with text, enabled state and click handler passed straight through.
 */
package com.garraro.feature.askaquestion.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
fun AAQPrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled
    )
}
