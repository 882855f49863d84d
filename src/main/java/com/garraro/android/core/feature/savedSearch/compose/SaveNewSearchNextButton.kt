/*
 * Wraps the shared primary button so it fills the available width, passing the caller's text,
 * enabled and loading flags and click handler through unchanged.
 */
package com.garraro.android.core.feature.savedSearch.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
internal fun SaveNewSearchNextButton(
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    BPPrimaryButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        isLoading = isLoading,
        text = text,
    )
}
