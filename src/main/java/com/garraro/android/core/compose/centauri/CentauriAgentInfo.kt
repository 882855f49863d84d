/*
 * Holds the one diameter shared by the agent photo request, the clipped photo and its placeholder.
 */
package com.garraro.android.core.compose.centauri

import androidx.compose.ui.unit.dp

internal object CentauriAgentInfo {
    val size = 80.dp
}
