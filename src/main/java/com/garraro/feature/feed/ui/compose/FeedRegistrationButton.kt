/*
 * Draws a primary design-system button that fills its parent's width, passing the caller's label
 * and click handler straight through.
 */
package com.garraro.feature.feed.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

@Composable
fun FeedRegistrationButton(
    text: String,
    onClick: () -> Unit,
) {
    BPPrimaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}
