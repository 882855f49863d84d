/*
 * Places content in a fixed 560 dp column inside a full-width box; the alignment parameter
 * positions that column, top-centered by default.
 */
package com.garraro.android.uikit.compose.component.containers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private const val TABLET_WIDTH = 560

@Composable
fun TabletFrame(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopCenter,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = alignment,
    ) {
        // Modifier.width still honors the parent's constraints, so on screens narrower than 560 dp
        // the column shrinks to the available width.
        Box(
            modifier = Modifier.width(TABLET_WIDTH.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
