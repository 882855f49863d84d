/*
 * Holds a composable LazyItemScope item body that emits only a Spacer, with its height set by the
 * spacing300 token rather than spacing700.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.spacing300

internal val lambda14: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(spacing300))
}
