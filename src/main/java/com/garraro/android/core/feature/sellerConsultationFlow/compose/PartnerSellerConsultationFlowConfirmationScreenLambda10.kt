/*
 * Wraps a ProgressStatus call, passing no arguments, as a composable body for a LazyItemScope
 * item.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val lambda10: @Composable LazyItemScope.() -> Unit = {
    ProgressStatus()
}
