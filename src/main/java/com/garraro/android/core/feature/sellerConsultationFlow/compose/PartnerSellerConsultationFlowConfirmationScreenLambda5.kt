/*
 * Holds a LazyItemScope item body that emits a single empty Spacer, its height taken from the
 * spacing700 blueprint spacing token.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.spacing700

internal val lambda5: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(spacing700))
}
