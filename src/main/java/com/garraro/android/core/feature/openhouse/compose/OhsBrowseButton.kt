/*
 * Draws a primary button that fills the available width, with the given label and click callback
 * passed straight to BPPrimaryButton.
 */
package com.garraro.android.core.feature.openhouse.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
fun OhsBrowseButton(text: String, onClick: () -> Unit) {
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}
