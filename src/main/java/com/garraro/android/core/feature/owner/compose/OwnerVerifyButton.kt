/*
 * Draws a primary button that fills the available width. Its label, enabled flag and click
 * callback go unchanged to BPPrimaryButton.
 */
package com.garraro.android.core.feature.owner.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
fun OwnerVerifyButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled
    )
}
