/*
 * Provides a composable body for a LazyItemScope item that adds vertical space through a Spacer
 * whose height equals the spacing700 token.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.spacing700

internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(spacing700))
}
