/*
 * Full-width primary button for saving personal information; it passes onClick through and is
 * disabled while enabled is false.
 */
package com.garraro.feature.settings.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
fun PersonalInfoSaveButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    )
}
