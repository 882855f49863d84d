/*
 * Provides a LazyItemScope item body whose only content is an empty Spacer sized vertically by the
 * spacing700 token from the blueprint kit.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.spacing700

internal val lambda11: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(spacing700))
}
